/*
 * A default-argument bridge. The int mask says which trailing arguments the caller left out, and
 * each one left out is filled in before reportThrowableWithContext runs.
 */
package io.privonor.wave;

import java.util.Map;

import kotlin.collections.MapsKt;

public abstract class LogDefaults {
    public static void log(SentryReporter2 sentryReporter2, String str, Throwable th, RequestAdResponse requestAdResponse, Map map, int i) {
        // Bit 4 replaces the ad response with null and bit 8 substitutes an empty map. For
        // example, i=12 reports with a null response and no extra context, while i=0 passes both
        // through unchanged.
        if ((i & 4) != 0) {
            requestAdResponse = null;
        }
        if ((i & 8) != 0) {
            map = MapsKt.emptyMap();
        }
        sentryReporter2.reportThrowableWithContext(str, th, requestAdResponse, map);
    }

    /**
     * The same bridge under the name some callers use.
     */
    public static void report(SentryReporter2 sentryReporter2, String str, Throwable th, RequestAdResponse requestAdResponse, Map map, int i) {
        log(sentryReporter2, str, th, requestAdResponse, map, i);
    }
}
