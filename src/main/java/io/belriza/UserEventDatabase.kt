/*
 * insertEvent adds rows unmarked through the column default. getNextBatchAndMarkTransactionEvent
 * selects up to batchSize unmarked rows in id order and marks them. unMarkEvent makes rows
 * selectable again, and deleteByIdEvent removes them. Every method that takes an id list builds an
 * IN clause with one placeholder per id, and an empty list returns without touching the database.
 */
package io.belriza

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/**
 * The stored user events waiting to be published. A row is marked while a batch of it is being
 * published, and deleted once the server took it.
 */
class UserEventDatabase(context: Context) :
    SQLiteOpenHelper(context, "belriza-events.db", null, 1), DatabaseEventInterface {

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(
            "CREATE TABLE user_events (id INTEGER PRIMARY KEY AUTOINCREMENT, event_id TEXT NOT NULL, " +
                "name TEXT NOT NULL, dimensions TEXT NOT NULL, happened_at INTEGER NOT NULL, " +
                "marked INTEGER NOT NULL DEFAULT 0)"
        )
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
    }

    override suspend fun insertEvent(entity: UserEventEntity) {
        val values = ContentValues()
        values.put("event_id", entity.eventId)
        values.put("name", entity.name)
        values.put("dimensions", entity.dimensions)
        values.put("happened_at", entity.happenedAt)
        // insertOrThrow raises SQLException on failure; through storeEntity, the queue's take loop
        // catches it and rejects that event's promise.
        writableDatabase.insertOrThrow("user_events", null, values)
    }

    override suspend fun getAllEvent(): List<UserEventEntity> = query(null, null, null)

    override suspend fun markEvent(ids: List<Long>) = setMarked(ids, 1)

    override suspend fun unMarkEvent(ids: List<Long>) = setMarked(ids, 0)

    override suspend fun getNextBatchAndMarkTransactionEvent(batchSize: Int): List<UserEventEntity> {
        val db = writableDatabase
        // The select and the mark commit together. If marking throws, endTransaction runs without
        // setTransactionSuccessful and the transaction rolls back, so no rows stay marked without
        // having been returned.
        db.beginTransaction()
        try {
            // The limit is passed as text, for example 100 becomes "100", and ordering by id
            // returns the earliest inserted rows first.
            val batch = query("marked = 0", null, batchSize.toString())
            // An empty batch returns early inside setMarked, and the transaction still commits
            // with no change.
            setMarked(batch.map { it.id }, 1)
            db.setTransactionSuccessful()
            return batch
        } finally {
            db.endTransaction()
        }
    }

    override suspend fun deleteByIdEvent(ids: List<Long>) {
        if (ids.isEmpty()) return
        // For ids [3, 7] this builds "id IN (?,?)" with the arguments "3" and "7".
        writableDatabase.delete("user_events", "id IN (${placeholders(ids)})", ids.map { it.toString() }.toTypedArray())
    }

    private fun setMarked(ids: List<Long>, marked: Int) {
        if (ids.isEmpty()) return
        val values = ContentValues()
        values.put("marked", marked)
        writableDatabase.update("user_events", values, "id IN (${placeholders(ids)})", ids.map { it.toString() }.toTypedArray())
    }

    private fun placeholders(ids: List<Long>) = ids.joinToString(",") { "?" }

    /**
     * The cursor is read by position, so the column array order has to stay id, event_id, name,
     * dimensions, happened_at; the marked column is not read back.
     */
    private fun query(selection: String?, args: Array<String>?, limit: String?): List<UserEventEntity> =
        readableDatabase.query(
            "user_events",
            arrayOf("id", "event_id", "name", "dimensions", "happened_at"),
            selection, args, null, null, "id", limit
        ).use { cursor ->
            val result = ArrayList<UserEventEntity>()
            while (cursor.moveToNext()) {
                result.add(
                    UserEventEntity(
                        cursor.getLong(0), cursor.getString(1), cursor.getString(2),
                        cursor.getString(3), cursor.getLong(4)
                    )
                )
            }
            result
        }
}
