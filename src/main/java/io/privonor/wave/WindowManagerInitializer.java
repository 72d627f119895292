/*
 * A Kotlin lazy initializer with no state but its owner: invoke asks the collector's context for
 * the system service named "window" and returns it as a plain Object, leaving the cast to the
 * caller.
 */
package io.privonor.wave;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The window manager, looked up once for the screen size.
 */
public final class WindowManagerInitializer extends Lambda implements Function0 {
    public final DeviceInfoCollector owner;

    public WindowManagerInitializer(DeviceInfoCollector deviceInfoCollector) {
        super(0);
        this.owner = deviceInfoCollector;
    }

    @Override
    public final Object invoke() {
        return this.owner.context.getSystemService("window");
    }
}
