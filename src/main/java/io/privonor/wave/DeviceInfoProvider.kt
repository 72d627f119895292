/*
 * Gathers a snapshot of battery state, screen size, root indicators, app identity and the Android
 * ID into a DeviceInfo3, and separately reports free and total bytes on the data and external
 * partitions. Risky calls go through tryOptional, which turns any Exception into null after
 * logging it and, once ServiceLocator is initialized, reporting it. The storage methods do not
 * depend on collectDeviceInfo and can be called in any order.
 */
package io.privonor.wave

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Point
import android.os.BatteryManager
import android.os.Environment
import android.os.StatFs
import android.provider.Settings
import android.util.DisplayMetrics
import android.view.WindowManager
import java.io.File

class DeviceInfoProvider(val context: Context, val deviceUtil: DeviceInfoCollector, val metadataRepository: SdkStorage, val userRepository: UserRepository) {

    fun collectDeviceInfo(): DeviceInfo3 {

        // Simply get the latest intent
        val ifilter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
        // Registering a null receiver for the sticky battery broadcast returns its last intent
        // without subscribing; that intent may be null, so every read below falls back to -1.
        val batteryStatus = context.registerReceiver(null, ifilter)

        // Are we charging / charged?
        val status = batteryStatus?.getIntExtra(BatteryManager.EXTRA_STATUS, -1) ?: -1
        // A full battery counts as charging, so a plugged-in device at 100% reports true; an
        // unknown status of -1 reports false.
        val isCharging = status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL

        // Level and scale are kept raw; a percentage would be level / scale, for example 45 of
        // 100, and both are -1 when there is no intent.
        val batteryLevel = batteryStatus?.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) ?: -1
        val batteryScale = batteryStatus?.getIntExtra(BatteryManager.EXTRA_SCALE, -1) ?: -1

        // Tablet versus mobile is read from a boolean resource, so it depends on which value the
        // current configuration selects.
        val deviceType = (if (deviceUtil.context.resources.getBoolean(R.bool.privonor_isTablet)) DeviceType.TABLET else DeviceType.MOBILE).toString()

        val appName = context.packageName

        // PackageInfo becomes null if the lookup throws.
        val appVersion = tryOptional {
            context.packageManager.getPackageInfo(context.packageName, 0)
        }

        val main = context.packageManager.getApplicationLabel(context.applicationInfo)

        val isRooted = run {
            val paths = arrayOf("/system/app/Superuser.apk", "/sbin/su", "/system/bin/su", "/system/xbin/su",
                "/data/local/xbin/su", "/data/local/bin/su", "/system/sd/xbin/su",
                "/system/bin/failsafe/su", "/data/local/su")
            // Any one existing su path marks the device as rooted; a failing file check gives
            // false, not null.
            tryOptional {
                paths.any { File(it).exists() }
            } ?: false
        }
        // Read outside tryOptional, so a failure here reaches the caller.
        val appInstallId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)

        // If reading the metrics fails, screenSize stays at 0 by 0.
        val screenSize = Point()
        tryOptional {
            val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val displayMetrics = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(displayMetrics)
            screenSize.x = displayMetrics.widthPixels
            screenSize.y = displayMetrics.heightPixels
        }

        return DeviceInfo3(
            isCharging,
            this,
            batteryLevel,
            batteryScale,
            screenSize,
            deviceType,
            isRooted,
            appInstallId,
            appName,
            main,
            appVersion
        )
    }

    // Runs the block; on failure the exception is reported and null is returned
    private inline fun <T> tryOptional(block: () -> T): T? {
        // Only Exception is caught, so Errors still propagate; a block that itself returns null
        // looks the same as a failure.
        return try {
            block()
        } catch (e: Exception) {
            WaveLogger.log("tryOptional WARNING", 4)
            // Reporting needs ServiceLocator; before it is initialized the failure is only logged.
            if (ServiceLocator.isInitialized()) {
                ServiceLocator.errorReporter.value.reportThrowable("TRY_OPTIONAL", e, LogLevel.WARNING, emptyMap())
            } else {
                WaveLogger.error("Please make sure you call PrivonorWave.initialize(applicationContext);")
            }
            null
        }
    }

    fun getExternalAvailableBytes(): Long? {
        // Don't check for external if not mounted
        if (Environment.getExternalStorageState() != Environment.MEDIA_MOUNTED) {
            return null
        }
        val externalFSRoot = Environment.getExternalStorageDirectory()
        val stat = StatFs(externalFSRoot.path)
        // Free space is block size times available blocks, for example 4096 × 1,000,000 =
        // 4,096,000,000 bytes.
        return stat.getBlockSizeLong() * stat.getAvailableBlocksLong()
    }

    fun getDataAvailableBytes(): Long {
        val dataFSRoot = Environment.getDataDirectory()
        val stat = StatFs(dataFSRoot.path)
        // The data partition is not checked for mounting, so this result is never null.
        return stat.getBlockSizeLong() * stat.getAvailableBlocksLong()
    }

    fun getExternalTotalBytes(): Long? {
        // Don't check for external if not mounted
        if (Environment.getExternalStorageState() != Environment.MEDIA_MOUNTED) {
            return null
        }
        val externalFSRoot = Environment.getExternalStorageDirectory()
        val stat = StatFs(externalFSRoot.path)
        // Total size uses the block count instead of available blocks.
        return stat.getBlockSizeLong() * stat.getBlockCountLong()
    }


    fun getDataTotalBytes(): Long {
        val dataFSRoot = Environment.getDataDirectory()
        val stat = StatFs(dataFSRoot.path)
        return stat.getBlockSizeLong() * stat.getBlockCountLong()
    }

}
