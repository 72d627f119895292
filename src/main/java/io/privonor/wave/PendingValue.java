/*
 * Mutable holder with a value, a ready flag and a list of items.
 */
package io.privonor.wave;

import java.util.ArrayList;

public final class PendingValue {
    public final ArrayList items = new ArrayList();
    public Object value;
    public boolean ready;
}
