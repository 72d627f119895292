package io.privonor.wave

import android.app.Application
import android.content.Context
import io.privonor.wave.threading.ioExecutor
import java.io.IOException
import okhttp3.Headers.Companion.toHeaders
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

/**
 * Performs network requests through a lazily created OkHttp client.
 */
class NetworkRequester(
    context: Application,
    @JvmField val client: OkHttpClient,
) {

    @JvmField
    val context: Context = context

    /**
     * The client is built on first use through HttpClientFactory, and both get and enqueue go
     * through it.
     */
    @JvmField
    val httpClient: Lazy<OkHttpClient> = lazy(HttpClientFactory(this))

    @Throws(IOException::class)
    fun get(url: String, headers: Map<String, String> = emptyMap()): Response {
        val request = Request.Builder()
            .method("GET", null)
            .url(url)
            .headers(headers.toHeaders())
            .build()
        // Blocks the calling thread until the response arrives; the caller has to close the
        // returned Response.
        return httpClient.value.newCall(request).execute()
    }

    fun enqueue(
        method: String = "GET",
        url: String,
        jsonBody: String? = null,
        userAgent: String? = null,
        headers: Map<String, String> = emptyMap(),
        onResponse: (Response) -> Unit = {},
        onFailure: (Throwable) -> Unit = {},
    ) {
        val builder = Request.Builder()
            .method(method, jsonBody?.toRequestBody())
            .url(url)
            .headers(headers.toHeaders())
        if (userAgent != null) {
            // addHeader appends, so a User-Agent already in headers stays and this one is added as
            // a second value.
            builder.addHeader("User-Agent", userAgent)
        }
        val request = builder.build()
        // runs the call on the IO executor and reports to the callbacks
        ioExecutor(HttpCallTask(this, request, onResponse, onFailure))
    }

    companion object {
        /** The static form its Java callers use (the last argument is their default-argument mask); null headers send none. */
        @JvmStatic
        @Throws(IOException::class)
        fun get(requester: NetworkRequester, url: String, headers: Map<String, String>?, mask: Int): Response =
            requester.get(url, headers ?: emptyMap())

        /** enqueue as the Java callers make it: null arguments take their defaults. */
        @JvmStatic
        fun enqueue(
            requester: NetworkRequester,
            method: String?,
            url: String,
            jsonBody: String?,
            userAgent: String?,
            headers: Map<String, String>?,
            onResponse: ((Response) -> Unit)?,
            onFailure: ((Throwable) -> Unit)?,
            mask: Int,
        ) = requester.enqueue(
            method ?: "GET", url, jsonBody, userAgent, headers ?: emptyMap(), onResponse ?: {}, onFailure ?: {},
        )
    }
}
