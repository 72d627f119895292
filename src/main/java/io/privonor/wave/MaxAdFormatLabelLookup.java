/*
 * Looks up by reflection a no-argument method on a class, taking both names from AdFormat values,
 * and returns the Method object. Any lookup failure, such as a missing class, propagates unchanged
 * through rethrowUnchecked.
 */
package io.privonor.wave;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MaxAdFormatLabelLookup extends Lambda implements Function0 {

    public static final MaxAdFormatLabelLookup INSTANCE = new MaxAdFormatLabelLookup();

    public MaxAdFormatLabelLookup() {
        super(0);
    }

    @Override
    public final Object invoke() {
        try {
            return Class.forName(AdFormat.MAX_AD_FORMAT_CLASS_NAME.getValue()).getMethod(AdFormat.MAX_AD_FORMAT_LABEL_METHOD_NAME.getValue());
        } catch (Throwable e) {
            // rethrowUnchecked always throws, so this outer throw is never reached; it only lets
            // the catch block end in a throw.
            throw rethrowUnchecked(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }
}
