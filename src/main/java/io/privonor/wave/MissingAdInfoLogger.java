/*
 * Callback that, each time it runs, sends the message AD_ACTIVITY_MISSING_AD_INFO to the error
 * reporter from ServiceLocator, with an empty string, a null argument and no extra attributes.
 */
package io.privonor.wave;

import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MissingAdInfoLogger extends Lambda implements Function0 {
    public static final MissingAdInfoLogger INSTANCE = new MissingAdInfoLogger();

    public MissingAdInfoLogger() {
        super(0);
    }

    @Override // kotlin2.jvm.functions.Function0
    public final Object invoke() {
        ((SentryReporter2) ServiceLocator.errorReporter.getValue()).reportMessage("AD_ACTIVITY_MISSING_AD_INFO", "", null, MapsKt.emptyMap());
        return Unit.INSTANCE;
    }
}
