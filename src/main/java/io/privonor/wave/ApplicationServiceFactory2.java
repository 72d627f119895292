/*
 * Zero-argument factory, shared through INSTANCE. Each invoke builds a new MediaFileSaver from the
 * Application held in ServiceLocator's lazy application value.
 */
package io.privonor.wave;

import android.app.Application;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ApplicationServiceFactory2 extends Lambda<MediaFileSaver> implements Function0<MediaFileSaver> {
    public static final ApplicationServiceFactory2 INSTANCE = new ApplicationServiceFactory2();

    public ApplicationServiceFactory2() {
        super(0);
    }

    public final MediaFileSaver invoke() {
        return new MediaFileSaver((Application) ServiceLocator.application.getValue());
    }
}
