/*
 * A function object bound to one AppPreferences that opens a named SharedPreferences file through
 * that owner's context each time it is invoked.
 */
package io.privonor.wave;

import android.content.SharedPreferences;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SharedPreferencesFactory extends Lambda<SharedPreferences> implements Function0<SharedPreferences> {
    public final AppPreferences owner;

    public SharedPreferencesFactory(AppPreferences appPreferences) {
        super(0);
        this.owner = appPreferences;
    }

    @Override
    public final SharedPreferences invoke() {
        // Mode 0 is Context.MODE_PRIVATE, so only this app can read the file.
        return this.owner.context.getSharedPreferences("privonor_programmatic_ref", 0);
    }

}
