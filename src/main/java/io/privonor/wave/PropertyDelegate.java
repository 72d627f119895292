package io.privonor.wave;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;

/**
 * The delegate of WrapperPreferences.wrapper: the parts of each value set that changed are also
 * stored (WrapperMismatchReporter), so the next start reads the same wrapper name and version back.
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
        new WrapperMismatchReporter(oldValue, newValue, this.owner).invoke();
    }
}
