/*
 * Holds the wrapper name and version as a Pair behind a property delegate, with native and 1.3.0
 * as defaults. The constructor reads the stored name and version strings from shared preferences
 * and replaces each default for which a value is stored. It then assigns the combined pair through
 * setWrapper. getWrapper and setWrapper both pass the single KProperty from the static array to
 * the delegate on every access.
 */
package io.privonor.wave;

import android.content.SharedPreferences;

import java.util.Set;
import java.util.concurrent.ConcurrentSkipListSet;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.Delegates;
import kotlin.reflect.KClass;
import kotlin.reflect.KProperty;

public final class WrapperPreferences {
    public static final KProperty[] wrapperProperties;
    public final PropertyDelegate wrapperDelegate;
    public final AppPreferences prefs;

    static {
        KProperty[] kPropertyArr = new KProperty[1];
        // Built once for the class; its only entry, at index 0, is what both accessors hand to the
        // delegate.
        kPropertyArr[0] = Reflection.mutableProperty1(new MutablePropertyReference1Impl(WrapperPreferences.class, "wrapper", "getWrapper()Lkotlin/Pair;", 0));
        wrapperProperties = kPropertyArr;
    }

    public WrapperPreferences(AppPreferences prefs) {
        Intrinsics.checkNotNullParameter(prefs, "prefs");
        this.prefs = prefs;
        Delegates delegates = Delegates.INSTANCE;
        Pair it = TuplesKt.to("native", "1.3.0");
        // The delegate is created with the default pair before preferences are read, so it holds
        // native and 1.3.0 until setWrapper runs at the end of the constructor.
        this.wrapperDelegate = new PropertyDelegate(it, this);
        String wrapperName = "native";
        String wrapperVersion = "1.3.0";

        // Typed preference lookup inlined from a generic reader; only the String branch applies here.
        String str = "io.privonor.wave.WRAPPER_NAME";
        SharedPreferences sharedPrefs = prefs.getPreferences();
        KClass targetType = Reflection.getOrCreateKotlinClass(String.class);
        String storedName;
        if (Intrinsics.areEqual(targetType, Reflection.getOrCreateKotlinClass(String.class))) {
            // A missing key yields null here, which keeps the default name.
            storedName = sharedPrefs.getString(str, null);
        } else if (Intrinsics.areEqual(targetType, Reflection.getOrCreateKotlinClass(Integer.TYPE))) {
            storedName = (String) (Object) Integer.valueOf(sharedPrefs.getInt(str, -1));
        } else if (Intrinsics.areEqual(targetType, Reflection.getOrCreateKotlinClass(Boolean.TYPE))) {
            storedName = (String) (Object) Boolean.valueOf(sharedPrefs.getBoolean(str, false));
        } else if (Intrinsics.areEqual(targetType, Reflection.getOrCreateKotlinClass(Float.TYPE))) {
            storedName = (String) (Object) Float.valueOf(sharedPrefs.getFloat(str, -1.0f));
        } else if (Intrinsics.areEqual(targetType, Reflection.getOrCreateKotlinClass(Long.TYPE))) {
            storedName = (String) (Object) Long.valueOf(sharedPrefs.getLong(str, -1L));
        } else {
            if (!Intrinsics.areEqual(targetType, Reflection.getOrCreateKotlinClass(Set.class))) {
                // Reached only when the target type is none of String, Int, Boolean, Float, Long
                // or Set, and fails with the class's simple name in the message.
                throw new IllegalArgumentException(ClassNames.appendSimpleName(String.class, new StringBuilder("Unsupported type: ")));
            }
            // String sets are copied into a ConcurrentSkipListSet, with an empty set when the key
            // is absent.
            storedName = (String) (Object) new ConcurrentSkipListSet(sharedPrefs.getStringSet(str, SetsKt.emptySet()));
        }
        if (storedName != null) {
            wrapperName = storedName;
        }

        String versionKey = "io.privonor.wave.WRAPPER_VERSION";
        SharedPreferences versionPrefs = prefs.getPreferences();
        KClass versionType = Reflection.getOrCreateKotlinClass(String.class);
        String storedVersion;
        if (Intrinsics.areEqual(versionType, Reflection.getOrCreateKotlinClass(String.class))) {
            // Same lookup for the version key: an absent key gives null and leaves the default
            // version in place.
            storedVersion = versionPrefs.getString(versionKey, null);
        } else if (Intrinsics.areEqual(versionType, Reflection.getOrCreateKotlinClass(Integer.TYPE))) {
            storedVersion = (String) (Object) Integer.valueOf(versionPrefs.getInt(versionKey, -1));
        } else if (Intrinsics.areEqual(versionType, Reflection.getOrCreateKotlinClass(Boolean.TYPE))) {
            storedVersion = (String) (Object) Boolean.valueOf(versionPrefs.getBoolean(versionKey, false));
        } else if (Intrinsics.areEqual(versionType, Reflection.getOrCreateKotlinClass(Float.TYPE))) {
            storedVersion = (String) (Object) Float.valueOf(versionPrefs.getFloat(versionKey, -1.0f));
        } else if (Intrinsics.areEqual(versionType, Reflection.getOrCreateKotlinClass(Long.TYPE))) {
            storedVersion = (String) (Object) Long.valueOf(versionPrefs.getLong(versionKey, -1L));
        } else {
            if (!Intrinsics.areEqual(versionType, Reflection.getOrCreateKotlinClass(Set.class))) {
                throw new IllegalArgumentException(ClassNames.appendSimpleName(String.class, new StringBuilder("Unsupported type: ")));
            }
            storedVersion = (String) (Object) new ConcurrentSkipListSet(versionPrefs.getStringSet(versionKey, SetsKt.emptySet()));
        }
        // Example: with only the version stored, as 2.0, the pair becomes native and 2.0; with
        // nothing stored it stays native and 1.3.0.
        setWrapper(TuplesKt.to(wrapperName, storedVersion != null ? storedVersion : wrapperVersion));
    }

    public final Pair getWrapper() {
        // Reads go through the delegate, using the class's single property reference.
        return (Pair) this.wrapperDelegate.getValue(this, wrapperProperties[0]);
    }

    /**
     * Writes replace the pair held by the delegate; the constructor's final assignment also goes
     * through here.
     */
    public final void setWrapper(Pair value) {
        this.wrapperDelegate.setValue(this, wrapperProperties[0], value);
    }
}
