/*
 * Classifies package names as belonging to the app or not, and splits class names. The app's own
 * name comes from the application package in the service locator. If that is unavailable, it falls
 * back to the process name, read from the platform API or, on older versions, through reflection.
 */
package io.privonor.wave

import android.app.Application
import android.os.Build

import kotlin.Pair

object PackageUtils {
    @JvmStatic
    fun isExternalPackage(fqPackageName: String): Boolean {
        // Any name starting with java or android counts as external. This prefix test also catches
        // javax and androidx.
        if (fqPackageName.startsWith("java") || fqPackageName.startsWith("android")) return true
        // If no app or process name can be found, the package is treated as internal and false is
        // returned.
        val processName = try {
            if (ServiceLocator.isInitialized()) {
                ServiceLocator.application.value.packageName ?: getProcessName()
            } else {
                getProcessName()
            }
        } catch (e: Exception) {
            WaveLogger.logDebug("tryOptional WARNING", 4)
            if (ServiceLocator.isInitialized()) {
                ServiceLocator.sentryReport.value.reportThrowable("TRY_OPTIONAL", e, LogLevel.WARNING, emptyMap())
            } else {
                WaveLogger.logError("Please make sure you call PrivonorWave.initialize(applicationContext);")
            }
            null
        } ?: return false
        // This is a substring test. With app name my.app, the package my.app.ui is internal, while
        // other.lib is external.
        return !fqPackageName.contains(processName)
    }

    @JvmStatic
    fun splitClassName(fqClassName: String): Pair<String?, String?> {
        val packageSplitterIndex = fqClassName.lastIndexOf('.')
        // A name with no dot gets an empty package. For a.b.C the split gives a.b and C.
        if (packageSplitterIndex < 0) {
            return Pair("", fqClassName)
        }
        val packageName = fqClassName.substring(0, packageSplitterIndex)
        val className =
            fqClassName.substring(packageSplitterIndex + 1, fqClassName.length)
        return Pair(packageName, className)
    }

    @JvmStatic
    fun getProcessName(): String? {
        val processName = if (Build.VERSION.SDK_INT >= 28) {
            Application.getProcessName()
        } else {
            try {
                val activityThreadClass = Class.forName("android.app.ActivityThread")
                activityThreadClass.getDeclaredMethod("currentProcessName").invoke(null) as String
            } catch (e: Exception) {
                WaveLogger.logDebug("tryOptional WARNING", 4)
                if (ServiceLocator.isInitialized()) {
                    ServiceLocator.sentryReport.value.reportThrowable("TRY_OPTIONAL", e, LogLevel.WARNING, emptyMap())
                } else {
                    WaveLogger.logError("Please make sure you call PrivonorWave.initialize(applicationContext);")
                }
                null
            }
        } ?: return null
        // Drops the :suffix of a secondary process, so my.app:remote becomes my.app.
        return processName.split(":").toTypedArray().takeIf { it.isNotEmpty() }?.get(0)
    }
}
