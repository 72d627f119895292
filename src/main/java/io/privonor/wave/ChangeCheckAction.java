/*
 * Opens a URL outside the app from the banner's activity. When that launch fails, it queues a
 * failure report on the CPU executor with the same banner, registry and URL.
 */
package io.privonor.wave;

import io.privonor.wave.threading.PrivonorExecutorsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ChangeCheckAction extends Lambda implements Function0 {
    public final DspAdStateRegistry callback;
    public final String key;
    public final BannerAd2 source;

    public ChangeCheckAction(BannerAd2 bannerAd2, DspAdStateRegistry dspAdStateRegistry, String str) {
        super(0);
        this.source = bannerAd2;
        this.key = str;
        this.callback = dspAdStateRegistry;
    }

    @Override
    public final Object invoke() {
        // Success needs nothing further, and failure is reported by queuing rather than inline;
        // the result is always Unit.
        if (!UrlLauncherKt.openExternalUrl(this.source.activity, this.key)) {
            DspAdStateRegistry dspAdStateRegistry = this.callback;
            String url = this.key;
            BannerAd2 source = this.source;
            PrivonorExecutorsKt.cpuExecutor(new UrlLaunchFailureLambda(source, dspAdStateRegistry, url));
        }
        return Unit.INSTANCE;
    }
}
