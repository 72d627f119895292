/*
 * Function that takes an OmEvent and may send a server-side view request built from the event's
 * markup and tracking parameters. The request is enqueued asynchronously with a success logger and
 * a failure handler.
 */
package io.privonor.wave;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import okio.ByteString;

public final class AdRequestAction extends Lambda implements Function1 {
    public final ClickTrackingDependencies dependencies;

    @Override // kotlin2.jvm.functions.Function1
    public final Object invoke(Object obj) {
        OmEvent ad = (OmEvent) obj;
        Intrinsics.checkNotNullParameter(ad, "ad");
        // Nothing is sent unless skipTracking is true and markup is non-null; every other case
        // just returns Unit.
        if (ad.skipTracking) {
            String str = ad.markup;
            if (str != null) {
                ClickTrackingDependencies clickTrackingDependencies = this.dependencies;
                clickTrackingDependencies.getClass();
                // The request carries the markup, parameters derived from the event, and an empty
                // ByteString body.
                ViewRequest viewRequest = new ViewRequest(str, clickTrackingDependencies.dspTrackingParametersProvider.buildParameters(ad), ByteString.EMPTY);
                S2SViewRequest s2SViewRequest = new S2SViewRequest(clickTrackingDependencies);
                Intrinsics.checkNotNullParameter(viewRequest, "request");
                Intrinsics.checkNotNullParameter(s2SViewRequest, "call");
                // enqueueRequest does not wait for the result; a failure goes to a handler that is
                // given both the dependencies and the event.
                new AsyncRequest(viewRequest, s2SViewRequest).enqueueRequest(S2sViewEventSuccessLogger.INSTANCE, new ViewTriggerFailureHandler(clickTrackingDependencies, ad));
            }
        }
        return Unit.INSTANCE;
    }

    public AdRequestAction(ClickTrackingDependencies clickTrackingDependencies) {
        super(1);
        this.dependencies = clickTrackingDependencies;
    }
}
