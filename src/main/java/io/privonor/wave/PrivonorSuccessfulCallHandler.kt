package io.privonor.wave

import okhttp3.Response
import org.json.JSONObject

/**
 * Handles the error endpoint's answer: its reporting settings ("Enabled", "Timeout" in seconds)
 * are kept for the next start, and the report's hash is cached for that timeout, so the same
 * error is not sent again before it expires.
 */
class PrivonorSuccessfulCallHandler(
    private val reporter: SentryReporter,
    private val hash: String?,
) : (Response) -> Unit {

    override fun invoke(response: Response) {
        val body = response.use { it.body?.string() }
        if (!response.isSuccessful || body.isNullOrBlank()) return
        val json = runCatching { JSONObject(body) }.getOrNull() ?: return
        val now = System.currentTimeMillis()
        val config = SentryResponse(json.optBoolean("Enabled", true), json.optLong("Timeout"), now)
        reporter.sentryConfig = config
        reporter.sharedPrefRepository.put(config, SentryReporter.SENTRY_RESPONSE)
        if (!hash.isNullOrBlank()) {
            val item = JSONObject().put("hash", hash).put("createdAt", now).put("timeout", config.timeout)
            reporter.sharedPrefRepository.put(item.toString(), SentryReporter.SENTRY_HASH + "_" + hash)
        }
    }
}
