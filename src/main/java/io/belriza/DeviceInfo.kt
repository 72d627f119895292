/*
 * DeviceInfo reads two device facts: the Android ID from secure settings and a coarse type for the
 * active network. getConnectionType maps the platform's network constants onto five buckets.
 */
package io.belriza

import android.content.Context
import android.net.ConnectivityManager
import android.provider.Settings

/**
 * Reads the device facts the SDK reports: the Android ID and the type of the active network.
 */
class DeviceInfo {
    enum class ConnectionType {
        NONE,
        WIFI,
        CELLULAR,
        ETHERNET,
        OTHER
    }

    fun getAndroidId(context: Context): String? =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)

    @Suppress("DEPRECATION")
    fun getConnectionType(context: Context): ConnectionType {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network, activeNetworkInfo is null, which gives NONE. A type outside the
        // three listed, such as TYPE_BLUETOOTH, falls through to OTHER.
        return when (manager.activeNetworkInfo?.type) {
            null -> ConnectionType.NONE
            ConnectivityManager.TYPE_WIFI -> ConnectionType.WIFI
            ConnectivityManager.TYPE_MOBILE -> ConnectionType.CELLULAR
            ConnectivityManager.TYPE_ETHERNET -> ConnectionType.ETHERNET
            else -> ConnectionType.OTHER
        }
    }

    companion object {
        /**
         * This eager instance is the one getInstance returns, but the constructor is public, so
         * other instances can still be created.
         */
        private val INSTANCE = DeviceInfo()

        @JvmStatic
        fun getInstance(): DeviceInfo = INSTANCE
    }
}
