/*
 * Tracks downloaded media files in SharedPreferences and prunes them. Each download writes the
 * current time under the file's key and adds the key to the DOWNLOADED_FILES string set; isExpired
 * later compares that time with now. cleanUpMediaCache runs at most once per calendar day, guarded
 * by the MEDIA_CACHE_CHECKED_TIMESTAMP key, and removes from the set each key that
 * FileDeletionHandler accepts. All state lives in the preferences behind sharedPref, so these
 * methods share it with any other code using the same keys.
 */
package io.privonor.wave;

import android.content.SharedPreferences;
import android.text.format.DateUtils;

import java.time.format.DateTimeFormatter;
import java.util.Set;
import java.util.concurrent.ConcurrentSkipListSet;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class CacheManager {

    public final NetworkRequester httpCall;
    public final MediaFileSaver fileUtils;
    /**
     * Backs every read and write here: the per-file timestamps and the two fixed keys.
     */
    public final AppPreferences sharedPref;

    public CacheManager(NetworkRequester httpCall, MediaFileSaver fileUtils, AppPreferences sharedPref) {
        // Each dependency is required; a null argument throws before any field is set.
        Intrinsics.checkNotNullParameter(httpCall, "httpCall");
        Intrinsics.checkNotNullParameter(fileUtils, "fileUtils");
        Intrinsics.checkNotNullParameter(sharedPref, "sharedPref");
        this.httpCall = httpCall;
        this.fileUtils = fileUtils;
        this.sharedPref = sharedPref;
    }

    /** isExpired, under the name FileDeletionHandler calls. */
    public static final boolean isCacheExpired(CacheManager manager, String key) {
        return isExpired(manager, key);
    }

    // True when the timestamp stored under the key is more than seven days old.
    public static final boolean isExpired(CacheManager manager, String key) {
        DateTimeFormatter formatter = TimeFormats.FORMATTER;
        long currentTimeMillis = System.currentTimeMillis();
        // The stored time is read fresh from preferences on every call, so nothing is cached in
        // this object.
        SharedPreferences preferences = manager.sharedPref.getPreferences();
        // The requested type is fixed to Long, so the long branch of the chain applies: getLong,
        // returning -1 when the key is absent.
        KClass type = Reflection.getOrCreateKotlinClass(Long.class);
        Long storedTime;
        if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(String.class))) {
            storedTime = (Long) (Object) preferences.getString(key, null);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(int.class))) {
            storedTime = (Long) (Object) Integer.valueOf(preferences.getInt(key, -1));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(boolean.class))) {
            storedTime = (Long) (Object) Boolean.valueOf(preferences.getBoolean(key, false));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(float.class))) {
            storedTime = (Long) (Object) Float.valueOf(preferences.getFloat(key, -1.0F));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(long.class))) {
            storedTime = preferences.getLong(key, -1L);
        } else {
            if (!Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Set.class))) {
                throw new IllegalArgumentException(ErrorMessages.withTypeName(Long.class, new StringBuilder("Unsupported type: ")));
            }
            Set stringSet = preferences.getStringSet(key, SetsKt.emptySet());
            storedTime = (Long) (Object) new ConcurrentSkipListSet<>(stringSet);
        }
        // 604800000 ms is 7 × 24 × 3600 × 1000, seven days. An absent key reads as -1, so now
        // minus -1 is far above the limit and the file counts as expired; a time stored one day
        // ago gives 86400000 and does not.
        return currentTimeMillis - (storedTime != null ? storedTime.longValue() : System.currentTimeMillis()) > 604800000L;
    }

    // Stores the download time under the key and records the key in the set of downloaded files.
    public static final void markDownloaded(CacheManager manager, String key) {
        SharedPreferences preferences = manager.sharedPref.getPreferences();
        // The requested type is Set, so the string-set branch runs and copies the stored set,
        // empty when the key is absent, into a sorted ConcurrentSkipListSet.
        KClass type = Reflection.getOrCreateKotlinClass(Set.class);
        Set storedFiles;
        if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(String.class))) {
            storedFiles = (Set) (Object) preferences.getString("io.privonor.wave.DOWNLOADED_FILES", null);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(int.class))) {
            storedFiles = (Set) (Object) Integer.valueOf(preferences.getInt("io.privonor.wave.DOWNLOADED_FILES", -1));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(boolean.class))) {
            storedFiles = (Set) (Object) Boolean.valueOf(preferences.getBoolean("io.privonor.wave.DOWNLOADED_FILES", false));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(float.class))) {
            storedFiles = (Set) (Object) Float.valueOf(preferences.getFloat("io.privonor.wave.DOWNLOADED_FILES", -1.0F));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(long.class))) {
            storedFiles = (Set) (Object) Long.valueOf(preferences.getLong("io.privonor.wave.DOWNLOADED_FILES", -1L));
        } else {
            if (!Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Set.class))) {
                throw new IllegalArgumentException(ErrorMessages.withTypeName(Set.class, new StringBuilder("Unsupported type: ")));
            }
            Set stringSet = preferences.getStringSet("io.privonor.wave.DOWNLOADED_FILES", SetsKt.emptySet());
            storedFiles = new ConcurrentSkipListSet<>(stringSet);
        }
        // Copied again into a mutable set, so the add below never alters the instance read from
        // preferences.
        Set set = CollectionsKt.toMutableSet(storedFiles == null ? SetsKt.emptySet() : storedFiles);
        AppPreferences sharedPref = manager.sharedPref;
        DateTimeFormatter formatter = TimeFormats.FORMATTER;
        // The timestamp is refreshed on every call, even when the key was already recorded, so a
        // re-download restarts its seven-day window.
        sharedPref.put(Long.valueOf(System.currentTimeMillis()), key);
        // The set is written back only when the key is new, which avoids a redundant write for a
        // repeat.
        if (set.add(key)) {
            manager.sharedPref.put(set, "io.privonor.wave.DOWNLOADED_FILES");
        }
    }

    // Runs at most once a day and drops the downloaded files accepted by StaleFileFilter.
    public final void cleanUpMediaCache() {
        SharedPreferences preferences = this.sharedPref.getPreferences();
        // The type is fixed to Long: the long branch reads the last check time, -1 when no check
        // has been done.
        KClass type = Reflection.getOrCreateKotlinClass(Long.class);
        Long lastChecked;
        if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(String.class))) {
            lastChecked = (Long) (Object) preferences.getString("io.privonor.wave.MEDIA_CACHE_CHECKED_TIMESTAMP", null);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(int.class))) {
            lastChecked = (Long) (Object) Integer.valueOf(preferences.getInt("io.privonor.wave.MEDIA_CACHE_CHECKED_TIMESTAMP",
                    -1));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(boolean.class))) {
            lastChecked = (Long) (Object) Boolean.valueOf(preferences.getBoolean("io.privonor.wave.MEDIA_CACHE_CHECKED_TIMESTAMP",
                    false));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(float.class))) {
            lastChecked = (Long) (Object) Float.valueOf(preferences.getFloat("io.privonor.wave.MEDIA_CACHE_CHECKED_TIMESTAMP",
                    -1.0F));
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(long.class))) {
            lastChecked = preferences.getLong("io.privonor.wave.MEDIA_CACHE_CHECKED_TIMESTAMP", -1L);
        } else {
            if (!Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Set.class))) {
                throw new IllegalArgumentException(ErrorMessages.withTypeName(Long.class, new StringBuilder("Unsupported type: ")));
            }
            Set stringSet = preferences.getStringSet("io.privonor.wave.MEDIA_CACHE_CHECKED_TIMESTAMP", SetsKt.emptySet());
            lastChecked = (Long) (Object) new ConcurrentSkipListSet<>(stringSet);
        }
        // DateUtils.isToday compares calendar days in the device's time zone, so a check at 23:00
        // still allows another at 00:05; -1 lies in 1970 and never counts as today.
        if (DateUtils.isToday(lastChecked != null ? lastChecked.longValue() : -1L)) {
            return;
        }
        AppPreferences sharedPref = this.sharedPref;
        DateTimeFormatter formatter = TimeFormats.FORMATTER;
        // The check time is saved before the scan, so the day counts as checked even if the
        // removal below throws.
        sharedPref.put(Long.valueOf(System.currentTimeMillis()), "io.privonor.wave.MEDIA_CACHE_CHECKED_TIMESTAMP");
        SharedPreferences filePreferences = this.sharedPref.getPreferences();
        // The same string-set read as in markDownloaded.
        KClass setType = Reflection.getOrCreateKotlinClass(Set.class);
        Set storedFiles;
        if (Intrinsics.areEqual(setType, Reflection.getOrCreateKotlinClass(String.class))) {
            storedFiles = (Set) (Object) filePreferences.getString("io.privonor.wave.DOWNLOADED_FILES", null);
        } else if (Intrinsics.areEqual(setType, Reflection.getOrCreateKotlinClass(int.class))) {
            storedFiles = (Set) (Object) Integer.valueOf(filePreferences.getInt("io.privonor.wave.DOWNLOADED_FILES", -1));
        } else if (Intrinsics.areEqual(setType, Reflection.getOrCreateKotlinClass(boolean.class))) {
            storedFiles = (Set) (Object) Boolean.valueOf(filePreferences.getBoolean("io.privonor.wave.DOWNLOADED_FILES", false));
        } else if (Intrinsics.areEqual(setType, Reflection.getOrCreateKotlinClass(float.class))) {
            storedFiles = (Set) (Object) Float.valueOf(filePreferences.getFloat("io.privonor.wave.DOWNLOADED_FILES", -1.0F));
        } else if (Intrinsics.areEqual(setType, Reflection.getOrCreateKotlinClass(long.class))) {
            storedFiles = (Set) (Object) Long.valueOf(filePreferences.getLong("io.privonor.wave.DOWNLOADED_FILES", -1L));
        } else {
            if (!Intrinsics.areEqual(setType, Reflection.getOrCreateKotlinClass(Set.class))) {
                throw new IllegalArgumentException(ErrorMessages.withTypeName(Set.class, new StringBuilder("Unsupported type: ")));
            }
            Set stringSet = filePreferences.getStringSet("io.privonor.wave.DOWNLOADED_FILES", SetsKt.emptySet());
            storedFiles = new ConcurrentSkipListSet<>(stringSet);
        }
        if (storedFiles == null) {
            storedFiles = SetsKt.emptySet();
        }
        // Nothing downloaded: the run ends here, with the day already marked as checked.
        if (storedFiles.isEmpty()) {
            return;
        }
        Set set = CollectionsKt.toMutableSet(storedFiles);
        // FileDeletionHandler, given this manager, decides per key which entries leave the set.
        CollectionsKt.removeAll(set, new FileDeletionHandler(this));
        // The sizes differ only if something was removed, so the set is rewritten only then; for
        // example, 5 stored keys with 2 removed writes back the remaining 3.
        if (set.size() != storedFiles.size()) {
            this.sharedPref.put(set, "io.privonor.wave.DOWNLOADED_FILES");
        }
    }

    /**
     * The same clean-up under the name SdkEventRegistrar calls.
     */
    public final void cleanMediaCache() {
        // Delegates unchanged, so both names share the once-a-day guard.
        cleanUpMediaCache();
    }
}
