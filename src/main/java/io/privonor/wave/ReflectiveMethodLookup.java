/*
 * Finds, by reflection, the public no-argument method named by an AdFormat constant on the
 * registrar's receiver class, and returns its Method object.
 */
package io.privonor.wave;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ReflectiveMethodLookup extends Lambda implements Function0 {
    public final BroadcastRegistrar registrar;

    public ReflectiveMethodLookup(BroadcastRegistrar broadcastRegistrar) {
        super(0);
        this.registrar = broadcastRegistrar;
    }

    @Override // kotlin2.jvm.functions.Function0
    public final Object invoke() {
        Class<?> receiverClass;
        try {
            receiverClass = BroadcastRegistrar.getReceiverClass(this.registrar);
            return receiverClass.getMethod(AdFormat.MAX_AD_DSP_NAME_METHOD_NAME.getValue());
        } catch (Throwable th) {
            // Catching Throwable also covers failures from getReceiverClass. The throw keyword
            // only satisfies the compiler, because sneakyThrow never returns.
            throw sneakyThrow(th);
        }
    }

    // Rethrows the reflection failure unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
