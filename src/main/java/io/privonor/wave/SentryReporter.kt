/*
 * Sends SDK error reports as JSON POST requests and throttles repeats of the same error.
 * Construction collects device info once, loads the stored Sentry config, and drops it and every
 * cached report hash if it has expired while disabled. sendReport builds a session from the report
 * and hashes its throwable chain with SHA-256. It skips a hashed report while the config is
 * disabled or while a fresh cache entry exists for that hash. Each request carries SDK, user and
 * Android version headers, plus the app version when known, and its response handler gets the
 * reporter and the hash.
 */
package io.privonor.wave

import android.app.Application
import android.content.SharedPreferences
import android.os.Build
import org.json.JSONException
import org.json.JSONObject
import java.util.concurrent.ConcurrentSkipListSet

class SentryReporter(
    application: Application,
    val metadataRepository: SdkStorage,
    val userRepository: UserRepository,
    deviceUtil: DeviceInfoCollector,
    val httpCall: NetworkRequester,
    val sharedPrefRepository: AppPreferences
) {

    /**
     * Collected once in init and attached to every session that sendReport builds.
     */
    val reporter: DeviceInfo3

    /**
     * Volatile, so a write from loadSentryConfig or clearExpiredCache is visible to reads on any
     * thread.
     */
    @Volatile
    var sentryConfig: SentryResponse? = null

    init {
        this.reporter =
            DeviceInfoProvider(application, deviceUtil, metadataRepository, userRepository).collectDeviceInfo()
        // Must run before clearExpiredCache, which does nothing while sentryConfig is null.
        loadSentryConfig()
        clearExpiredCache()
    }

    fun loadSentryConfig() {
        val preferences = sharedPrefRepository.getPreferences().read<String>(SENTRY_RESPONSE)
        // With no stored response, sentryConfig stays as it was. A stored string that is not a
        // JSON object makes the JSONObject constructor throw JSONException.
        if (preferences == null) return
        val jsonObject = JSONObject(preferences)
        // createdAt is when the response was stored; a copy without it counts from the load
        // time. A missing "Enabled" reads as true and a missing "Timeout" as 0.
        sentryConfig = SentryResponse(
            jsonObject.optBoolean("Enabled", true),
            jsonObject.optLong("Timeout"),
            jsonObject.optLong("createdAt", System.currentTimeMillis())
        )
    }

    fun clearExpiredCache() {
        sentryConfig?.let {
            val (currentTime, timeout) = it.createdAt to it.timeout
            // Age is counted in whole seconds, truncated, and must exceed timeout. With timeout 5,
            // an age of 5,999 ms gives 5 and is not expired, while 6,000 ms gives 6 and is. A
            // timeout of 0 expires after one full second.
            val isExpired = (System.currentTimeMillis() - currentTime) / 1000 > timeout
            // Config expired while reporting is disabled: drop it and all cached report hashes
            if (isExpired && !it.enabled) {
                // An enabled config is kept even when it has expired.
                sentryConfig = null
                sharedPrefRepository.remove(SENTRY_RESPONSE)
                // Matched by prefix because sendReport stores each hash under its own key.
                sharedPrefRepository.getPreferences().all.keys.filter { key ->
                    key.startsWith(SENTRY_HASH)
                }.forEach { key ->
                    sharedPrefRepository.remove(key)
                }
            }
        }
    }

    companion object {
        internal const val SENTRY_RESPONSE = "io.privonor.wave.SENTRY_RESPONSE"
        internal const val SENTRY_HASH = "io.privonor.wave.SENTRY_HASH"
        private const val SENTRY_URL_FORMAT =
            "https://errors.example/frontend-error/v0/sentry/stacktraces/%s"

        @JvmStatic
        fun withAppInfo(defaultProps: Map<String, String>): Map<String, String> {
            // If ServiceLocator is not initialized, defaultProps is returned unchanged. Otherwise
            // a copy gets the bundle id and version name, replacing any entries with those keys.
            val props: MutableMap<String, String>? = if (ServiceLocator.isInitialized()) {
                val props: MutableMap<String, String> = defaultProps.toMutableMap()
                props["app.bundle_id"] = ServiceLocator.getApplication().packageName
                props["app.version"] = ServiceLocator.installerInfoProvider.value.appVersionName
                props
            } else {
                WaveLogger.logInfo("Please make sure you call PrivonorWave.initialize(applicationContext);")
                null
            }
            return props ?: defaultProps
        }

        @JvmStatic
        @Throws(JSONException::class)
        fun sendReport(
            reporter: SentryReporter,
            report: ErrorReport
        ) {
            WaveLogger.logDebug("Sending report: $report", 6)

            val session = SdkSession(
                reporter.reporter,
                report.level,
                emptyList<Any>(),
                SentryMessage(report.msg),
                report.throwable,
            )

            // Adds the report's tags to the session extras
            report.tags?.let { tags ->
                @Suppress("UNCHECKED_CAST")
                (session.extras as HashMap<Any?, Any?>).putAll(tags)
            }

            // Serialized after the tags are merged, so the tags appear in the body.
            val body = session.toJsonString()

            // Null when the session has no throwable chain; that skips both the disabled check and
            // the cache lookup below.
            val hash = session.throwableChain?.toJSONObject()
                ?.toString()
                ?.let { jsonString ->
                    StringHelpers.hash(jsonString, "SHA-256")
                }

            if (!hash.isNullOrBlank()) {
                // Only hashed reports are dropped while disabled; a report without a hash is still
                // sent.
                if (reporter.sentryConfig?.enabled == false) {
                    return
                }
                // Gives a key such as "io.privonor.wave.SENTRY_HASH_<hash>", so clearExpiredCache can
                // find every entry by prefix.
                val key = arrayOf(
                    SENTRY_HASH,
                    hash
                ).joinToString("_")

                // getString and getLong throw JSONException if hash, createdAt or timeout is
                // missing, which is why sendReport declares it.
                val sentryHashCache = reporter.sharedPrefRepository.getPreferences().read<String>(key)
                if (sentryHashCache != null) {
                    val jsonObject = JSONObject(sentryHashCache)
                    val item = SentryHashCache(
                        jsonObject.getString("hash"),
                        jsonObject.getLong("createdAt"),
                        jsonObject.getLong("timeout")
                    )

                    val (currentTime, timeout) = item.createdAt to item.timeout
                    // Uses the same truncated-seconds test as clearExpiredCache. An expired entry
                    // is removed and the report goes out.
                    val isExpired = (System.currentTimeMillis() - currentTime) / 1000 > timeout

                    // Cache not expired, so we don't need to send the report
                    if (!isExpired) {
                        return
                    } else {
                        // Cache expired, so the stored hash is dropped
                        reporter.sharedPrefRepository.remove(key)
                    }
                }
            }
            // A null hash is formatted as an empty string, so the path ends at the trailing slash.
            val endpoint = ServerUrls.resolve(SENTRY_URL_FORMAT.format(hash ?: ""))

            val sdkVersion: SdkInfo = reporter.metadataRepository.createClientInfo()
            // Null when lazyUserInfo holds null, which leaves out the app version header below. A
            // non-null value that is not an App throws ClassCastException.
            val appVersion = (reporter.metadataRepository.lazyUserInfo.value as App?)?.versionCode

            val headers: MutableMap<String, String> = mutableMapOf(
                "x-privonor-sdk-hash" to sdkVersion.hash,
                "x-privonor-sdk-version" to sdkVersion.versionCode.toString(),
                "x-privonor-err-message-hash" to StringHelpers.hash(report.msg, "SHA-256"),
                "x-privonor-user-id" to reporter.userRepository.userId.value,
                "x-privonor-android-version" to Build.VERSION.SDK_INT.toString()
            )

            appVersion?.let { appCode ->
                headers["x-privonor-app-version-code"] = appCode.toString()
            }

            // The response handler receives the reporter and the hash, which may be null.
            reporter.httpCall.enqueue(
                method = "POST",
                url = endpoint,
                jsonBody = body,
                headers = headers,
                onResponse = PrivonorSuccessfulCallHandler(reporter, hash)
            )
        }

    }
}

// Reads a preference of the requested type, falling back to the type's default for missing keys
private inline fun <reified T : Any> SharedPreferences.read(key: String): T? =
    when (T::class) {
        // Only String returns null for a missing key. Int, Float and Long fall back to -1, Boolean
        // to false, and a Set is copied into a sorted ConcurrentSkipListSet that is empty when
        // missing. Any other type throws IllegalArgumentException.
        String::class -> getString(key, null) as T?
        Int::class -> getInt(key, -1) as T?
        Boolean::class -> getBoolean(key, false) as T?
        Float::class -> getFloat(key, -1.0f) as T?
        Long::class -> getLong(key, -1L) as T?
        Set::class -> ConcurrentSkipListSet(getStringSet(key, emptySet())) as T?
        else -> throw IllegalArgumentException("Unsupported type: ${T::class.simpleName}")
    }
