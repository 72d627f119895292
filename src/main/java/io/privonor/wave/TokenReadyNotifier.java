/*
 * Deferred action that, when invoked, hands the stored bidding token to the listener's
 * onTokenReady and returns Unit. It holds no other state.
 */
package io.privonor.wave;

import io.privonor.wave.dsp.ads.BiddingTokenListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TokenReadyNotifier extends Lambda implements Function0 {
    public final BiddingTokenListener listener;
    public final String token;

    public TokenReadyNotifier(BiddingTokenListener biddingTokenListener, String token) {
        super(0);
        this.listener = biddingTokenListener;
        this.token = token;
    }

    @Override
    public final Object invoke() {
        this.listener.onTokenReady(this.token);
        return Unit.INSTANCE;
    }
}
