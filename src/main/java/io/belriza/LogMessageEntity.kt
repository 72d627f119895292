package io.belriza

/**
 * A stored log message, as DatabaseMessageInterface names it; nothing here stores messages yet,
 * so it carries no fields.
 */
class LogMessageEntity
