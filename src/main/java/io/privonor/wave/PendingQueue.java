/*
 * Holds a mutable list of pending items together with a flag marking whether processing is
 * underway.
 */
package io.privonor.wave;

import java.util.ArrayList;

public final class PendingQueue {
    public boolean isProcessing;
    public final ArrayList items = new ArrayList();

    public PendingQueue() {
    }
}
