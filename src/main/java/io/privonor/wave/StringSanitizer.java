/*
 * Appends the sanitized str to sb and adds sb's full text to the list, then returns a new builder
 * seeded with str2; sb itself is left as it is.
 */
package io.privonor.wave;

import com.squareup.wire.internal.Internal;

import java.util.ArrayList;

public abstract class StringSanitizer {
    public static StringBuilder appendSanitized(String str, StringBuilder sb, ArrayList arrayList, String str2) {
        sb.append(Internal.sanitize(str));
        arrayList.add(sb.toString());
        return new StringBuilder(str2);
    }
}
