/*
 * Appends a sanitized string to a builder, then adds the builder's whole accumulated text, not
 * only the new piece, to the list.
 */
package io.privonor.wave;

import com.squareup.wire.internal.Internal;

import java.util.ArrayList;

public abstract class SanitizedTextAppender {
    public static void appendSanitized(String str, StringBuilder sb, ArrayList arrayList) {
        sb.append(Internal.sanitize(str));
        arrayList.add(sb.toString());
    }
}
