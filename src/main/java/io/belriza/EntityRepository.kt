/*
 * Declares a closeable store that accepts any object through storeEntity and returns StoredEntity
 * records addressed by Long ids.
 */
package io.belriza

interface EntityRepository: AutoCloseable {
    suspend fun storeEntity(entity: Any)

    /**
     * Callers that pass no size get batches of 100.
     */
    suspend fun fetchNextBatchAndMark(batchSize: Int = 100): List<StoredEntity>

    suspend fun markEntitiesById(ids: List<Long>)

    suspend fun unMarkEntitiesById(ids: List<Long>)

    suspend fun deleteEntities(ids: List<Long>)

    suspend fun removeEntitiesByDate(date: Long)
}
