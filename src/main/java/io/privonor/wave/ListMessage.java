/*
 * Wire message wrapping a list. The constructor copies the given elements into its own ArrayList,
 * and a null list yields an empty one.
 */
package io.privonor.wave;

import java.util.ArrayList;
import java.util.List;

public final class ListMessage extends WireMessage {
    public static final ValuesJsonSerializer ADAPTER = new ValuesJsonSerializer();
    public final ArrayList items;

    public ListMessage(List list) {
        super(ADAPTER);
        ArrayList arrayList = new ArrayList();
        this.items = arrayList;
        if (list != null) {
            arrayList.addAll(list);
        }
    }
}
