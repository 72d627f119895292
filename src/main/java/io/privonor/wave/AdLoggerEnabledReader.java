/*
 * Reads the ad-logging flag from SharedPreferences when invoked. It gets the preferences from the
 * owner's preference repository and looks up the AD_LOGGER_ENABLED key as a Boolean, defaulting to
 * false. The lookup uses a generic typed-read pattern: it compares the requested Kotlin class
 * against each supported preference type to pick the matching getter.
 */
package io.privonor.wave;

import android.content.SharedPreferences;

import java.util.Set;
import java.util.concurrent.ConcurrentSkipListSet;

import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class AdLoggerEnabledReader extends Lambda implements Function0 {
    /**
     * The repository is taken from this field on every invoke, not when the lambda is built.
     */
    public final ServiceComponents owner;

    public AdLoggerEnabledReader(ServiceComponents waveLaunchController) {
        super(0);
        this.owner = waveLaunchController;
    }

    @Override // kotlin2.jvm.functions.Function0
    public final Object invoke() {
        AppPreferences appPreferences = this.owner.sharedPrefRepository;
        // Default for the key. Each branch keeps it only when its type matches that getter, and
        // otherwise falls back to -1 or an empty set.
        Object obj = Boolean.FALSE;
        SharedPreferences preferences = appPreferences.getPreferences();
        KClass orCreateKotlinClass = Reflection.getOrCreateKotlinClass(Boolean.class);
        if (Intrinsics.areEqual(orCreateKotlinClass, Reflection.getOrCreateKotlinClass(String.class))) {
            Object value = preferences.getString("io.privonor.wave.AD_LOGGER_ENABLED", obj instanceof String ? (String) obj : null);
            return (Boolean) value;
        }
        if (Intrinsics.areEqual(orCreateKotlinClass, Reflection.getOrCreateKotlinClass(Integer.TYPE))) {
            Integer defaultInt = obj instanceof Integer ? (Integer) obj : null;
            Object valueOf = Integer.valueOf(preferences.getInt("io.privonor.wave.AD_LOGGER_ENABLED", defaultInt != null ? defaultInt.intValue() : -1));
            return (Boolean) valueOf;
        }
        // Kotlin gives the boxed and primitive Boolean classes the same KClass, so this branch is
        // the one taken. It returns the stored flag, or false if the key was never written.
        if (Intrinsics.areEqual(orCreateKotlinClass, Reflection.getOrCreateKotlinClass(Boolean.TYPE))) {
            Object valueOf2 = Boolean.valueOf(preferences.getBoolean("io.privonor.wave.AD_LOGGER_ENABLED", false));
            return (Boolean) valueOf2;
        }
        if (Intrinsics.areEqual(orCreateKotlinClass, Reflection.getOrCreateKotlinClass(Float.TYPE))) {
            Float defaultFloat = obj instanceof Float ? (Float) obj : null;
            Object valueOf3 = Float.valueOf(preferences.getFloat("io.privonor.wave.AD_LOGGER_ENABLED", defaultFloat != null ? defaultFloat.floatValue() : -1.0f));
            return (Boolean) valueOf3;
        }
        if (Intrinsics.areEqual(orCreateKotlinClass, Reflection.getOrCreateKotlinClass(Long.TYPE))) {
            Long defaultLong = obj instanceof Long ? (Long) obj : null;
            Object valueOf4 = Long.valueOf(preferences.getLong("io.privonor.wave.AD_LOGGER_ENABLED", defaultLong != null ? defaultLong.longValue() : -1L));
            return (Boolean) valueOf4;
        }
        // Types other than String, Int, Boolean, Float, Long or Set are rejected, and the message
        // names the requested class.
        if (!Intrinsics.areEqual(orCreateKotlinClass, Reflection.getOrCreateKotlinClass(Set.class))) {
            throw new IllegalArgumentException(ClassNames.appendSimpleName(Boolean.class, new StringBuilder("Unsupported type: ")));
        }
        Set defaultSet = obj instanceof Set ? (Set) obj : null;
        Set stringSet = preferences.getStringSet("io.privonor.wave.AD_LOGGER_ENABLED", defaultSet == null ? SetsKt.emptySet() : defaultSet);
        return (Boolean) (Object) new ConcurrentSkipListSet(stringSet);
    }
}
