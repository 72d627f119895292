package io.privonor.wave;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import okio.ByteString;

/**
 * Sends a click of an ad whose tracking the server does (skipTracking) as the S2S wrapper's Click
 * call, as AdRequestAction does for its view: the clicked URL with the ad's tracking parameters.
 * A success hands the URL the server answers to ClickEventCallback; a failure goes to
 * S2sClickFailureHandler. Clicks without a URL, and other ads, send nothing.
 */
public final class TrackedAction extends Lambda implements Function1 {
    public final ClickTrackingDependencies dependencies;

    public TrackedAction(ClickTrackingDependencies clickTrackingDependencies) {
        super(1);
        this.dependencies = clickTrackingDependencies;
    }

    @Override
    public final Object invoke(Object obj) {
        DspClickInfo info = (DspClickInfo) obj;
        Intrinsics.checkNotNullParameter(info, "it");
        OmEvent ad = info.ad;
        String url = info.clickthrough;
        if (ad.skipTracking && url != null) {
            ClickTrackingDependencies clickTrackingDependencies = this.dependencies;
            ClickRequest clickRequest = new ClickRequest(url, clickTrackingDependencies.dspTrackingParametersProvider.buildParameters(ad), null, null, ByteString.EMPTY);
            new AsyncRequest(clickRequest, new ClickCallProvider(clickTrackingDependencies)).enqueueRequest(new ClickEventCallback(clickTrackingDependencies, ad), new S2sClickFailureHandler(ad, clickTrackingDependencies, url));
        }
        return Unit.INSTANCE;
    }
}
