/*
 * Failure callback for ad retrieval. It logs the exception through the reporter held by the
 * service context, under the BIDDING_SDK_AD_RETRIEVAL_FAILURE tag, and then passes the same
 * exception to the wrapped error dispatcher.
 */
package io.privonor.wave;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AdRetrievalFailureHandler extends Lambda implements Function1 {
    public final Function1 $this_handleResponse;
    public final ServiceContext this$0;

    public AdRetrievalFailureHandler(ServiceContext serviceContext, AdLoadErrorDispatcher adLoadErrorDispatcher) {
        super(1);
        this.this$0 = serviceContext;
        this.$this_handleResponse = adLoadErrorDispatcher;
    }

    @Override
    public final Object invoke(Object obj) {
        Exception exc = (Exception) obj;
        Intrinsics.checkNotNullParameter(exc, "it");
        // Logging comes before forwarding, so the failure is reported even if the dispatcher
        // throws.
        LogDefaults.log(this.this$0.sentryReport, "BIDDING_SDK_AD_RETRIEVAL_FAILURE", exc, null, null, 12);
        this.$this_handleResponse.invoke(exc);
        return Unit.INSTANCE;
    }
}
