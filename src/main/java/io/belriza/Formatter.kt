package io.belriza

/**
 * Passed to a DTO's toJSON; the DTOs here write their values as they stand, so it carries
 * nothing yet.
 */
class Formatter
