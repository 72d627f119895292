/*
 * Assembles the SDK's per-app data for outgoing requests: device info, client info, user
 * acquisition data, advertiser id and auto-reload state. A static map shared by all instances sits
 * in front of SharedPreferences. Each getter checks that map first, falls back to the stored
 * preference, and caches any non-null result. User acquisition parameters go into the map and
 * also, field by field, into UserRepository preferences. The device message is built in full once,
 * and later calls copy it with a few fields refreshed.
 */
package io.privonor.wave;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import io.privonor.wave.sdk.UserAcquisitionParameters;

import java.util.Calendar;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListSet;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import okio.ByteString;

public final class SdkStorage {
    /**
     * Static, so every SdkStorage instance shares it. It is keyed by the preference key strings,
     * and nothing in this class removes an entry, so once a value is cached it is served from here
     * instead of SharedPreferences.
     */
    public static final ConcurrentHashMap cache = new ConcurrentHashMap();
    public final Context context;
    /**
     * Null until the first buildRequest; after that it is the template every later build copies
     * from.
     */
    public Device cachedRequest;
    public final ManifestDependencies privonorManifest;
    public final DeviceInfoCollector deviceUtil;
    public final Lazy lazyDeviceInfo;
    public final Lazy lazyUserInfo;
    public final AppPreferences sharedPref;
    /** sharedPref, under the name the sdk actions read. */
    public final AppPreferences preferences;
    public final InstallerInfoProvider sdkUtil;
    /**
     * Not assigned in this class; while it is null, createClientInfo sends an empty string
     * instead.
     */
    public String userId;
    public final UserRepository userRepository;

