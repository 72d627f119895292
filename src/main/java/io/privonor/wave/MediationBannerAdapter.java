/*
 * Holds a mediation banner load listener under the PrivonorMarkerInterface type; it has no
 * behaviour of its own.
 */
package io.privonor.wave;

import io.privonor.wave.mediation.MediationAdLoadListener;

public final class MediationBannerAdapter implements PrivonorMarkerInterface {
    public final MediationAdLoadListener.Banner banner;

    public MediationBannerAdapter(MediationAdLoadListener.Banner banner) {
        this.banner = banner;
    }
}
