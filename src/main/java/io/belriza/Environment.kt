package io.belriza

import android.content.Context
import android.content.pm.PackageManager

/**
 * Where the SDK's server is. The code names no host: the base URL comes from the system property
 * or the manifest meta-data io.belriza.server.url, the property first.
 */
class Environment(val serverUrl: String?) {
    fun url(path: String): String =
        (serverUrl ?: throw IllegalStateException("$SERVER_URL_KEY is not set")).trimEnd('/') + path

    companion object {
        const val SERVER_URL_KEY = "io.belriza.server.url"

        @JvmStatic
        fun fromContext(context: Context): Environment {
            System.getProperty(SERVER_URL_KEY)?.let { return Environment(it) }
            val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            return Environment(info.metaData?.getString(SERVER_URL_KEY))
        }
    }
}
