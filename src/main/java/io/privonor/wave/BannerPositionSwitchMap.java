package io.privonor.wave;

import io.privonor.wave.sdk.banner.PrivonorBannerPosition;

/** Maps banner positions to the case numbers of switches over {@link PrivonorBannerPosition}. */
public abstract class BannerPositionSwitchMap {
    public static final int[] $SwitchMap$io$privonor$wave$sdk$banner$PrivonorBannerPosition;

    static {
        // Sized to the enum at runtime. TOP maps to case 1 and BOTTOM to case 2. Any other ordinal
        // stays 0 and matches no case.
        int[] cases = new int[PrivonorBannerPosition.values().length];
        // Catching NoSuchFieldError keeps class initialisation from failing when a constant is
        // absent at runtime; its slot stays 0.
        try {
            cases[PrivonorBannerPosition.TOP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
            // constant missing at runtime
        }
        try {
            cases[PrivonorBannerPosition.BOTTOM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
            // constant missing at runtime
        }
        $SwitchMap$io$privonor$wave$sdk$banner$PrivonorBannerPosition = cases;
    }

    public BannerPositionSwitchMap() {

    }
}
