package io.privonor.wave.mediation.adapter;

import io.privonor.wave.ad.AdType;

/**
 * Results arrive through the listener, not as a return value.
 */
public interface AdapterBidInfoProvider {

    /**
     * Provides bid info for the given adType through the given listener.
     */
    void provide(AdType adType, AdapterBidInfoListener listener);
}
