/*
 * Logs a failed URL launch for a banner ad to the DspAdStateRegistry's error reporter, under the
 * key UNABLE_TO_LAUNCH_URL. It attaches a map of the URL plus the ad's tracking parameters as
 * extra data. trackingParams is read when invoke runs, not when the function is built.
 */
package io.privonor.wave;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UrlLaunchFailureLambda extends Lambda implements Function0 {
    public final BannerAd2 $this_apply;
    public final String $url;
    public final DspAdStateRegistry this$0;

    public UrlLaunchFailureLambda(BannerAd2 bannerAd, DspAdStateRegistry bannerLoader, String urlString) {
        super(0);
        this.$this_apply = bannerAd;
        this.this$0 = bannerLoader;
        this.$url = urlString;
    }

    @Override
    public final Object invoke() {
        // The ad's extras are added after "privonor.url", so an extras entry with that key replaces
        // the URL.
        LogDefaults.log(this.this$0.sentry, "UNABLE_TO_LAUNCH_URL", new AdError2("Unable to launch url", null, 6), null, MapsKt.plus(MapsKt.mutableMapOf(TuplesKt.to("privonor.url", this.$url)), this.$this_apply.trackingParams()), 4);
        return Unit.INSTANCE;
    }
}
