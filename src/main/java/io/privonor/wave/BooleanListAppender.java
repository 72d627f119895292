/*
 * Appends a Boolean to the builder and then adds the builder's full text to the list.
 */
package io.privonor.wave;

import java.util.ArrayList;

public abstract class BooleanListAppender {
    public static void appendTo(StringBuilder sb, Boolean bool, ArrayList arrayList) {
        // A null Boolean is appended as the text null.
        sb.append(bool);
        arrayList.add(sb.toString());
    }
}
