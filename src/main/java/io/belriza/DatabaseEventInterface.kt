/*
 * Declares suspending storage operations for UserEventEntity records, addressed by Long ids; being
 * AutoCloseable, it must be closed after use.
 */
package io.belriza

interface DatabaseEventInterface: AutoCloseable {
    suspend fun insertEvent(entity: UserEventEntity)

    suspend fun getAllEvent(): List<UserEventEntity>

    suspend fun markEvent(ids: List<Long>)

    suspend fun unMarkEvent(ids: List<Long>)

    suspend fun getNextBatchAndMarkTransactionEvent(batchSize: Int): List<UserEventEntity>

    suspend fun deleteByIdEvent(ids: List<Long>)
}
