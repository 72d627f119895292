package io.privonor.wave;

import android.util.Base64;

import java.util.Objects;
import java.util.Optional;

public abstract class CodecUtils {
    /** Returns whether `source` is equal to `other`. */
    public static boolean equalsSafe(Object source, Object other) {
        // Two nulls are equal, and null against non-null is false. Otherwise the result comes from
        // source.equals(other).
        return (source == other) || Optional.ofNullable(source)
            .map((Object s) -> s.equals(other))
            .orElse(false);
    }

    /** Decodes the given Base64-encoded string. */
    public static byte[] base64Decode(String string) {
        // The flags match base64Encode so the two round-trip: the alphabet uses '-' and '_' and
        // there is no padding. Malformed input throws IllegalArgumentException.
        return Base64.decode(string, Base64.NO_PADDING | Base64.NO_WRAP | Base64.URL_SAFE);
    }

    /** Encodes the given bytes in URL-safe Base64 without padding or line wrapping. */
    public static String base64Encode(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.NO_PADDING | Base64.NO_WRAP | Base64.URL_SAFE);
    }

    /** Returns the given object, throwing a NullPointerException if it is null. */
    public static Object requireNotNull(Object obj) {
        return Objects.requireNonNull(obj);
    }
}
