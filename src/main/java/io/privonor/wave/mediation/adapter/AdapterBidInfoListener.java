package io.privonor.wave.mediation.adapter;

/**
 * Interface for {@link AdapterBidInfoProvider} implementations, to notify when the {@link BidInfo} becomes available.
 */
public interface AdapterBidInfoListener {

    /**
     * Called when the bid info is available.
     *
     * @param bidInfo an instance of {@link BidInfo}
     */
    void onAvailable(BidInfo bidInfo);

    /**
     * Called when the bid info failed to be produced.
     *
     * @param exception the exception that occurred
     */
    void onFailure(AdapterBidInfoFailureException exception);
}
