package io.belriza

/**
 * Named values that travel with a log line or a metric, in the order they were added.
 */
class LoggerFieldsImpl {
    private val fields = LinkedHashMap<String, String?>()

    fun with(name: String, value: String?): LoggerFieldsImpl {
        fields[name] = value
        return this
    }

    override fun toString(): String = fields.toString()
}
