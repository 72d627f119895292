/*
 * Classifies the device's current data connection as Wi-Fi, a cellular generation or unknown. It
 * uses ConnectivityManager for the transport and TelephonyManager for the cellular network type.
 * On Android R and newer it also keeps a telephony display-info listener registered and
 * re-registers it every minute. An override of NR_NSA or newer sets the shared volatile
 * fiveGActive flag, which getCellularType reads to report an LTE data connection as 5G. Both
 * lookups catch their own exceptions, report those not excluded by the SecurityException rule, and
 * fall back to an unknown value instead of throwing.
 */
package io.privonor.wave

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.telephony.PhoneStateListener
import android.telephony.TelephonyDisplayInfo
import android.telephony.TelephonyManager
import io.privonor.wave.threading.cpuExecutor
import java.util.concurrent.TimeUnit

@Suppress("TooManyFunctions")
class NetworkTypeResolver(
    @JvmField val context: Application
) {
    /**
     * Lazy and nullable: the service lookup runs on first use, and a missing service turns each
     * registration call into a no-op.
     */
    private val telephonyManager = lazy { context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager? }

    private val telephonyCallback = lazy {
        DisplayInfoCallback(this)
    }

    /**
     * Null below Android R, where neither registration branch asks for it. On S and newer the
     * TelephonyCallback is used instead.
     */
    private val phoneStateListener = lazy {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) return@lazy null
        @Suppress("DEPRECATION")
        DisplayInfoListener(this, cpuExecutor())
    }

    @Volatile
    private var fiveGActive = false

    /**
     * The lazy properties above are declared before this block, so they already exist when
     * registration runs here. Moving this block above them would reach uninitialized properties.
     */
    init {
        registerListeners()
    }

    /**
     * Registers the display info listener for the running Android version and schedules
     * another registration in one minute. A [SecurityException] is swallowed silently,
     * any other failure is reported.
     */
    @Suppress("DEPRECATION")
    private fun registerListeners() {
        try {
            when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> {
                    telephonyManager.value?.registerTelephonyCallback(
                        cpuExecutor(),
                        telephonyCallback.value
                    )
                }

                // This branch covers Android R only. Below R neither branch runs and nothing is
                // registered, but the repeat below is still scheduled.
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> {
                    telephonyManager.value?.listen(
                        phoneStateListener.value,
                        @Suppress("DEPRECATION")
                        PhoneStateListener.LISTEN_DISPLAY_INFO_CHANGED
                    )
                }
            }
            // Reached only when registration returned without throwing, so a failure ends the
            // once-a-minute re-registration chain.
            cpuExecutor(1L, TimeUnit.MINUTES) {
                registerListeners()
            }
        } catch (e: Exception) {
            // Reporting is skipped when the caught class is SecurityException or one of its
            // supertypes, such as a plain RuntimeException. Other failures are reported, or only
            // logged when ServiceLocator is not initialized.
            if (listOf(SecurityException::class.java).any { !e.javaClass.isAssignableFrom(it) }) {
                if (ServiceLocator.isInitialized()) {
                    ServiceLocator.errorReporter.value.reportThrowable("TRY_OPTIONAL", e, LogLevel.WARNING, emptyMap())
                } else {
                    WaveLogger.log("Please make sure you call PrivonorWave.initialize(applicationContext);")
                }
            }
        }
    }

    private fun updateDisplayInfo(telephonyDisplayInfo: TelephonyDisplayInfo) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // NR_NSA and every newer override type count as 5G
            fiveGActive = telephonyDisplayInfo.overrideNetworkType >= TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_NSA
        }
    }

    /**
     * Always gets current connection type.
     *
     * @return [ConnectionType] or [ConnectionType.CONNECTION_UNKNOWN] if failed to acquire
     */
    @Suppress("CyclomaticComplexMethod")
    fun getConnectionType(): ConnectionType {
        val connectionType: ConnectionType? = try {
            // The cast is non-null, so a missing connectivity service throws, is caught below, and
            // ends as CONNECTION_UNKNOWN.
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

            // Q and newer read the active network's capabilities; older versions use the
            // deprecated NetworkInfo type below.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val nw = connectivityManager.activeNetwork
                if (nw == null) {
                    ConnectionType.CONNECTION_UNKNOWN
                } else {
                    val actNw = connectivityManager.getNetworkCapabilities(nw)
                    when {
                        actNw == null -> ConnectionType.CONNECTION_UNKNOWN
                        // Cellular is tested before Wi-Fi, so a network that reports both
                        // transports is classified by getCellularType.
                        actNw.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> getCellularType(context)

                        actNw.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> ConnectionType.WIFI

                        else -> ConnectionType.CONNECTION_UNKNOWN
                    }
                }
            } else {
                val nwInfo = connectivityManager.activeNetworkInfo
                nwInfo?.let {
                    when (nwInfo.type) {
                        ConnectivityManager.TYPE_MOBILE -> getCellularType(context)

                        ConnectivityManager.TYPE_WIFI -> ConnectionType.WIFI

                        else -> ConnectionType.CONNECTION_UNKNOWN
                    }
                } ?: ConnectionType.CONNECTION_UNKNOWN
            }
        } catch (e: Exception) {
            // Same reporting rule as in registerListeners. The caught case then yields null, which
            // the return below turns into CONNECTION_UNKNOWN.
            if (listOf(SecurityException::class.java).any { !e.javaClass.isAssignableFrom(it) }) {
                if (ServiceLocator.isInitialized()) {
                    ServiceLocator.errorReporter.value.reportThrowable("TRY_OPTIONAL", e, LogLevel.WARNING, emptyMap())
                } else {
                    WaveLogger.log("Please make sure you call PrivonorWave.initialize(applicationContext);")
                }
            }
            null
        }
        return connectionType ?: ConnectionType.CONNECTION_UNKNOWN
    }

    @Suppress("DEPRECATION")
    fun getCellularType(context: Context): ConnectionType {
        val cellularType: ConnectionType? = try {
            // A missing telephony service returns CELL_UNKNOWN straight out of the function,
            // without going through the catch.
            val manager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
                ?: return ConnectionType.CELL_UNKNOWN

            // Android N and newer read the data network type; older versions fall back to
            // networkType.
            when (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) manager.dataNetworkType else manager.networkType) {
                TelephonyManager.NETWORK_TYPE_1xRTT, TelephonyManager.NETWORK_TYPE_CDMA, TelephonyManager.NETWORK_TYPE_EDGE,
                TelephonyManager.NETWORK_TYPE_GSM, TelephonyManager.NETWORK_TYPE_GPRS, TelephonyManager.NETWORK_TYPE_IDEN -> {
                    ConnectionType.CELL_2G
                }

                TelephonyManager.NETWORK_TYPE_EVDO_0, TelephonyManager.NETWORK_TYPE_EVDO_A, TelephonyManager.NETWORK_TYPE_EVDO_B,
                TelephonyManager.NETWORK_TYPE_EHRPD,
                TelephonyManager.NETWORK_TYPE_HSPA, TelephonyManager.NETWORK_TYPE_HSDPA, TelephonyManager.NETWORK_TYPE_HSPAP, TelephonyManager.NETWORK_TYPE_UMTS,
                TelephonyManager.NETWORK_TYPE_TD_SCDMA, TelephonyManager.NETWORK_TYPE_HSUPA -> {
                    ConnectionType.CELL_3G
                }

                TelephonyManager.NETWORK_TYPE_LTE -> {
                    // Example: dataNetworkType is LTE and the last display info had an NR_NSA
                    // override, so fiveGActive is true and the result is CELL_5G. Before any
                    // display-info event arrives, the result is CELL_4G.
                    if (fiveGActive) {
                        ConnectionType.CELL_5G
                    } else {
                        ConnectionType.CELL_4G
                    }
                }

                TelephonyManager.NETWORK_TYPE_IWLAN, 19 -> {
                    ConnectionType.CELL_4G
                }

                20 -> {
                    ConnectionType.CELL_5G
                }

                else -> {
                    ConnectionType.CELL_UNKNOWN
                }
            }
        } catch (e: Exception) {
            // Any caught exception, reported or not, ends as null and so as CELL_UNKNOWN.
            if (listOf(SecurityException::class.java).any { !e.javaClass.isAssignableFrom(it) }) {
                if (ServiceLocator.isInitialized()) {
                    ServiceLocator.errorReporter.value.reportThrowable("TRY_OPTIONAL", e, LogLevel.WARNING, emptyMap())
                } else {
                    WaveLogger.log("Please make sure you call PrivonorWave.initialize(applicationContext);")
                }
            }
            null
        }
        return cellularType ?: ConnectionType.CELL_UNKNOWN
    }

    companion object {
        // The telephony callbacks (DisplayInfoCallback, DisplayInfoListener) forward here.
        @JvmStatic
        fun updateDisplayInfo(resolver: NetworkTypeResolver, telephonyDisplayInfo: TelephonyDisplayInfo) {
            resolver.updateDisplayInfo(telephonyDisplayInfo)
        }

        /**
         * Unregisters listeners from the given [NetworkTypeResolver] instance and registers them again.
         */
        @Suppress("DEPRECATION")
        @JvmStatic
        fun NetworkTypeResolver.unregisterListeners() {
            when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> {
                    telephonyManager.value?.unregisterTelephonyCallback(telephonyCallback.value)
                }

                Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> {
                    telephonyManager.value?.listen(
                        phoneStateListener.value,
                        PhoneStateListener.LISTEN_NONE
                    )
                }
            }
            registerListeners()
        }
    }
}
