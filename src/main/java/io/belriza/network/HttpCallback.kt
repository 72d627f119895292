package io.belriza.network

/**
 * Receives the outcome of one request: a response (any status code) or the failure that
 * prevented one.
 */
interface HttpCallback {
    fun onResponse(response: HttpResponse)

    fun onFailure(exception: Exception)
}
