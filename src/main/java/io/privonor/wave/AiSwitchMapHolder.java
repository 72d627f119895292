/*
 * Holds a lookup table from each RenderType ordinal to a switch case number: MRAID maps to 1 and
 * every other constant to 0.
 */
package io.privonor.wave;

public abstract class AiSwitchMapHolder {
    public static final int[] $SwitchMap$io$privonor$wave$AdFormat_v2;

    static {
        int[] iArr = new int[RenderType.values().length];
        // If MRAID is absent at run time, its entry stays 0 and class initialisation still
        // succeeds.
        try {
            iArr[RenderType.MRAID.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$io$privonor$wave$AdFormat_v2 = iArr;
    }
}
