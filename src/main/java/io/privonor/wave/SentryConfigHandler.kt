package io.privonor.wave

import okhttp3.Response
import org.json.JSONObject

/**
 * Handles the sentry config retrieval method invoked. When clients successfully download the sentry config
 * this invoke method ensures its persistence to allow its reuse.
 *
 * @property reporter The reporter.
 * @property hash The hash to save on successful callback.
 */
class SentryConfigHandler(
    val reporter: SentryReporter,
    val hash: String?
) : (Response) -> Unit {

    override fun invoke(response: Response) {
        // Failed responses and empty or blank bodies leave the current config and the stored copy
        // untouched.
        if (response.isSuccessful) {
            val json = response.body?.string()

            if (!json.isNullOrBlank()) {
                // Malformed JSON throws here and is not caught.
                val options = JSONObject(json)
                // A missing "Enabled" counts as enabled, and a missing "Timeout" gives 0.
                val sentryConfig = SentryResponse(
                    options.optBoolean("Enabled", true),
                    options.optLong("Timeout"),
                    System.currentTimeMillis()
                )

                reporter.sharedPrefRepository.put(sentryConfig, "io.privonor.wave.SENTRY_RESPONSE")
                reporter.sentryConfig = sentryConfig

                // Key example: hash "abc" is stored under "io.privonor.wave.SENTRY_HASH_abc".
                if (!hash.isNullOrBlank()) {
                    val hashCache = SentryHashCache(
                        hash,
                        System.currentTimeMillis(),
                        sentryConfig.timeout
                    )

                    reporter.sharedPrefRepository.put(
                        hashCache,
                        arrayOf("io.privonor.wave.SENTRY_HASH", hash).joinToString("_")
                    )
                }
            }
        }
    }
}
