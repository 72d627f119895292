/*
 * String utilities. hash returns the lowercase hex digest of a string's UTF-8 bytes under a named
 * MessageDigest algorithm, and capitalize title-cases a lowercase first character using the
 * default locale. Any hashing failure is logged and reported, then yields an empty string instead
 * of an exception.
 */
package io.privonor.wave;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.Locale;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.CharsKt;
import kotlin.text.Charsets;

public abstract class StringHelpers {

    public static final String hash(String string, String algo) {
        String str2;
        Intrinsics.checkNotNullParameter(string, "<this>");

        Intrinsics.checkNotNullParameter(algo, "algo");
        // Empty input is returned as is, without hashing.
        if (string.length() == 0) {
            return string;
        }
        try {
            MessageDigest digest = MessageDigest.getInstance(algo);
            byte[] bytes = string.getBytes(Charsets.UTF_8);
            digest.update(bytes);
            // The sign argument 1 keeps the number positive. toString(16) drops leading zeros, so
            // they are padded back to two hex digits per digest byte.
            byte[] hashBytes = digest.digest();
            str2 = new BigInteger(1, hashBytes).toString(16);
            // For example, a 16-byte digest needs 32 characters, so a 31-character result gains
            // one leading zero.
            while (str2.length() < hashBytes.length * 2) {
                str2 = "0" + str2;
            }
        } catch (Exception e) {
            WaveLogger.warn("tryOptional WARNING", 4);
            // The failure goes to the error reporter only once ServiceLocator is initialized;
            // otherwise a reminder to initialize is logged.
            if (ServiceLocator.isInitialized()) {
                ((SentryReporter2) ServiceLocator.errorReporter.getValue()).reportThrowable("TRY_OPTIONAL", e, LogLevel.WARNING, MapsKt.emptyMap());
            } else {
                WaveLogger.error("Please make sure you call PrivonorWave.initialize(applicationContext);");
            }
            // Any failure, such as an unknown algorithm name, leaves null here, which becomes the
            // empty string below.
            str2 = null;
        }
        if (str2 == null) {
            str2 = "";
        }
        return str2;
    }

    public static final String capitalize(String string) {

        Intrinsics.checkNotNullParameter(string, "<this>");
        // An empty string is returned unchanged.
        if (string.length() > 0) {
            StringBuilder builder = new StringBuilder();
            char ch = string.charAt(0);
            String firstStr;
            // Only a lowercase first character is changed; an uppercase letter, digit or other
            // character is kept, so "abc" becomes "Abc" and "1bc" stays "1bc".
            if (Character.isLowerCase(ch)) {
                Locale locale = Locale.getDefault();
                Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
                firstStr = CharsKt.titlecase(ch, locale);
            } else {
                firstStr = String.valueOf(ch);
            }
            StringBuilder append = builder.append(firstStr);
            String remaining = string.substring(1);
            Intrinsics.checkNotNullExpressionValue(remaining, "substring(...)");
            StringBuilder appendedRemaining = append.append(remaining);
            string = appendedRemaining.toString();
        }
        return string;
    }

}
