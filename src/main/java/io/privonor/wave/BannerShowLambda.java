/*
 * Deferred action that passes the captured value to BannerAdManager.show each time it is invoked,
 * returning Unit.
 */
package io.privonor.wave;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BannerShowLambda extends Lambda implements Function0 {
    public final BannerAdManager manager;
    public final String value;

    public BannerShowLambda(BannerAdManager banners, String value) {
        super(0);
        this.manager = banners;
        this.value = value;
    }

    @Override // kotlin2.jvm.functions.Function0
    public Object invoke() {
        // No check happens here; a null value goes straight to show.
        this.manager.show(this.value);
        return Unit.INSTANCE;
    }
}
