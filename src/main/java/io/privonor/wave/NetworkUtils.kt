/*
 * Reports whether the device has a usable network connection, returning false whenever the state
 * can't be determined.
 */
package io.privonor.wave

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build

object NetworkUtils {

    @JvmStatic
    fun isNetworkAvailable(context: Context): Boolean {
        val isAvailable: Boolean? = try {
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // From API 23 the active network's capabilities are checked; it counts as available
            // only with a cellular, Wi-Fi, Ethernet or Bluetooth transport, and no active network
            // yields null capabilities and so false.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val activeNetwork = connectivityManager.getNetworkCapabilities(
                    connectivityManager.activeNetwork
                )
                activeNetwork != null && (activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                    || activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                    || activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                    || activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH))
            } else {
                // Older releases fall back to the deprecated NetworkInfo; a missing active network
                // gives null here, which the final line turns into false.
                @Suppress("DEPRECATION")
                connectivityManager.activeNetworkInfo?.isConnected
            }
        } catch (e: Exception) {
            // Report the failure and treat the network state as unknown
            WaveLogger.warn("tryOptional WARNING", 4)
            if (ServiceLocator.isInitialized()) {
                ServiceLocator.errorReporter.value.reportThrowable("TRY_OPTIONAL", e, LogLevel.WARNING, emptyMap())
            } else {
                WaveLogger.error("Please make sure you call PrivonorWave.initialize(applicationContext);")
            }
            null
        }
        // Null from the older branch or from the catch means the state is unknown and is reported
        // as no network.
        return isAvailable ?: false
    }
}
