package io.belriza

import java.io.IOException

/**
 * A connect, read or write of an HTTP request took longer than its timeout.
 */
class ConnectionTimeoutException(message: String, cause: Throwable? = null) : IOException(message, cause)
