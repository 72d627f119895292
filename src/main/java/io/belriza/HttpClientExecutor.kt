/*
 * Sends one HTTP request over HttpURLConnection on the IO dispatcher. The request first passes
 * through an InterceptorChain, and its body is gzip-compressed, then written in 8 KiB chunks under
 * a coroutine write timeout. The response body, gunzipped when the server declares gzip, is built
 * into an HttpResponse, passed back through the same chain and handed to the callback. Errors
 * raised while connecting, writing or reading are reported through the callback's onFailure.
 * Errors from the interceptors, compression or URL parsing are rethrown after disconnecting.
 */
package io.belriza

import android.net.TrafficStats
import io.belriza.network.HttpCallback
import io.belriza.network.HttpRequest
import io.belriza.network.HttpResponse
import io.belriza.network.Interceptor
import io.belriza.network.InterceptorChain
import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import java.net.URL
import java.nio.charset.StandardCharsets
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.yield

/**
 * Only Builder.build() can construct an instance; the three timeouts are copied from the builder
 * once, at construction.
 */
internal class HttpClientExecutor private constructor(
    builder: Builder
) {

    private val readTimeOut = builder.readTimeout
    private val connectionTimeOut = builder.connectionTimeout
    private val writeTimeOut = builder.writeTimeout

    class Builder(
        private val environment: Environment
    ) {
        /**
         * Timeouts are in milliseconds. Connect and read are Int because HttpURLConnection takes
         * int values, while write is Long because it feeds withTimeoutOrNull.
         */
        internal var connectionTimeout = 30000
            private set
        internal var readTimeout = 30000
            private set
        internal var writeTimeout = 30000L
            private set
        internal fun build(): HttpClientExecutor {
            return HttpClientExecutor(this)
        }
    }

    /**
     * contentType is applied only when the intercepted request has a body.
     */
    internal suspend fun sendRequest(
        request: HttpRequest,
        interceptors: List<Interceptor>,
        callback: HttpCallback,
        contentType: String = "application/json; charset=utf-8"
    ) {
        withContext(Dispatchers.IO) {
            var connection: HttpURLConnection? = null
            try {
                // One chain serves both directions, so the interceptors that rewrote the request
                // also see its response.
                val chain = InterceptorChain(interceptors)
                val interceptedRequest = chain.interceptRequest(request)

                // The request body is sent gzip-compressed
                val compressedBody = interceptedRequest.body?.let {
                    val byteArrayOutputStream = ByteArrayOutputStream()
                    // Closing the gzip stream through use writes the gzip trailer, so the bytes
                    // must be taken only after this block ends.
                    GZIPOutputStream(byteArrayOutputStream).use { gzip ->
                        gzip.write(it.toByteArray(StandardCharsets.UTF_8))
                    }
                    byteArrayOutputStream.toByteArray()
                }

                val urlObject = URL(interceptedRequest.url)
                val writeException = AtomicReference<Exception?>()
                try {
                    connection = (urlObject.openConnection() as HttpURLConnection).also {
                        it.requestMethod = interceptedRequest.connectionMethod.name
                        compressedBody?.let { data ->
                            it.setRequestProperty("Content-Type", contentType)
                            it.doOutput = true
                            // The declared length is the compressed size, so a body that
                            // compresses to 3,000 bytes announces exactly 3,000 and is streamed
                            // without buffering.
                            it.setFixedLengthStreamingMode(data.size)
                        }

                        // Headers are set after Content-Type, so a Content-Type among the
                        // intercepted headers replaces the default, because setRequestProperty
                        // overwrites.
                        applyHeaders(it, interceptedRequest.immutableHeaders)
                        it.connectTimeout = connectionTimeOut
                        it.readTimeout = readTimeOut
                        // Socket traffic on this thread is tagged with the thread id truncated to
                        // Int, so network statistics attribute it to this thread.
                        TrafficStats.setThreadStatsTag(Thread.currentThread().id.toInt())
                        it.connect()
                    }
                    // A request without a body has nothing to write and counts as written.
                    val isWrittenSuccessfully: Boolean = compressedBody?.let {
                        val outputStream: OutputStream = connection.outputStream
                        writeConnectionRequest(outputStream, it, writeException)
                    } ?: true
                    if (isWrittenSuccessfully) {
                        readConnectionResponse(connection, callback, interceptedRequest, chain)
                    } else {
                        val errorMessage = "WriteTimeOut, exceed timeout limit of $writeTimeOut ms"
                        // A null exception means the write timed out; a non-null one means an I/O
                        // error was recorded during the write and is attached as the cause.
                        val exception = writeException.get()
                        if (exception == null) {
                            callback.onFailure(ConnectionTimeoutException(errorMessage))
                        } else {
                            callback.onFailure(
                                ConnectionTimeoutException(
                                    errorMessage,
                                    exception
                                )
                            )
                        }
                    }
                    connection.disconnect()

                } catch (e: Exception) {
                    // Connect and read timeouts surface as SocketTimeoutException and are reported
                    // as ConnectionTimeoutException, while any other error is passed to the
                    // callback unchanged.
                    if (e is SocketTimeoutException) {
                        callback.onFailure(ConnectionTimeoutException("Operation timed out", e))
                    } else {
                        callback.onFailure(e)
                    }

                    connection?.disconnect()
                }
            } catch (e: Throwable) {
                // Only failures thrown before the inner try reach here, and they are propagated to
                // the caller instead of going to the callback.
                connection?.disconnect()
                throw e
            }
        }
    }

    private suspend fun writeConnectionRequest(
        outputStream: OutputStream,
        byteArray: ByteArray,
        writeException: AtomicReference<Exception?>
    ): Boolean {
        // Returns false when the timeout expires (null result) or when the write throws. Only
        // non-cancellation exceptions are stored, so a timeout leaves writeException empty.
        return withTimeoutOrNull(writeTimeOut) {
            try {
                // Written in chunks, yielding in between so the timeout can cancel the write
                outputStream.use { outputStream ->
                    val bufferSize = 8 * 1024
                    // For 20,000 bytes the offsets are 0, 8192 and 16384, and the last chunk is
                    // 20,000 − 16,384 = 3,616 bytes. yield() is where the timeout's cancellation
                    // is thrown.
                    for (i in byteArray.indices step bufferSize) {
                        yield()
                        val chunkSize = minOf(bufferSize, byteArray.size - i)
                        outputStream.write(byteArray, i, chunkSize)
                        outputStream.flush()
                    }
                }
                true
            } catch (e: Exception) {
                if (e !is CancellationException) {
                    writeException.set(e)
                }
                false
            }
        } ?: false
    }


    private suspend fun readConnectionResponse(
        connection: HttpURLConnection,
        callback: HttpCallback,
        interceptedRequest: HttpRequest,
        chain: InterceptorChain
    ) {

        withContext(Dispatchers.IO) {
            // A 2xx status reads inputStream; anything else reads errorStream, which can be null
            // and then yields an empty body.
            val isSuccessful = connection.responseCode in 200..299
            val responseStream: InputStream? =
                if (isSuccessful) connection.inputStream else connection.errorStream
            val responseBody = responseStream?.let { readResponseBody(connection, it) } ?: ""
            val builder = HttpResponse.Builder(interceptedRequest).also {
                it.setBody(responseBody)
            }
            builder.setMessage(connection.responseMessage)
            builder.setCode(connection.responseCode)
            // The response passes through the chain's response interceptors before the callback
            // receives it.
            callback.onResponse(
                chain.interceptResponse(
                    builder.build()
                )
            )
        }
    }

    /**
     * Both the gzip wrapper and the reader are closed, which also closes the connection's stream.
     */
    private fun readResponseBody(connection: HttpURLConnection, inputStream: InputStream): String {
        return (if (checkGzipEncoding(connection)) GZIPInputStream(inputStream)
        else inputStream).use { stream ->
            stream.bufferedReader().use { it.readText() }
        }
    }

    private fun checkGzipEncoding(connection: HttpURLConnection): Boolean {
        val encodingHeader = connection.headerFields["Content-Encoding"]
        // The header's value list must contain an element exactly equal to gzip; a combined value
        // such as "gzip, deflate" in one entry does not match.
        return encodingHeader?.contains("gzip") == true
    }

    private fun applyHeaders(connection: HttpURLConnection, headers: Map<String, String>) {
        for ((key, value) in headers) {
            connection.setRequestProperty(key, value)
        }
    }
}
