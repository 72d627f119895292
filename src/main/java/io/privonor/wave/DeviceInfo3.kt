/*
 * Gathers device, build, runtime, storage and app facts into one object whose getters supply the
 * values the Sentry device, os and app contexts report. The Build fields, the two memoryStats
 * readings and the constructor arguments are fixed when the object is created. Runtime memory and
 * processor counts, the default time zone and locale, the advertiser id from
 * memoryStats.metadataRepository and external storage are read again on every call. The getters
 * further down mostly forward to the ones above, under the names those contexts call.
 */
package io.privonor.wave

import android.content.pm.PackageInfo
import android.graphics.Point
import android.os.Build
import android.os.SystemClock
import java.util.Locale
import java.util.TimeZone

class DeviceInfo3(
    @JvmField val isDebug: Boolean,
    @JvmField val memoryStats: DeviceInfoProvider,
    @JvmField val usedMemoryRatio: Int,
    @JvmField val screenHeight: Int,
    @JvmField val screenSize: Point,
    @JvmField val screenName: String,
    @JvmField val isTablet: Boolean,
    @JvmField val mediaSdkVersion: String?,
    @JvmField val connectionType: String,
    @JvmField val userAgent: CharSequence,
    @JvmField val packageInfo: PackageInfo?
) {

    /**
     * The fully qualified name of the WaveLogger class, returned by getSdkName.
     */
    @JvmField val sdkPackageName: String? = WaveLogger::class.java.canonicalName
    @JvmField val model: String = Build.MODEL
    /**
     * Copies model, so getDeviceModel and getModel always agree; deviceBrand does the same for
     * brand.
     */
    @JvmField val deviceModel: String = this.model
    @JvmField val buildId: String = Build.ID
    @JvmField val cpuAbi: String = Build.CPU_ABI
    @JvmField val brand: String = Build.BRAND
    @JvmField val deviceBrand: String = this.brand
    @JvmField val isEnabled: Boolean = true
    /**
     * Read once from memoryStats at construction, like bootTimeMillis below, so the getters return
     * the values from that moment.
     */
    @JvmField val startTimeMillis: Long = this.memoryStats.getDataTotalBytes()
    @JvmField val bootTimeMillis: Long = this.memoryStats.getDataAvailableBytes()
    @JvmField val environment: String = "production"

    fun getUserAgent(): String = this.userAgent.toString()
    fun getSdkName(): String? = sdkPackageName
    /**
     * True when the build fingerprint contains generic at any position.
     */
    fun isGenericDevice(): Boolean? = Build.FINGERPRINT.contains("generic")
    fun getTimeZoneId(): String = TimeZone.getDefault().id
    fun isEnabled(): Boolean? = this.isEnabled
    fun getConnectionType(): String = this.screenName
    fun getVersionName(): String? = packageInfo?.versionName
    /**
     * Subtracting the time since boot from the current time gives the wall-clock boot moment. With
     * 1,700,000 ms now and 400,000 ms since boot, it formats 1,300,000.
     */
    fun getCurrentTime(): String? = DateUtils2.formatTimestamp(System.currentTimeMillis() - SystemClock.elapsedRealtime())
    /**
     * Multiplies by 100 in Int before converting, so 45 and 60 give 4500.0 / 60 = 75.0. A zero
     * divisor yields Infinity or NaN rather than throwing.
     */
    fun getUsedMemoryRatio(): Double? = (usedMemoryRatio * 100).toDouble() / screenHeight
    fun getCpuAbi(): String = this.cpuAbi
    fun getEnvironment(): String = this.environment
    fun isEmulated(): Boolean? = this.isDebug
    fun getAdvertisingId(): String? = memoryStats.metadataRepository.getGoogleAdvertiserId()
    /**
     * A null advertiser id becomes the empty string.
     */
    fun getAdvertisingIdOrEmpty(): String = memoryStats.metadataRepository.getGoogleAdvertiserId().orEmpty()
    fun getConnectionTypeValue(): String = connectionType
    fun isTablet(): Boolean? = this.isTablet
    fun getBootTimeMillis(): Long? = this.bootTimeMillis
    /**
     * This is the heap ceiling the JVM may grow to, as opposed to getTotalMemory's current heap
     * size and getFreeMemory's unused part of it.
     */
    fun getMaxMemory(): Long? = Runtime.getRuntime().maxMemory()
    fun getTotalStorage(): Long? = memoryStats.getExternalTotalBytes()
    fun getBuildId(): String = this.buildId
    fun getStartTimeMillis(): Long? = this.startTimeMillis
    fun getDeviceBrand(): String = this.deviceBrand
    fun getBrand(): String = this.brand
    /**
     * Width then height, for example 1080x2400.
     */
    fun getScreenSizeString(): String = "${screenSize.x}x${screenSize.y}"
    fun getDeviceModel(): String = this.deviceModel
    fun getModel(): String = this.model
    fun getProcessorCount(): Int? = Runtime.getRuntime().availableProcessors()
    fun getMediaSdkVersion(): String? = this.mediaSdkVersion
    fun getFreeMemory(): Long? = Runtime.getRuntime().freeMemory()
    fun getLocale(): String = Locale.getDefault().toString()
    fun getTotalMemory(): Long? = Runtime.getRuntime().totalMemory()
    fun getAvailableMemory(): Long? = memoryStats.getExternalAvailableBytes()
    fun getScreenWidth(): Int = screenSize.x
    fun getScreenHeight(): Int = screenSize.y
    /**
     * Always the constant productionRelease: release is capitalised and appended to production.
     */
    fun getBuildType(): String = "production" + "release".replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }

    // The names the Sentry contexts read (DataProviderSnapshot the device, DeviceInfo2 the os,
    // ProviderSnapshot the app) for the values above, by the JSON key each one is written under.
    /** "arch". */
    fun getCountryCode(): String = getCpuAbi()
    /** "battery_level". */
    fun getPrice(): Double? = getUsedMemoryRatio()
    /** "manufacturer". */
    fun getBrandName(): String = getDeviceBrand()
    /** "screen_resolution". */
    fun getHeadline(): String = getScreenSizeString()
    /** "online". */
    fun isEnabledFlag(): Boolean? = isEnabled()
    /** The os context's "rooted". */
    fun isTabletFlag(): Boolean? = isTablet()
    /** "device_app_hash": the app install id. */
    fun getAppName(): String? = getMediaSdkVersion()
    /** "build_type". */
    fun getAdTitle(): String = getBuildType()
    /** "app_identifier": the app's package. */
    fun getAdText(): String = getConnectionTypeValue()
    /** "app_name": the app's label. */
    fun getCallToAction(): String = getUserAgent()
    /** "app_version". */
    fun getIconUrl(): String? = getVersionName()
    /** "app_build": the version code. */
    fun getMediaUrl(): String? = packageInfo?.longVersionCode?.toString()
}
