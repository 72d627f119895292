// Shared part of the Meta Audience Network stand-ins (served by no registry here), not a class of its API:
// the load config that AdView, InterstitialAd and RewardedVideoAd build, with their listener and the bid payload.
package com.facebook.ads;

public final class BidLoadConfig<L extends AdListener> {
    final L listener;
    final String bid;

    BidLoadConfig(L listener, String bid) {
        this.listener = listener;
        this.bid = bid;
    }

    public static final class Builder<L extends AdListener> {
        private L listener;
        private String bid;

        Builder() {
        }

        public Builder<L> withAdListener(L listener) {
            this.listener = listener;
            return this;
        }

        public Builder<L> withBid(String bid) {
            this.bid = bid;
            return this;
        }

        public BidLoadConfig<L> build() {
            return new BidLoadConfig<>(listener, bid);
        }
    }
}
