/*
 * A stateless factory: every invoke returns a new NoOpListener, so the single shared INSTANCE can
 * serve all callers.
 */
package io.privonor.wave;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultSettingsProvider extends Lambda implements Function0 {
    public static final DefaultSettingsProvider INSTANCE = new DefaultSettingsProvider();

    public DefaultSettingsProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new NoOpListener();
    }
}
