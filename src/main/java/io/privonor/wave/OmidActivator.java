/*
 * Activates the OMID library with the registry's application when invoked; as a `Function0` it can
 * be scheduled to run later.
 */
package io.privonor.wave;

import com.iab.omid.library.adjoeio.Omid;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OmidActivator extends Lambda<Unit> implements Function0<Unit> {
    public final AdEventRegistry sessionManager;

    public OmidActivator(AdEventRegistry sessionManager) {
        super(0);
        this.sessionManager = sessionManager;
    }

    @Override
    public final Unit invoke() {
        Omid.activate(this.sessionManager.app);
        return Unit.INSTANCE;
    }
}
