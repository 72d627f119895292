package io.privonor.wave;

import kotlin.jvm.internal.Intrinsics;

public final class WaveException extends Exception {

    /**
     * The message must not be null. A null message fails the check that runs after super.
     */
    public WaveException(String str) {
        super(str);
        Intrinsics.checkNotNullParameter(str, "message");
    }

}
