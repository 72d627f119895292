/*
 * Builds a session key by joining adId and the OmAdType constant name with an underscore; for
 * example, "ad7" with a constant named X gives "ad7_X".
 */
package io.privonor.wave;

import kotlin.jvm.internal.Intrinsics;

public abstract class OmSessionKeys {
    public static final String buildKey(String adId, OmAdType omAdType) {
        Intrinsics.checkNotNullParameter(adId, "adId");
        Intrinsics.checkNotNullParameter(omAdType, "omAdType");
        return adId + "_" + omAdType.name();
    }
}
