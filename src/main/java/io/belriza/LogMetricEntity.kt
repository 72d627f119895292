package io.belriza

/**
 * A stored metric, as DatabaseMetricInterface names it; nothing here stores metrics yet, so it
 * carries no fields.
 */
class LogMetricEntity
