package io.belriza.network

/**
 * Runs the interceptors in list order on the request, and in reverse order on the response.
 */
class InterceptorChain(private val interceptors: List<Interceptor>) {
    fun interceptRequest(request: HttpRequest): HttpRequest =
        interceptors.fold(request) { current, interceptor -> interceptor.interceptRequest(current) }

    fun interceptResponse(response: HttpResponse): HttpResponse =
        interceptors.foldRight(response) { interceptor, current -> interceptor.interceptResponse(current) }
}
