package io.belriza

/** Wall-clock milliseconds of the first and last attribution and the last open. */
data class AttributionTimestamps(val firstAttributionAt: Long, val lastAttributionAt: Long, val lastOpenAt: Long)
