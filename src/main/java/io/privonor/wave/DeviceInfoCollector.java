/*
 * Collects device identifiers, hardware state and installed-app statistics and packs them into
 * Device and DeviceExt records. getDeviceInfo is the entry point: it reads raw identifiers,
 * replaces missing ones with "", hashes IMEI, Android ID and MAC address with SHA-1 and with MD5,
 * and then calls getScreenSize, getUserAgent, getAdvertisingId and getSystemInfo to fill in the
 * rest. getSystemInfo uses the two permission helpers, the playServicesCached field it fills in
 * itself, and lazy delegates that compute their value on first read and reuse it for the life of
 * the instance. Most platform calls sit in their own try/catch, so one failing probe falls back to
 * a default instead of stopping the whole collection.
 */
package io.privonor.wave;

import android.app.ActivityManager;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Rect;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.os.Build;
import android.os.PowerManager;
import android.os.SystemClock;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.webkit.WebSettings;

import androidx.core.app.ActivityCompat;
import androidx.core.telephony.TelephonyManagerCompat;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GoogleApiAvailabilityLight;

import java.util.List;
import java.util.Locale;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import okio.ByteString;

/**
 * Gathers device identifiers and state for requests. Every platform probe is wrapped so that a
 * failure gives a fallback value (empty, null, false or 0) rather than an exception. Failures are
 * reported only once ServiceLocator is initialized; before that, just a warning is logged.
 */
public final class DeviceInfoCollector {

    /**
     * Application context used for every system service, content resolver and package manager
     * query below; because it is the application object, keeping it in a field does not hold on to
     * any activity.
     */
    public final Context context;
    /**
     * Supplies the connection type for Device; getDeviceInfo asks it again on every call, since
     * nothing is cached here.
     */
    public final NetworkTypeResolver connectivityUtil;

    /**
     * Window manager resolved on the first getScreenSize call and then reused; the initializer is
     * handed this instance.
     */
    public final Lazy windowManager$delegate = LazyKt.lazy(new WindowManagerInitializer(this));

    /**
     * Lazily computed Pair whose first and second values getSystemInfo reads as user-app and
     * system-app counts; computed once and reused, so later installs are not reflected by this
     * instance.
     */
    public final Lazy appCounts$delegate = LazyKt.lazy(new AppCountsInitializer(this));

    /**
     * Lazily computed number that getSystemInfo reports as the Play Store app count; like the app
     * counts, it is computed once per instance.
     */
    public final Lazy playStoreCountLazy$delegate = LazyKt.lazy(new PlayStoreCountInitializer(this));

    /**
     * Tri-state cache: null until a Play services check completes without throwing; a failed check
     * leaves it null, so the next getSystemInfo call tries again.
     */
    public Boolean playServicesCached;

