package io.privonor.wave;

import android.content.SharedPreferences;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.ConcurrentSkipListSet;

import kotlin.collections.SetsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * Represents the user's privacy settings.
 * This class handles the storage and retrieval of privacy preferences
 * such as "Do Not Sell" and COPPA settings.
 */
public final class PrivacySettings {

    /**
     * The AppPreferences instance for accessing shared preferences storage.
     */
    public final AppPreferences repository;

    /**
     * Insertion-ordered set, so a listener added twice is kept once and iteration follows the
     * order of first addition.
     */
    public final LinkedHashSet<Function1<PrivacyChangeEvent, Unit>> listeners;

    /**
     * The "Do Not Sell" setting represented as a Boolean value.
     */
    public Boolean doNotSell;

    /**
     * The COPPA (Children's Online Privacy Protection Act) setting represented as a Boolean value.
     */
    public Boolean coppa;

    /**
     * Constructor for the PrivacySettings class.
     * Initializes the privacy settings by reading values from the provided SharedPreferences.
     *
     * @param appPreferences The repository handling SharedPreferences for privacy settings.
     */
    public PrivacySettings(AppPreferences appPreferences) {
        // Throws before any field is assigned if appPreferences is null; the message names it
        // "sharedPrefRepository".
        Intrinsics.checkNotNullParameter(appPreferences, "sharedPrefRepository");
        this.repository = appPreferences;
        this.listeners = new LinkedHashSet<>();

        // Load the "Do Not Sell" setting with a default value of false
        Boolean doNotSellValue = null;
        // Reads only when the key is stored, so doNotSell stays null when the user never set it,
        // which is distinct from an explicit false.
        if (appPreferences.contains("io.privonor.wave.DO_NOT_SELL_PREFERENCE")) {
            Boolean defaultValue = false;

            // Retrieve the value from shared preferences, handling different types
            SharedPreferences preferences = appPreferences.getPreferences();
            // Dispatches on the target type; for Boolean the read goes through getBoolean, and a
            // type with no matching branch throws IllegalArgumentException.
            KClass<Boolean> typeClass = Reflection.getOrCreateKotlinClass(Boolean.class);

            if (Intrinsics.areEqual(typeClass, Reflection.getOrCreateKotlinClass(String.class))) {
                doNotSellValue = (Boolean) (Object) preferences.getString("io.privonor.wave.DO_NOT_SELL_PREFERENCE", ((Object) defaultValue instanceof String) ? (String) (Object) defaultValue : null);
            } else if (Intrinsics.areEqual(typeClass, Reflection.getOrCreateKotlinClass(Integer.TYPE))) {
                Integer defaultInt = ((Object) defaultValue instanceof Integer) ? (Integer) (Object) defaultValue : null;
                doNotSellValue = (Boolean) (Object) Integer.valueOf(preferences.getInt("io.privonor.wave.DO_NOT_SELL_PREFERENCE", defaultInt != null ? defaultInt : -1));
            } else if (Intrinsics.areEqual(typeClass, Reflection.getOrCreateKotlinClass(Boolean.TYPE))) {
                // SharedPreferences.getBoolean throws ClassCastException if this key holds a value
                // of another type.
                doNotSellValue = preferences.getBoolean("io.privonor.wave.DO_NOT_SELL_PREFERENCE", false);
            } else if (Intrinsics.areEqual(typeClass, Reflection.getOrCreateKotlinClass(Float.TYPE))) {
                Float defaultFloat = ((Object) defaultValue instanceof Float) ? (Float) (Object) defaultValue : null;
                doNotSellValue = (Boolean) (Object) Float.valueOf(preferences.getFloat("io.privonor.wave.DO_NOT_SELL_PREFERENCE", defaultFloat != null ? defaultFloat : -1f));
            } else if (Intrinsics.areEqual(typeClass, Reflection.getOrCreateKotlinClass(Long.TYPE))) {
                Long defaultLong = ((Object) defaultValue instanceof Long) ? (Long) (Object) defaultValue : null;
                doNotSellValue = (Boolean) (Object) Long.valueOf(preferences.getLong("io.privonor.wave.DO_NOT_SELL_PREFERENCE", defaultLong != null ? defaultLong : -1L));
            } else if (Intrinsics.areEqual(typeClass, Reflection.getOrCreateKotlinClass(Set.class))) {
                Set defaultSet = ((Object) defaultValue instanceof Set) ? (Set) (Object) defaultValue : null;
                Set stringSet = preferences.getStringSet("io.privonor.wave.DO_NOT_SELL_PREFERENCE", defaultSet != null ? defaultSet : SetsKt.emptySet());
                doNotSellValue = (Boolean) (Object) new ConcurrentSkipListSet(stringSet);
            } else {
                // Throw an exception if the type is not supported
                throw new IllegalArgumentException(ClassNames.appendSimpleName(Boolean.class, new StringBuilder("Unsupported type: ")));
            }
        }
        // Null means not stored; true or false means a stored choice.
        this.doNotSell = doNotSellValue;

        // Load the COPPA setting with a default value of false
        Boolean coppaValue = null;
        // Same rule as "Do Not Sell": an absent key leaves coppa null rather than false.
        if (appPreferences.contains("io.privonor.wave.COPPA_PREFERENCE")) {
            Boolean defaultValue = false;

            // Retrieve the value from shared preferences, handling different types
            SharedPreferences preferences = appPreferences.getPreferences();
            KClass<Boolean> typeClass = Reflection.getOrCreateKotlinClass(Boolean.class);

            if (Intrinsics.areEqual(typeClass, Reflection.getOrCreateKotlinClass(String.class))) {
                coppaValue = (Boolean) (Object) preferences.getString("io.privonor.wave.COPPA_PREFERENCE", ((Object) defaultValue instanceof String) ? (String) (Object) defaultValue : null);
            } else if (Intrinsics.areEqual(typeClass, Reflection.getOrCreateKotlinClass(Integer.TYPE))) {
                Integer defaultInt = ((Object) defaultValue instanceof Integer) ? (Integer) (Object) defaultValue : null;
                coppaValue = (Boolean) (Object) Integer.valueOf(preferences.getInt("io.privonor.wave.COPPA_PREFERENCE", defaultInt != null ? defaultInt : -1));
            } else if (Intrinsics.areEqual(typeClass, Reflection.getOrCreateKotlinClass(Boolean.TYPE))) {
                // getBoolean throws ClassCastException if the COPPA key holds a non-boolean value.
                coppaValue = preferences.getBoolean("io.privonor.wave.COPPA_PREFERENCE", false);
            } else if (Intrinsics.areEqual(typeClass, Reflection.getOrCreateKotlinClass(Float.TYPE))) {
                Float defaultFloat = ((Object) defaultValue instanceof Float) ? (Float) (Object) defaultValue : null;
                coppaValue = (Boolean) (Object) Float.valueOf(preferences.getFloat("io.privonor.wave.COPPA_PREFERENCE", defaultFloat != null ? defaultFloat : -1f));
            } else if (Intrinsics.areEqual(typeClass, Reflection.getOrCreateKotlinClass(Long.TYPE))) {
                Long defaultLong = ((Object) defaultValue instanceof Long) ? (Long) (Object) defaultValue : null;
                coppaValue = (Boolean) (Object) Long.valueOf(preferences.getLong("io.privonor.wave.COPPA_PREFERENCE", defaultLong != null ? defaultLong : -1L));
            } else if (Intrinsics.areEqual(typeClass, Reflection.getOrCreateKotlinClass(Set.class))) {
                Set defaultSet = ((Object) defaultValue instanceof Set) ? (Set) (Object) defaultValue : null;
                Set stringSet = preferences.getStringSet("io.privonor.wave.COPPA_PREFERENCE", defaultSet != null ? defaultSet : SetsKt.emptySet());
                coppaValue = (Boolean) (Object) new ConcurrentSkipListSet(stringSet);
            } else {
                // Throw an exception if the type is not supported
                throw new IllegalArgumentException(ClassNames.appendSimpleName(Boolean.class, new StringBuilder("Unsupported type: ")));
            }
        }
        // Null here means no COPPA choice was ever stored.
        this.coppa = coppaValue;
    }
}
