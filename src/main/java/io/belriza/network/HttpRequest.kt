package io.belriza.network

/**
 * One HTTP call as HttpClientExecutor sends it: the url, the method, an optional body (sent
 * gzip-compressed) and the headers.
 */
class HttpRequest(
    val url: String,
    val connectionMethod: Method,
    val body: String? = null,
    headers: Map<String, String> = emptyMap()
) {
    val immutableHeaders: Map<String, String> = HashMap(headers)

    enum class Method {
        GET,
        POST
    }
}
