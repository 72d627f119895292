/*
 * Declares suspending, closeable storage operations for LogMetricEntity records keyed by Long ids,
 * with the same Long date deletion as messages.
 */
package io.belriza

interface DatabaseMetricInterface: AutoCloseable {
    suspend fun insertMetric(entity: LogMetricEntity)

    suspend fun getAllMetric(): List<LogMetricEntity>

    suspend fun markMetric(ids: List<Long>)

    suspend fun unMarkMetric(ids: List<Long>)

    suspend fun getNextBatchAndMarkTransactionMetric(batchSize: Int): List<LogMetricEntity>

    suspend fun deleteByIdMetric(ids: List<Long>)

    suspend fun deleteByDateMetric(date: Long)
}