    /**
     * Both arguments are required; checkNotNullParameter throws on null before any field is
     * assigned.
     */
    public DeviceInfoCollector(Application context, NetworkTypeResolver connectivityUtil) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(connectivityUtil, "connectivityUtil");
        this.context = context;
        this.connectivityUtil = connectivityUtil;
    }

    /**
     * Gives the WebView default user agent, or "" when the call throws or returns null, so callers
     * never get null. A failure is reported as a warning through the error reporter if
     * ServiceLocator is initialized; otherwise only a reminder to initialize is logged.
     */
    public final String getUserAgent() {
        String userAgent;
        try {
            userAgent = WebSettings.getDefaultUserAgent(this.context);
        } catch (Exception e) {
            WaveLogger.log("tryOptional WARNING", 4);
            if (ServiceLocator.isInitialized()) {
                ((SentryReporter2) ServiceLocator.errorReporter.getValue()).reportThrowable("TRY_OPTIONAL", e, LogLevel.WARNING, MapsKt.emptyMap());
            } else {
                WaveLogger.warn("Please make sure you call PrivonorWave.initialize(applicationContext);");
            }
            userAgent = null;
        }
        return userAgent == null ? "" : userAgent;
    }

    /**
     * Unlike getUserAgent, this returns null rather than "" when the lookup fails.
     * getAdvertisingIdInfo blocks and throws if it is called on the main thread; that exception
     * ends up in the catch block and also yields null.
     */
    public final String getAdvertisingId() {
        String id;
        try {
            AdvertisingIdClient.Info advertisingIdInfo = AdvertisingIdClient.getAdvertisingIdInfo(this.context);
            id = advertisingIdInfo.getId();
        } catch (Exception e) {
            WaveLogger.log("tryOptional WARNING", 4);
            if (ServiceLocator.isInitialized()) {
                ((SentryReporter2) ServiceLocator.errorReporter.getValue()).reportThrowable("TRY_OPTIONAL", e, LogLevel.WARNING, MapsKt.emptyMap());
            } else {
                WaveLogger.warn("Please make sure you call PrivonorWave.initialize(applicationContext);");
            }
            id = null;
        }
        return id;
    }

    /**
     * Builds the Device record. A caller that already has an advertising ID passes it in to skip a
     * second lookup, and null makes this method fetch one. IMEI, Android ID and MAC are turned
     * into "" when they are missing and are then hashed; only the hashes reach Device.
     */
    public final Device getDeviceInfo(String advertisingId) {
        // Exception types treated as expected for the IMEI read: a SecurityException from the
        // telephony call becomes a null result without being reported.
        List<Class<?>> imeiIgnored = CollectionsKt.listOf(SecurityException.class);
        String imeiOrSimID;
        try {
            // The IMEI is read only below API 29; on 29 and later imei is always "", so both IMEI
            // hashes are of that empty input (for example, SDK_INT 30 skips telephony entirely).
            if (Build.VERSION.SDK_INT < 29) {
                TelephonyManager telephonyManager = (TelephonyManager) this.context.getSystemService("phone");
                if (telephonyManager != null) {
                    // The compat helper handles differences between API levels; a null result is
                    // replaced by "" just below.
                    imeiOrSimID = TelephonyManagerCompat.getImei(telephonyManager);
                    if (imeiOrSimID == null) {
                        imeiOrSimID = "";
                    }
                } else {
                    imeiOrSimID = "";
                }
            } else {
                imeiOrSimID = "";
            }
        } catch (Exception e) {
            // Reported only if some listed type is not a subtype of the caught exception's type
            for (Class<?> ignored : imeiIgnored) {
                // Worked cases: a SecurityException has the same class, so the check is true and
                // nothing is reported; a NullPointerException is not a supertype of
                // SecurityException, so it is reported. The break caps this at one report per
                // failure, and unlike the other catch blocks, this path writes no "tryOptional
                // WARNING" log line.
                if (!e.getClass().isAssignableFrom(ignored)) {
                    if (ServiceLocator.isInitialized()) {
                        ((SentryReporter2) ServiceLocator.errorReporter.getValue()).reportThrowable("TRY_OPTIONAL", e, LogLevel.WARNING, MapsKt.emptyMap());
                    } else {
                        WaveLogger.warn("Please make sure you call PrivonorWave.initialize(applicationContext);");
                    }
                    break;
                }
            }
            // On any failure the value is null, and the next line turns it into "" before hashing.
            imeiOrSimID = null;
        }
        String imei = imeiOrSimID == null ? "" : imeiOrSimID;
        String androidIdKey;
        try {
            // Read from Settings.Secure; an unset value comes back as null and becomes "" below.
            androidIdKey = Settings.Secure.getString(this.context.getContentResolver(), "android_id");
        } catch (Exception e) {
            WaveLogger.log("tryOptional WARNING", 4);
            if (ServiceLocator.isInitialized()) {
                ((SentryReporter2) ServiceLocator.errorReporter.getValue()).reportThrowable("TRY_OPTIONAL", e, LogLevel.WARNING, MapsKt.emptyMap());
            } else {
                WaveLogger.warn("Please make sure you call PrivonorWave.initialize(applicationContext);");
            }
            androidIdKey = null;
        }
        String androidId = androidIdKey == null ? "" : androidIdKey;
        List<Class<?>> macIgnored = CollectionsKt.listOf(SecurityException.class);
        String macAddress;
        try {
            WifiManager wifiManager = (WifiManager) this.context.getSystemService("wifi");
            // A missing WifiManager gives ""; a SecurityException here is swallowed the same way
            // as in the IMEI read.
            macAddress = wifiManager == null ? "" : wifiManager.getConnectionInfo().getMacAddress();
        } catch (Exception e) {
            for (Class<?> ignored : macIgnored) {
                if (!e.getClass().isAssignableFrom(ignored)) {
                    if (ServiceLocator.isInitialized()) {
                        ((SentryReporter2) ServiceLocator.errorReporter.getValue()).reportThrowable("TRY_OPTIONAL", e, LogLevel.WARNING, MapsKt.emptyMap());
                    } else {
                        WaveLogger.warn("Please make sure you call PrivonorWave.initialize(applicationContext);");
                    }
                    break;
                }
            }
            macAddress = null;
        }
        String mac = macAddress == null ? "" : macAddress;
        // Not wrapped in a try, so an exception from getScreenSize leaves getDeviceInfo entirely.
        Pair screenSize = getScreenSize();
        // The advertising ID is fetched only when the caller did not supply one, and it can still
        // be null after the fetch.
        String advertisingIdKey = advertisingId == null ? getAdvertisingId() : advertisingId;
        String userAgend = getUserAgent();
        String language = Locale.getDefault().getLanguage();
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        String osVersion = Build.VERSION.RELEASE;
        String device = Build.DEVICE;
        ConnectionType connectionType = this.connectivityUtil.getConnectionType();
        // Each identifier is hashed twice, with the algorithm given by name. The raw IMEI, Android
        // ID and MAC are not passed to Device, while the advertising ID goes in unhashed.
        String hashedImei = StringHelpers.hash(imei, "SHA-1");
        String md5Imei = StringHelpers.hash(imei, "MD5");
        String hashedAndroidId = StringHelpers.hash(androidId, "SHA-1");
        String md5AndroidId = StringHelpers.hash(androidId, "MD5");
        String hashedMacAddress = StringHelpers.hash(mac, "SHA-1");
        String md5MacAddress = StringHelpers.hash(mac, "MD5");
        // getScreenSize puts width in first and height in second, both in pixels.
        int screenWidth = ((Number) screenSize.getFirst()).intValue();
        int screenHeight = ((Number) screenSize.getSecond()).intValue();
        // Density comes from the system Resources rather than from this.context.
        int densityDpi = Resources.getSystem().getDisplayMetrics().densityDpi;
        // The R.bool.privonor_isTablet resource decides the type: true gives TABLET, false gives
        // MOBILE.
        DeviceType deviceType = this.context.getResources().getBoolean(R.bool.privonor_isTablet) ? DeviceType.TABLET : DeviceType.MOBILE;
        List<Class<?>> operatorIgnored = CollectionsKt.listOf(SecurityException.class);
        String operator;
        try {
            TelephonyManager telephonyManager = (TelephonyManager) this.context.getSystemService("phone");
            // The network operator code string, or "" when there is no telephony service; a
            // failure becomes null and then "".
            operator = telephonyManager == null ? "" : telephonyManager.getNetworkOperator();
        } catch (Exception e) {
            for (Class<?> ignored : operatorIgnored) {
                if (!e.getClass().isAssignableFrom(ignored)) {
                    if (ServiceLocator.isInitialized()) {
                        ((SentryReporter2) ServiceLocator.errorReporter.getValue()).reportThrowable("TRY_OPTIONAL", e, LogLevel.WARNING, MapsKt.emptyMap());
                    } else {
                        WaveLogger.warn("Please make sure you call PrivonorWave.initialize(applicationContext);");
                    }
                    break;
                }
            }
            operator = null;
        }
        String networkOperator = operator == null ? "" : operator;
        List<Class<?>> operatorNameIgnored = CollectionsKt.listOf(SecurityException.class);
        String networkOperatorName;
        try {
            TelephonyManager telephonyManager = (TelephonyManager) this.context.getSystemService("phone");
            // Unlike networkOperator, this value gets no "" fallback, so after a failure it
            // reaches Device as null.
            networkOperatorName = telephonyManager == null ? "" : telephonyManager.getNetworkOperatorName();
        } catch (Exception e) {
            for (Class<?> ignored : operatorNameIgnored) {
                if (!e.getClass().isAssignableFrom(ignored)) {
                    if (ServiceLocator.isInitialized()) {
                        ((SentryReporter2) ServiceLocator.errorReporter.getValue()).reportThrowable("TRY_OPTIONAL", e, LogLevel.WARNING, MapsKt.emptyMap());
                    } else {
                        WaveLogger.warn("Please make sure you call PrivonorWave.initialize(applicationContext);");
                    }
                    break;
                }
            }
            networkOperatorName = null;
        }
        // Recomputed on every call, apart from the values held by the lazy delegates and
        // playServicesCached.
        DeviceExt deviceExt = getSystemInfo();
        // Arguments are positional and many neighbouring parameters are Strings, so this order
        // must match the Device constructor exactly; swapped values would still compile. The OS
        // name is the literal "Android".
        return new Device(0, userAgend, null, null, hashedImei, md5Imei, hashedAndroidId, md5AndroidId, null, networkOperatorName, language, manufacturer, model, "Android", osVersion, device, screenWidth, screenHeight, densityDpi, null, 1, null, connectionType, deviceType, null, advertisingIdKey, hashedMacAddress, md5MacAddress, null, networkOperator, deviceExt, ByteString.EMPTY);
    }

    /**
     * Builds DeviceExt from an Android section (SDK level and Play services availability) and a
     * DeviceInfo snapshot. Each probe gives null on failure; some nulls are then turned into false
     * or 0, while battery, memory and bluetoothEnabled stay nullable when they reach DeviceInfo.
     */
    public final DeviceExt getSystemInfo() {
        int sdkInt = Build.VERSION.SDK_INT;
        Boolean playServices = this.playServicesCached;
        boolean playServicesAvailable;
        if (playServices == null) {
            try {
                // A result of 0 is the success code, and any other status is cached as false and
                // not checked again by this instance.
                boolean available = GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(this.context) == 0;
                // The result is cached only when the call returns normally.
                this.playServicesCached = available;
                playServices = available;
            } catch (Exception e) {
                WaveLogger.log("tryOptional WARNING", 4);
                if (ServiceLocator.isInitialized()) {
                    ((SentryReporter2) ServiceLocator.errorReporter.getValue()).reportThrowable("TRY_OPTIONAL", e, LogLevel.WARNING, MapsKt.emptyMap());
                } else {
                    WaveLogger.warn("Please make sure you call PrivonorWave.initialize(applicationContext);");
                }
                playServices = null;
            }
            // An exception gives false for this call only; nothing is cached, so a later call
            // retries.
            playServicesAvailable = playServices == null ? false : playServices;
        } else {
            playServicesAvailable = playServices;
        }
        AndroidExt androidExt = new AndroidExt(sdkInt, playServicesAvailable, ByteString.EMPTY);
        Pair pairOrNull;
        try {
            Object batteryService = this.context.getSystemService("batterymanager");
            BatteryManager batteryManager = batteryService instanceof BatteryManager ? (BatteryManager) batteryService : null;
            // -1 stands in for the status when it cannot be read.
            int status = -1;
            // property 4: capacity in percent
            int level = batteryManager != null ? batteryManager.getIntProperty(4) : -1;
            // API 26 and later read the status property; older releases read it from the battery
            // broadcast.
            if (Build.VERSION.SDK_INT >= 26) {
                if (batteryManager != null) {
                    // property 6: charging status
                    status = batteryManager.getIntProperty(6);
                }
            } else {
                IntentFilter filter = new IntentFilter("android.intent.action.BATTERY_CHANGED");
                // Passing a null receiver returns the current sticky broadcast without registering
                // anything, so there is nothing to unregister.
                Intent intent = this.context.registerReceiver(null, filter);
                if (intent != null) {
                    status = intent.getIntExtra("status", -1);
                }
            }
            pairOrNull = TuplesKt.to(level, status);
        } catch (Exception e) {
            WaveLogger.log("tryOptional WARNING", 4);
            if (ServiceLocator.isInitialized()) {
                ((SentryReporter2) ServiceLocator.errorReporter.getValue()).reportThrowable("TRY_OPTIONAL", e, LogLevel.WARNING, MapsKt.emptyMap());
            } else {
                WaveLogger.warn("Please make sure you call PrivonorWave.initialize(applicationContext);");
            }
            pairOrNull = null;
        }
        ActivityManager.MemoryInfo memoryInfo;
        try {
            Object activityService = this.context.getSystemService("activity");
            ActivityManager activityManager = activityService instanceof ActivityManager ? (ActivityManager) activityService : null;
            if (activityManager != null) {
                // getMemoryInfo fills this object in place.
                memoryInfo = new ActivityManager.MemoryInfo();
                activityManager.getMemoryInfo(memoryInfo);
            } else {
                memoryInfo = null;
            }
        } catch (Exception e) {
            WaveLogger.log("tryOptional WARNING", 4);
            if (ServiceLocator.isInitialized()) {
                ((SentryReporter2) ServiceLocator.errorReporter.getValue()).reportThrowable("TRY_OPTIONAL", e, LogLevel.WARNING, MapsKt.emptyMap());
            } else {
                WaveLogger.warn("Please make sure you call PrivonorWave.initialize(applicationContext);");
            }
            memoryInfo = null;
        }
        // For example, level 85 becomes 85.0f; batteryLevel and batteryStatus are null only when
        // the whole battery block threw.
        Float batteryLevel = pairOrNull != null ? Float.valueOf(((Number) pairOrNull.getFirst()).intValue()) : null;
        Integer batteryStatus = pairOrNull != null ? (Integer) pairOrNull.getSecond() : null;
        Long totalMemory = memoryInfo != null ? Long.valueOf(memoryInfo.totalMem) : null;
        Long availableMemory = memoryInfo != null ? Long.valueOf(memoryInfo.availMem) : null;
        // Derived in long arithmetic: totalMem 4_000_000_000 with availMem 1_500_000_000 gives
        // 2_500_000_000 used.
        Long usedMemory = memoryInfo != null ? Long.valueOf(memoryInfo.totalMem - memoryInfo.availMem) : null;
        Boolean bluetoothEnabled;
        try {
            // All four checks must pass. Any false result gives FALSE rather than null, so a
            // manifest that lacks either permission always yields FALSE here.
            if (!hasPermissionDeclared("android.permission.BLUETOOTH_CONNECT") || !isPermissionGranted("android.permission.BLUETOOTH_CONNECT")
                    || !hasPermissionDeclared("android.permission.BLUETOOTH") || !isPermissionGranted("android.permission.BLUETOOTH")) {
                bluetoothEnabled = Boolean.FALSE;
            } else {
                Object bluetoothService = this.context.getSystemService("bluetooth");
                BluetoothManager bluetoothManager = bluetoothService instanceof BluetoothManager ? (BluetoothManager) bluetoothService : null;
                if (bluetoothManager != null) {
                    BluetoothAdapter adapter = bluetoothManager.getAdapter();
                    // state 12: STATE_ON
                    bluetoothEnabled = adapter != null ? Boolean.valueOf(adapter.getState() == 12) : null;
                } else {
                    bluetoothEnabled = null;
                }
            }
        } catch (Exception e) {
            WaveLogger.log("tryOptional WARNING", 4);
            if (ServiceLocator.isInitialized()) {
                ((SentryReporter2) ServiceLocator.errorReporter.getValue()).reportThrowable("TRY_OPTIONAL", e, LogLevel.WARNING, MapsKt.emptyMap());
            } else {
                WaveLogger.warn("Please make sure you call PrivonorWave.initialize(applicationContext);");
            }
            bluetoothEnabled = null;
        }
        Boolean powerSave;
        try {
            Object powerService = this.context.getSystemService("power");
            PowerManager powerManager = powerService instanceof PowerManager ? (PowerManager) powerService : null;
            powerSave = powerManager != null ? Boolean.valueOf(powerManager.isPowerSaveMode()) : null;
        } catch (Exception e) {
            WaveLogger.log("tryOptional WARNING", 4);
            if (ServiceLocator.isInitialized()) {
                ((SentryReporter2) ServiceLocator.errorReporter.getValue()).reportThrowable("TRY_OPTIONAL", e, LogLevel.WARNING, MapsKt.emptyMap());
            } else {
                WaveLogger.warn("Please make sure you call PrivonorWave.initialize(applicationContext);");
            }
            powerSave = null;
        }
        // A missing PowerManager or a failure counts as power save off.
        boolean powerSaveMode = powerSave != null ? powerSave.booleanValue() : false;
        Boolean airplane;
        try {
            // The default 0 covers a missing key, and any non-zero value means airplane mode is
            // on.
            airplane = Settings.System.getInt(this.context.getContentResolver(), "airplane_mode_on", 0) != 0;
        } catch (Exception e) {
            WaveLogger.log("tryOptional WARNING", 4);
            if (ServiceLocator.isInitialized()) {
                ((SentryReporter2) ServiceLocator.errorReporter.getValue()).reportThrowable("TRY_OPTIONAL", e, LogLevel.WARNING, MapsKt.emptyMap());
            } else {
                WaveLogger.warn("Please make sure you call PrivonorWave.initialize(applicationContext);");
            }
            airplane = null;
        }
        boolean airplaneMode = airplane != null ? airplane.booleanValue() : false;
        Integer brightness;
        try {
            // With no default given, a missing key throws SettingNotFoundException, which is
            // reported and ends up as brightness 0.
            brightness = Settings.System.getInt(this.context.getContentResolver(), "screen_brightness");
        } catch (Exception e) {
            WaveLogger.log("tryOptional WARNING", 4);
            if (ServiceLocator.isInitialized()) {
                ((SentryReporter2) ServiceLocator.errorReporter.getValue()).reportThrowable("TRY_OPTIONAL", e, LogLevel.WARNING, MapsKt.emptyMap());
            } else {
                WaveLogger.warn("Please make sure you call PrivonorWave.initialize(applicationContext);");
            }
            brightness = null;
        }
        // The int is stored as a float without scaling, so 128 becomes 128.0f.
        float screenBrightness = brightness != null ? brightness.intValue() : 0;
        // Milliseconds since boot, not counting deep sleep.
        long uptimeMillis = SystemClock.uptimeMillis();
        // The first read runs the lazy computation and later reads reuse it. The total adds the
        // second value to the first: 40 user plus 160 system gives 200.
        int userApps = ((Number) ((Pair) this.appCounts$delegate.getValue()).getFirst()).intValue();
        int totalApps = ((Number) ((Pair) this.appCounts$delegate.getValue()).getSecond()).intValue() + userApps;
        // The same cached pair is read again for the separate user and system fields.
        int userAppCount = ((Number) ((Pair) this.appCounts$delegate.getValue()).getFirst()).intValue();
        int systemAppCount = ((Number) ((Pair) this.appCounts$delegate.getValue()).getSecond()).intValue();
        int playStoreApps = ((Number) this.playStoreCountLazy$delegate.getValue()).intValue();
        Integer services;
        try {
            Object activityService = this.context.getSystemService("activity");
            ActivityManager activityManager = activityService instanceof ActivityManager ? (ActivityManager) activityService : null;
            if (activityManager != null) {
                // The request is capped at 100 entries, so runningServiceCount never exceeds 100.
                List<ActivityManager.RunningServiceInfo> runningServices = activityManager.getRunningServices(100);
                services = runningServices != null ? Integer.valueOf(runningServices.size()) : null;
            } else {
                services = null;
            }
        } catch (Exception e) {
            WaveLogger.log("tryOptional WARNING", 4);
            if (ServiceLocator.isInitialized()) {
                ((SentryReporter2) ServiceLocator.errorReporter.getValue()).reportThrowable("TRY_OPTIONAL", e, LogLevel.WARNING, MapsKt.emptyMap());
            } else {
                WaveLogger.warn("Please make sure you call PrivonorWave.initialize(applicationContext);");
            }
            services = null;
        }
        int runningServiceCount = services != null ? services.intValue() : 0;
        Integer bonded;
        try {
            int size;
            // Uses the same four permission checks as bluetoothEnabled; when any check fails the
            // count is 0, which looks the same as having no paired devices.
            if (hasPermissionDeclared("android.permission.BLUETOOTH_CONNECT") && isPermissionGranted("android.permission.BLUETOOTH_CONNECT")
                    && hasPermissionDeclared("android.permission.BLUETOOTH") && isPermissionGranted("android.permission.BLUETOOTH")) {
                Object bluetoothService = this.context.getSystemService("bluetooth");
                BluetoothManager bluetoothManager = bluetoothService instanceof BluetoothManager ? (BluetoothManager) bluetoothService : null;
                if (bluetoothManager != null) {
                    BluetoothAdapter adapter = bluetoothManager.getAdapter();
                    if (adapter != null) {
                        Set<BluetoothDevice> bondedDevices = adapter.getBondedDevices();
                        size = bondedDevices != null ? bondedDevices.size() : 0;
                    } else {
                        size = 0;
                    }
                } else {
                    size = 0;
                }
            } else {
                size = 0;
            }
            bonded = size;
        } catch (Exception e) {
            WaveLogger.log("tryOptional WARNING", 4);
            if (ServiceLocator.isInitialized()) {
                ((SentryReporter2) ServiceLocator.errorReporter.getValue()).reportThrowable("TRY_OPTIONAL", e, LogLevel.WARNING, MapsKt.emptyMap());
            } else {
                WaveLogger.warn("Please make sure you call PrivonorWave.initialize(applicationContext);");
            }
            bonded = null;
        }
        // null appears only after an exception and is reported as 0.
        int bondedDeviceCount = bonded != null ? bonded.intValue() : 0;
        // Positional: usedMemory comes before availableMemory here, which is not the order the
        // locals were declared in.
        DeviceInfo deviceInfo = new DeviceInfo(batteryLevel, batteryStatus, totalMemory, usedMemory, availableMemory, bluetoothEnabled, powerSaveMode, airplaneMode, screenBrightness, uptimeMillis, totalApps, userAppCount, systemAppCount, playStoreApps, runningServiceCount, bondedDeviceCount, ByteString.EMPTY);
        // Only the Android section and DeviceInfo are filled; the other DeviceExt slots are null.
        return new DeviceExt(androidExt, null, null, null, null, deviceInfo, ByteString.EMPTY);
    }

    /**
     * Splits installed apps by the system flag bit and returns (user, system). For example, apps
     * flagged system, user and user give (2, 1); any failure gives (0, 0).
     */
    public final Pair getInstalledAppCounts() {
        Integer valueOf = 0;
        Pair pairTo;
        try {
            List<ApplicationInfo> installedApplications;
            // API 33 and later use the ApplicationInfoFlags overload, and older releases use the
            // int overload with the same flag value.
            if (Build.VERSION.SDK_INT >= 33) {
                installedApplications = this.context.getPackageManager()
                        .getInstalledApplications(PackageManager.ApplicationInfoFlags.of(128L));
            } else {
                installedApplications = this.context.getPackageManager().getInstalledApplications(128);
            }
            int userApps = 0;
            int systemApps = 0;
            // Only packages the platform lets this app see are counted.
            for (ApplicationInfo info : installedApplications) {
                // flag 1: FLAG_SYSTEM
                if ((info.flags & 1) == 0) {
                    userApps++;
                } else {
                    systemApps++;
                }
            }
            pairTo = TuplesKt.to(userApps, systemApps);
        } catch (Exception e) {
            WaveLogger.log("tryOptional WARNING", 4);
            if (ServiceLocator.isInitialized()) {
                ((SentryReporter2) ServiceLocator.errorReporter.getValue()).reportThrowable("TRY_OPTIONAL", e, LogLevel.WARNING, MapsKt.emptyMap());
            } else {
                WaveLogger.warn("Please make sure you call PrivonorWave.initialize(applicationContext);");
            }
            pairTo = null;
        }
        // Both fallback slots share one boxed zero.
        return pairTo == null ? TuplesKt.to(valueOf, valueOf) : pairTo;
    }

    /**
     * Counts apps whose installer package name equals "com.android.vending". Any exception inside
     * the loop, such as a package removed between listing and lookup, throws away the partial
     * count and returns 0.
     */
    public final int countPlayStoreInstalls() {
        Integer valueOf = 0;
        Integer num;
        try {
            List<ApplicationInfo> installedApplications;
            if (Build.VERSION.SDK_INT >= 33) {
                installedApplications = this.context.getPackageManager()
                        .getInstalledApplications(PackageManager.ApplicationInfoFlags.of(128L));
            } else {
                installedApplications = this.context.getPackageManager().getInstalledApplications(128);
            }
            int count = 0;
            for (ApplicationInfo info : installedApplications) {
                // API 30 and later ask getInstallSourceInfo, and older releases ask
                // getInstallerPackageName. A null installer never matches, because the non-null
                // literal is compared first.
                String installer = Build.VERSION.SDK_INT >= 30
                        ? this.context.getPackageManager().getInstallSourceInfo(info.packageName).getInstallingPackageName()
                        : this.context.getPackageManager().getInstallerPackageName(info.packageName);
                if (Intrinsics.areEqual("com.android.vending", installer)) {
                    count++;
                }
            }
            num = count;
        } catch (Exception e) {
            WaveLogger.log("tryOptional WARNING", 4);
            if (ServiceLocator.isInitialized()) {
                ((SentryReporter2) ServiceLocator.errorReporter.getValue()).reportThrowable("TRY_OPTIONAL", e, LogLevel.WARNING, MapsKt.emptyMap());
            } else {
                WaveLogger.warn("Please make sure you call PrivonorWave.initialize(applicationContext);");
            }
            num = null;
        }
        return num != null ? num.intValue() : valueOf.intValue();
    }

    /**
     * Checks this app's own manifest for an exact match of the permission string. If
     * requestedPermissions is null because the app requests nothing, the loop throws, and the
     * catch reports it and returns false.
     */
    public final boolean hasPermissionDeclared(String permissionStr) {
        Boolean b = false;
        Boolean optional;
        try {
            // flag 4096: GET_PERMISSIONS
            String[] requestedPermissions = (Build.VERSION.SDK_INT >= 33
                    ? this.context.getPackageManager()
                    .getPackageInfo(this.context.getPackageName(), PackageManager.PackageInfoFlags.of(4096L))
                    : this.context.getPackageManager().getPackageInfo(this.context.getPackageName(), 4096)).requestedPermissions;
            // The loop stops at the first match, so duplicate entries make no difference.
            boolean declared = false;
            for (String requested : requestedPermissions) {
                if (Intrinsics.areEqual(requested, permissionStr)) {
                    declared = true;
                    break;
                }
            }
            optional = declared;
        } catch (Exception e) {
            WaveLogger.log("tryOptional WARNING", 4);
            if (ServiceLocator.isInitialized()) {
                ((SentryReporter2) ServiceLocator.errorReporter.getValue()).reportThrowable("TRY_OPTIONAL", e, LogLevel.WARNING, MapsKt.emptyMap());
            } else {
                WaveLogger.warn("Please make sure you call PrivonorWave.initialize(applicationContext);");
            }
            optional = null;
        }
        return optional != null ? optional.booleanValue() : b.booleanValue();
    }

    /**
     * 0 is the granted result, and an exception gives false. Declaration is not checked here;
     * getSystemInfo pairs this with hasPermissionDeclared.
     */
    public final boolean isPermissionGranted(String permissionStr) {
        Boolean b = false;
        Boolean optional;
        try {
            optional = ActivityCompat.checkSelfPermission(this.context, permissionStr) == 0;
        } catch (Exception e) {
            WaveLogger.log("tryOptional WARNING", 4);
            if (ServiceLocator.isInitialized()) {
                ((SentryReporter2) ServiceLocator.errorReporter.getValue()).reportThrowable("TRY_OPTIONAL", e, LogLevel.WARNING, MapsKt.emptyMap());
            } else {
                WaveLogger.warn("Please make sure you call PrivonorWave.initialize(applicationContext);");
            }
            optional = null;
        }
        return optional != null ? optional.booleanValue() : b.booleanValue();
    }

    /**
     * Returns (width, height) in pixels for the whole display. API 30 and later take the maximum
     * window bounds, and older releases take the default display's real metrics. For example,
     * bounds of (0, 0, 1080, 2400) give (1080, 2400). Nothing here is caught, so failures reach
     * the caller.
     */
    public final Pair getScreenSize() {
        Rect rect;
        if (Build.VERSION.SDK_INT >= 30) {
            rect = ((WindowManager) this.windowManager$delegate.getValue()).getMaximumWindowMetrics().getBounds();
        } else {
            WindowManager windowManager = (WindowManager) this.windowManager$delegate.getValue();
            DisplayMetrics metrics = new DisplayMetrics();
            windowManager.getDefaultDisplay().getRealMetrics(metrics);
            rect = new Rect(0, 0, metrics.widthPixels, metrics.heightPixels);
        }
        Intrinsics.checkNotNull(rect);
        return TuplesKt.to(rect.width(), rect.height());
    }
}
