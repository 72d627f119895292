/*
 * Decompresses OkHttp responses whose Content-Encoding is br or gzip, so that callers read plain
 * bytes. The request goes down the chain unchanged. The response body's source is then wrapped in
 * a Brotli or gzip decoder, and the response is rebuilt without its encoding and length headers.
 */
package io.privonor.wave

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.asResponseBody
import okhttp3.internal.http.promisesBody

import okio.GzipSource
import okio.buffer
import okio.source

import org.brotli.dec.BrotliInputStream

/**
 * Interceptor to decompress gzipped and brotli responses
 */
internal class BrotliGzipInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val origRequest = chain.request()
        val request = origRequest.newBuilder()
            .build()
        // Requests without an Accept-Encoding header pass straight through, and the response is
        // returned exactly as received.
        if (origRequest.header("Accept-Encoding") == null) {
            return chain.proceed(request)
        }
        val response = chain.proceed(request)

        // Responses that carry no body, such as replies to HEAD requests or 204 and 304 statuses,
        // are returned unchanged.
        if (!response.promisesBody()) {
            return response
        }

        val body = response.body ?: return response
        // if the response is unzipped already, return it
        val contentEncoding = response.header("Content-Encoding") ?: return response

        WaveLogger.logDebug("BrotliCompressionInterceptor#unCompress: encoding: $contentEncoding")

        val unzippedResponseSource = when {
            // Encoding names are compared case-insensitively. Any other value, including a list
            // such as "gzip, br", leaves the response as is.
            contentEncoding.equals("br", ignoreCase = true) -> {
                BrotliInputStream(body.source().inputStream()).source().buffer()
            }

            contentEncoding.equals("gzip", ignoreCase = true) -> {
                GzipSource(body.source()).buffer()
            }

            else -> {
                // if the response is unzipped already, return it
                return response
            }
        }

        // A length of -1 marks the size as unknown, because the decoded size differs from the
        // original Content-Length. For the same reason that header is removed below.
        val unzippedBody = unzippedResponseSource.asResponseBody(
            body.contentType(),
            -1L,
        )

        // update headers and body
        return response.newBuilder()
            .removeHeader("Content-Encoding")
            .removeHeader("Content-Length")
            .body(unzippedBody)
            .build()
    }
}
