/*
 * An exception whose message must not be null, with an optional cause that a flag bit can leave
 * out.
 */
package io.privonor.wave;

import kotlin.jvm.internal.Intrinsics;

public final class AdError2 extends Exception {

    public AdError2(String str) {
        super(str);
        // Java requires super first, so a null message is rejected only after that call.
        Intrinsics.checkNotNullParameter(str, "message");
    }

    public AdError2(String str, Throwable cause) {
        super(str, cause);
        Intrinsics.checkNotNullParameter(str, "message");
    }

    // Default-argument bridge: bit 2 of i drops the cause.
    public AdError2(String str, Throwable cause, int i) {
        // For example, i = 3 has bit 2 set and passes null, while i = 1 keeps the cause.
        this(str, (i & 2) != 0 ? null : cause);
    }

}
