/*
 * Builds a lookup from AdType ordinal to a case number, 1 for VIDEO_REWARDED and 2 for
 * INTERSTITIAL, with 0 for every other type, for switches over AdType.
 */
package io.privonor.wave;

import io.privonor.wave.ad.AdType;

public abstract class AdTypeMapping {
    public static final int[] $SwitchMap$io$privonor$wave$ad$AdType;

    static {
        int[] iArr = new int[AdType.values().length];
        // A NoSuchFieldError is swallowed, so a constant missing at run time just leaves its slot
        // at 0.
        try {
            iArr[AdType.VIDEO_REWARDED.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[AdType.INTERSTITIAL.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $SwitchMap$io$privonor$wave$ad$AdType = iArr;
    }
}
