/*
 * Declares suspending, closeable storage operations for LogMessageEntity records keyed by Long
 * ids, plus deletion by a Long date value.
 */
package io.belriza

interface DatabaseMessageInterface: AutoCloseable {
    suspend fun insertMessage(entity: LogMessageEntity)

    suspend fun getAllMessage(): List<LogMessageEntity>

    suspend fun markMessage(ids: List<Long>)

    suspend fun unMarkMessage(ids: List<Long>)

    suspend fun getNextBatchAndMarkTransactionMessage(batchSize: Int): List<LogMessageEntity>

    suspend fun deleteByIdMessage(ids: List<Long>)

    suspend fun deleteByDateMessage(date: Long)
}
