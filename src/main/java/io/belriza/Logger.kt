package io.belriza

import android.util.Log

/**
 * Writes the SDK's debug lines, errors and metrics to the Android log under one tag.
 */
class Logger(private val tag: String = "BelriZa") {
    fun debug(message: String, fields: LoggerFieldsImpl? = null) {
        Log.d(tag, if (fields == null) message else "$message $fields")
    }

    fun error(message: String, throwable: Throwable?) {
        Log.e(tag, message, throwable)
    }

    fun publishMetric(name: String, value: Long, fields: LoggerFieldsImpl) {
        Log.i(tag, "metric $name=$value $fields")
    }
}
