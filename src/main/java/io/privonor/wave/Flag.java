/*
 * A RequestProcessor that exposes isEnabled; create wraps an int in an IntConstant.
 */
package io.privonor.wave;

public interface Flag extends RequestProcessor {
    static IntConstant create(int i) {
        return new IntConstant(i);
    }

    boolean isEnabled();
}
