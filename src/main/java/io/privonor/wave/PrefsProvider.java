/*
 * Lazy supplier of the SharedPreferences file named by the store's prefsName, opened from the
 * store's context.
 */
package io.privonor.wave;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PrefsProvider extends Lambda implements Function0 {
    public final ConsentPreferencesStore store;

    public PrefsProvider(ConsentPreferencesStore store) {
        super(0);
        this.store = store;
    }

    @Override // kotlin2.jvm.functions.Function0
    public Object invoke() {
        // Mode 0 is Context.MODE_PRIVATE, so only this app can read the file.
        return this.store.context.getSharedPreferences(this.store.prefsName, 0);
    }
}
