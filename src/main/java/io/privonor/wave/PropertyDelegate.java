package io.privonor.wave;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;

/**
 * The delegate of WrapperPreferences.wrapper: each value set is also stored, so the next start
 * reads the same wrapper name and version back.
 */
public final class PropertyDelegate extends ObservableProperty<Pair> {
    public final WrapperPreferences owner;

    public PropertyDelegate(Pair initialValue, WrapperPreferences owner) {
        super(initialValue);
        Intrinsics.checkNotNullParameter(owner, "owner");
        this.owner = owner;
    }

    @Override
    protected void afterChange(KProperty<?> property, Pair oldValue, Pair newValue) {
        Intrinsics.checkNotNullParameter(property, "property");
        this.owner.prefs.put(newValue.getFirst(), "io.privonor.wave.WRAPPER_NAME");
        this.owner.prefs.put(newValue.getSecond(), "io.privonor.wave.WRAPPER_VERSION");
    }
}
