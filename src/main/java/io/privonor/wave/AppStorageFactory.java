/*
 * Factory whose invoke builds a new ConsentPreferencesStore from the Application held by
 * ServiceLocator on each call; the shared instance keeps no state.
 */
package io.privonor.wave;

import android.app.Application;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AppStorageFactory extends Lambda implements Function0 {

    public static final AppStorageFactory instance = new AppStorageFactory();

    public AppStorageFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        Application application = ServiceLocator.getApplication();
        return new ConsentPreferencesStore(application);
    }
}
