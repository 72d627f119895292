/*
 * Looks up the receiver class by the name stored in AdFormat.RECEIVER_CLASS_NAME, acting as a
 * singleton no-argument function.
 */
package io.privonor.wave;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ReceiverClassLoader extends Lambda implements Function0 {

    public static final ReceiverClassLoader INSTANCE = new ReceiverClassLoader();

    @Override
    public final Object invoke() {
        try {
            return Class.forName(AdFormat.RECEIVER_CLASS_NAME.getValue());
        } catch (Throwable th) {
            // A ClassNotFoundException or linkage error propagates unchanged and unchecked to the
            // caller, so a missing class makes invoke fail rather than return null.
            throw sneakyThrow(th);
        }
    }

    public ReceiverClassLoader() {
        super(0);
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
