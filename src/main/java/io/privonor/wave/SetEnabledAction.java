/*
 * When invoked, stores the captured enabled value as the first flag of the shared NullableFlags
 * from the service locator; a later call overwrites an earlier one.
 */
package io.privonor.wave;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SetEnabledAction extends Lambda implements Function0 {
    public final boolean enabled;

    public SetEnabledAction(boolean z) {
        super(0);
        this.enabled = z;
    }

    @Override
    public final Object invoke() {
        ((NullableFlags) ServiceLocator.nullableFlags.getValue()).first = Boolean.valueOf(this.enabled);
        return Unit.INSTANCE;
    }
}
