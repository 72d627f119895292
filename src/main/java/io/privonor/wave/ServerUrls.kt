package io.privonor.wave

import okhttp3.HttpUrl.Companion.toHttpUrl

/**
 * The one setting that points the SDK at another server: the system property
 * `io.privonor.wave.server.url` (a base URL such as `http://127.0.0.1:8080`). Unset, every URL
 * stays as the code gives it; set, the host of each server URL the SDK calls is replaced by it,
 * keeping the path and query.
 */
object ServerUrls {
    const val SERVER_URL = "io.privonor.wave.server.url"

    /** True when the setting names a cleartext (http:) server. */
    @JvmStatic
    fun isCleartext(): Boolean = System.getProperty(SERVER_URL)?.startsWith("http:") == true

    @JvmStatic
    fun resolve(url: String): String {
        val base = System.getProperty(SERVER_URL) ?: return url
        val given = url.toHttpUrl()
        val query = given.encodedQuery?.let { "?$it" } ?: ""
        return base.trimEnd('/') + given.encodedPath + query
    }
}
