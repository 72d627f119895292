/*
 * A WireMessage built from a Throwable that stores that throwable and each of its nested causes as
 * ThrowableResponse entries, outermost first, in the causes deque.
 */
package io.privonor.wave;

import java.util.ArrayDeque;
import java.util.HashSet;

import kotlin.jvm.internal.Intrinsics;

public final class ThrowableChain extends WireMessage {
    public static final ValuesJsonCodec KEY = new ValuesJsonCodec();

    public final ArrayDeque<ThrowableResponse> causes;

    public ThrowableChain(Throwable t) {
        super(KEY);
        this.causes = new ArrayDeque<>();

        Intrinsics.checkNotNullParameter(t, "t");
        // If A's cause is B and B's cause is A, the loop adds A and then B and stops.
        HashSet<Throwable> seen = new HashSet<>();

        // Walk the cause chain, stopping when a cause repeats
        while (t != null && !seen.contains(t)) {
            this.causes.add(new ThrowableResponse(t));
            seen.add(t);
            t = t.getCause();
        }
    }
}