    public SdkStorage(Application context, InstallerInfoProvider sdkUtil, DeviceInfoCollector deviceUtil, UserRepository userRepository, AppPreferences sharedPref, ManifestDependencies privonorManifest) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(sdkUtil, "sdkUtil");
        Intrinsics.checkNotNullParameter(deviceUtil, "deviceUtil");
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        Intrinsics.checkNotNullParameter(sharedPref, "sharedPref");
        Intrinsics.checkNotNullParameter(privonorManifest, "privonorManifest");
        this.context = context;
        this.sdkUtil = sdkUtil;
        this.deviceUtil = deviceUtil;
        this.userRepository = userRepository;
        this.sharedPref = sharedPref;
        this.preferences = sharedPref;
        this.privonorManifest = privonorManifest;
        // Both values are computed on first access, not here; each factory receives this instance.
        this.lazyUserInfo = LazyKt.lazy(new AppInfoProvider(this));
        this.lazyDeviceInfo = LazyKt.lazy(new UserSessionFactory(this));
    }

    public final void storeUserAcquisitionParameters(UserAcquisitionParameters uaParams) {
        Intrinsics.checkNotNullParameter(uaParams, "uaParams");
        // Putting the object in the shared map first lets getUserAcquisitionData return it without
        // touching storage. Each non-null field is then persisted separately, and null fields
        // leave earlier stored values as they were.
        cache.put("io.privonor.wave.UA_PARAMETERS_OBJECT", uaParams);
        UserRepository userRepository = this.userRepository;
        userRepository.getClass();
        Intrinsics.checkNotNullParameter(uaParams, "uaParams");
        String channel = uaParams.getChannel();
        if (channel != null) {
            // This put takes the value first and the key second.
            userRepository.preferences.put(channel, "io.privonor.wave.UA_PARAMETERS_CHANNEL");
        }
        String network = uaParams.getNetwork();
        if (network != null) {
            userRepository.preferences.put(network, "io.privonor.wave.UA_PARAMETERS_NETWORK");
        }
        String subId = uaParams.getSubId();
        if (subId != null) {
            userRepository.preferences.put(subId, "io.privonor.wave.UA_PARAMETERS_SUBID");
        }
        // installedAt only decides whether to write; what is stored is the epoch-millisecond value
        // from getInstalledAtMilli, boxed as a Long.
        if (uaParams.getInstalledAt() != null) {
            userRepository.preferences.put(Long.valueOf(uaParams.getInstalledAtMilli()), "io.privonor.wave.UA_PARAMETERS_INSTALLEDAT");
        }
    }

    public final Device buildRequest() {
        // The screen size is read on every call; its first component goes in as width and its
        // second as height.
        Pair screenSize = this.deviceUtil.getScreenSize();
        int intValue = ((Number) screenSize.component1()).intValue();
        int intValue2 = ((Number) screenSize.component2()).intValue();
        Device device = this.cachedRequest;
        if (device != null) {
            // Only width, height, connection type, system info and advertiser id are taken fresh
            // on each later call.
            ConnectionType connectionType = this.deviceUtil.connectivityUtil.getConnectionType();
            DeviceExt deviceExt = this.deviceUtil.getSystemInfo();
            String googleAdvertiserId = getGoogleAdvertiserId();
            // Every field not refreshed here keeps the value the first build gave it.
            return device.copy(
                    device.dnt, device.userAgent, device.ip, device.geo, device.didSha1, device.didMd5,
                    device.dpidSha1, device.dpidMd5, device.ipv6, device.carrier, device.language,
                    device.make, device.model, device.os, device.osVersion, device.hardwareVersion, intValue,
                    intValue2, device.ppi, device.pxRatio, device.js, device.geoFetch, connectionType,
                    device.deviceType, device.flashVer, googleAdvertiserId, device.macSha1, device.macMd5,
                    device.lmt, device.mccmnc, deviceExt, device.unknownFields());
        }
        // On the first call the full device info is built with the current advertiser id and kept
        // as the template for later copies.
        Device newDevice = this.deviceUtil.getDeviceInfo(getGoogleAdvertiserId());
        this.cachedRequest = newDevice;
        return newDevice;
    }

    public final SdkInfo createClientInfo() {
        String str = this.userId;
        // A missing userId becomes an empty string, so SdkInfo always gets a non-null id; the
        // version name and the numeric code are fixed literals.
        if (str == null) {
            str = "";
        }
        return new SdkInfo(str, "1.3.0", 103000L, ByteString.EMPTY);
    }

    /**
     * Returns true only when the stored flag is true and the reload count is at most 2. For
     * example, flag true with count 3 gives false, and flag true with count 2 gives true.
     */
    public final boolean isAutoReloadEnabled() {
        Boolean autoReload = Boolean.FALSE;
        ConcurrentHashMap concurrentHashMap = cache;
        Object obj = concurrentHashMap.get("io.privonor.wave.AUTO_RELOAD_KEY");
        Boolean stored = obj instanceof Boolean ? (Boolean) obj : null;
        // On a cache miss, the requested type is matched against each SharedPreferences getter in
        // turn.
        if (stored == null) {
            SharedPreferences preferences = this.sharedPref.getPreferences();
            KClass type = Reflection.getOrCreateKotlinClass(Boolean.class);
            if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(String.class))) {
                stored = (Boolean) (Object) preferences.getString("io.privonor.wave.AUTO_RELOAD_KEY", (Object) autoReload instanceof String ? (String) (Object) autoReload : null);
            } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(int.class))) {
                Integer fallback = (Object) autoReload instanceof Integer ? (Integer) (Object) autoReload : null;
                stored = (Boolean) (Object) Integer.valueOf(preferences.getInt("io.privonor.wave.AUTO_RELOAD_KEY", fallback != null ? fallback.intValue() : -1));
            } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(boolean.class))) {
                // This is the branch taken: the KClass for Boolean equals the one for boolean,
                // because Kotlin compares them by their boxed Java class. An absent key therefore
                // reads as false.
                stored = preferences.getBoolean("io.privonor.wave.AUTO_RELOAD_KEY", false);
            } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(float.class))) {
                Float fallback = (Object) autoReload instanceof Float ? (Float) (Object) autoReload : null;
                stored = (Boolean) (Object) Float.valueOf(preferences.getFloat("io.privonor.wave.AUTO_RELOAD_KEY", fallback != null ? fallback.floatValue() : -1.0F));
            } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(long.class))) {
                Long fallback = (Object) autoReload instanceof Long ? (Long) (Object) autoReload : null;
                stored = (Boolean) (Object) Long.valueOf(preferences.getLong("io.privonor.wave.AUTO_RELOAD_KEY", fallback != null ? fallback.longValue() : -1L));
            } else {
                if (!Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Set.class))) {
                    throw new IllegalArgumentException(ClassNames.appendSimpleName(Boolean.class, new StringBuilder("Unsupported type: ")));
                }
                Set fallback = (Object) autoReload instanceof Set ? (Set) (Object) autoReload : null;
                Set stringSet = preferences.getStringSet("io.privonor.wave.AUTO_RELOAD_KEY", fallback == null ? SetsKt.emptySet() : fallback);
                stored = (Boolean) (Object) new ConcurrentSkipListSet<>(stringSet);
            }
            // getBoolean never yields null, so after the first call the flag is always served from
            // the shared map.
            if (stored != null) {
                concurrentHashMap.put("io.privonor.wave.AUTO_RELOAD_KEY", stored);
            }
            if (stored != null) {
                autoReload = stored;
            }
        } else {
            autoReload = stored;
        }
        boolean enabled = autoReload != null ? autoReload.booleanValue() : false;
        // The count is fetched even when the flag is false. An absent count reads as -1, which
        // passes the at-most-2 test.
        int count = getAutoReloadCount();
        return enabled && count <= 2;
    }

    public final UserAgent getUserAcquisitionData() {
        // Prefers the object cached by storeUserAcquisitionParameters and otherwise asks
        // UserRepository; a result found that way is not cached. null is returned when neither
        // source has parameters.
        Object obj = cache.get("io.privonor.wave.UA_PARAMETERS_OBJECT");
        UserAcquisitionParameters userAcquisitionParameters = obj instanceof UserAcquisitionParameters ? (UserAcquisitionParameters) obj : null;
        if (userAcquisitionParameters == null) {
            userAcquisitionParameters = this.userRepository.getUserAcquisitionParameters();
        }
        if (userAcquisitionParameters == null) {
            return null;
        }
        UserAgent.Companion.getClass();
        String channel = userAcquisitionParameters.getChannel();
        // A missing channel or network becomes an empty string, while subId is passed on as it is,
        // possibly null.
        String str = "";
        if (channel == null) {
            channel = str;
        }
        String network = userAcquisitionParameters.getNetwork();
        if (network != null) {
            str = network;
        }
        String subId = userAcquisitionParameters.getSubId();
        // installedAt is in epoch milliseconds. A value of 0 or less forces the offset to 0.
        // Otherwise getOffset returns milliseconds for that instant; for example, a zone at UTC+2
        // gives 7200000, which becomes 7200.
        long installedAt = userAcquisitionParameters.getInstalledAtMilli();
        // time zone offset in seconds at the install time
        Integer offset = installedAt <= 0L ? 0 : Calendar.getInstance().getTimeZone().getOffset(installedAt) / 1000;
        ByteString empty = ByteString.EMPTY;
        Timestamp timestamp = new Timestamp(installedAt, offset, empty);
        return new UserAgent(channel, str, null, null, subId, timestamp, empty);
    }

    public final String getGoogleAdvertiserId() {
        ConcurrentHashMap concurrentHashMap = cache;
        Object obj = concurrentHashMap.get("io.privonor.wave.GOOGLE_ADVERTISER_ID");
        String str = obj instanceof String ? (String) obj : null;
        // On a cache miss the String branch is the one taken, reading with a null default.
        if (str == null) {
            SharedPreferences preferences = this.sharedPref.getPreferences();
            KClass type = Reflection.getOrCreateKotlinClass(String.class);
            if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(String.class))) {
                str = preferences.getString("io.privonor.wave.GOOGLE_ADVERTISER_ID", null);
            } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(int.class))) {
                str = (String) (Object) Integer.valueOf(preferences.getInt("io.privonor.wave.GOOGLE_ADVERTISER_ID", -1));
            } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(boolean.class))) {
                str = (String) (Object) Boolean.valueOf(preferences.getBoolean("io.privonor.wave.GOOGLE_ADVERTISER_ID", false));
            } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(float.class))) {
                str = (String) (Object) Float.valueOf(preferences.getFloat("io.privonor.wave.GOOGLE_ADVERTISER_ID", -1.0F));
            } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(long.class))) {
                str = (String) (Object) Long.valueOf(preferences.getLong("io.privonor.wave.GOOGLE_ADVERTISER_ID", -1L));
            } else {
                if (!Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Set.class))) {
                    throw new IllegalArgumentException(ClassNames.appendSimpleName(String.class, new StringBuilder("Unsupported type: ")));
                }
                Set stringSet = preferences.getStringSet("io.privonor.wave.GOOGLE_ADVERTISER_ID", SetsKt.emptySet());
                str = (String) (Object) new ConcurrentSkipListSet<>(stringSet);
            }
            // A missing id is not cached, so each later call reads SharedPreferences again until a
            // value appears. Once found, the id is kept in the shared map, and later reads come
            // from there.
            if (str != null) {
                concurrentHashMap.put("io.privonor.wave.GOOGLE_ADVERTISER_ID", str);
            }
            if (str == null) {
                return null;
            }
        }
        return str;
    }

    public final int getAutoReloadCount() {
        ConcurrentHashMap concurrentHashMap = cache;
        Object obj = concurrentHashMap.get("io.privonor.wave.AUTO_RELOAD_COUNT_KEY");
        Integer count = null;
        Integer stored = obj instanceof Integer ? (Integer) obj : null;
        if (stored == null) {
            SharedPreferences preferences = this.sharedPref.getPreferences();
            // Integer.class and int.class give equal KClasses, so the getInt branch runs. An
            // absent key reads as -1, which is cached and returned instead of the 0 fallback at
            // the end.
            KClass type = Reflection.getOrCreateKotlinClass(Integer.class);
            if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(String.class))) {
                stored = (Integer) (Object) preferences.getString("io.privonor.wave.AUTO_RELOAD_COUNT_KEY", null);
            } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(int.class))) {
                stored = preferences.getInt("io.privonor.wave.AUTO_RELOAD_COUNT_KEY", -1);
            } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(boolean.class))) {
                stored = (Integer) (Object) Boolean.valueOf(preferences.getBoolean("io.privonor.wave.AUTO_RELOAD_COUNT_KEY", false));
            } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(float.class))) {
                stored = (Integer) (Object) Float.valueOf(preferences.getFloat("io.privonor.wave.AUTO_RELOAD_COUNT_KEY", -1.0F));
            } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(long.class))) {
                stored = (Integer) (Object) Long.valueOf(preferences.getLong("io.privonor.wave.AUTO_RELOAD_COUNT_KEY", -1L));
            } else {
                if (!Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Set.class))) {
                    throw new IllegalArgumentException(ClassNames.appendSimpleName(Integer.class, new StringBuilder("Unsupported type: ")));
                }
                Set stringSet = preferences.getStringSet("io.privonor.wave.AUTO_RELOAD_COUNT_KEY", SetsKt.emptySet());
                stored = (Integer) (Object) new ConcurrentSkipListSet<>(stringSet);
            }
            if (stored != null) {
                // Once read, the count stays in the shared map, so later calls return the cached
                // number rather than re-reading preferences.
                concurrentHashMap.put("io.privonor.wave.AUTO_RELOAD_COUNT_KEY", stored);
            }
            if (stored != null) {
                count = stored;
            }
        } else {
            count = stored;
        }
        return count != null ? count.intValue() : 0;
    }
}
