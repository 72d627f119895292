package io.privonor.wave;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The default onLaunch of openExternalUrl: called just before the activity is started, does
 * nothing.
 */
public final class EmptyLaunchCallback extends Lambda implements Function0 {
    public static final EmptyLaunchCallback INSTANCE = new EmptyLaunchCallback();

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    public EmptyLaunchCallback() {
        super(0);
    }
}
