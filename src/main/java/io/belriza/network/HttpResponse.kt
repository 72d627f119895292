/*
 * Instances come only from Builder, because the constructor is private. Anything not set defaults
 * to code 0 with a null message and body, so a response built without setCode is not successful.
 */
package io.belriza.network

/**
 * The answer to an [HttpRequest]: status code, status message and the decoded body.
 */
class HttpResponse private constructor(
    val request: HttpRequest,
    val code: Int,
    val message: String?,
    val body: String?
) {
    /**
     * Only 2xx codes count, so 204 is successful and 304 is not.
     */
    val isSuccessful: Boolean
        get() = code in 200..299

    class Builder(private val request: HttpRequest) {
        private var code = 0
        private var message: String? = null
        private var body: String? = null

        fun setBody(body: String?) = apply { this.body = body }

        fun setMessage(message: String?) = apply { this.message = message }

        fun setCode(code: Int) = apply { this.code = code }

        fun build(): HttpResponse = HttpResponse(request, code, message, body)
    }
}
