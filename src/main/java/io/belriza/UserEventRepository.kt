/*
 * storeEntity flattens a PublishingEvent into a row: the UUID as text, dimensions serialized to
 * JSON text, happenedAt as epoch milliseconds, and id 0, which the insert does not write because
 * the database assigns it. fetchNextBatchAndMark reverses that conversion for each marked row. The
 * remaining methods pass ids straight to the database.
 */
package io.belriza

import java.util.Date
import java.util.UUID
import org.json.JSONObject

/**
 * Stores publishing events as user event rows and hands them back as [StoredEntity] batches.
 */
class UserEventRepository(private val database: DatabaseEventInterface) : EntityRepository {

    override suspend fun storeEntity(entity: Any) {
        // Any entity other than a PublishingEvent throws ClassCastException here.
        val publishing = entity as PublishingEvent
        val event = publishing.event
        database.insertEvent(
            UserEventEntity(
                0,
                publishing.eventId.toString(),
                event.name,
                JSONObject(event.dimensions).toString(),
                event.happenedAt.time
            )
        )
    }

    override suspend fun fetchNextBatchAndMark(batchSize: Int): List<StoredEntity> =
        database.getNextBatchAndMarkTransactionEvent(batchSize).map { row ->
            val json = JSONObject(row.dimensions)
            // The dimensions are rebuilt from the stored JSON, so a row holding {"level":"3"}
            // becomes a map of "level" to "3".
            val dimensions = json.keys().asSequence().associateWith { json.getString(it) }
            StoredEntity(row.id, UUID.fromString(row.eventId), UserEvent(row.name, dimensions, Date(row.happenedAt)))
        }

    override suspend fun markEntitiesById(ids: List<Long>) = database.markEvent(ids)

    override suspend fun unMarkEntitiesById(ids: List<Long>) = database.unMarkEvent(ids)

    override suspend fun deleteEntities(ids: List<Long>) = database.deleteByIdEvent(ids)

    /** User events leave only once published: the event table has no removal by date. */
    override suspend fun removeEntitiesByDate(date: Long) {
    }

    override fun close() = database.close()
}
