package io.belriza.network

/**
 * Sees each request before it is sent and each response before the callback gets it, and may
 * return a changed one.
 */
interface Interceptor {
    fun interceptRequest(request: HttpRequest): HttpRequest

    fun interceptResponse(response: HttpResponse): HttpResponse
}
