/*
 * Pairs an AppPreferences source with an initially empty, insertion-ordered map; nothing in this
 * class reads or fills the map.
 */
package io.privonor.wave;

import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;

public final class PrefCache {
    public final AppPreferences prefs;
    public final LinkedHashMap cache = new LinkedHashMap();

    public PrefCache(AppPreferences sharedPreferencesProvider) {
        Intrinsics.checkNotNullParameter(sharedPreferencesProvider, "sharedPref");
        this.prefs = sharedPreferencesProvider;
    }
}
