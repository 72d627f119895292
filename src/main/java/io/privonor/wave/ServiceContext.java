/*
 * Bundles the bidding service client, the Sentry reporter and the metadata header provider. The
 * constructor rejects any null argument through Kotlin's parameter checks, so all three fields
 * hold objects.
 */
package io.privonor.wave;

import kotlin.jvm.internal.Intrinsics;

public final class ServiceContext {
    public final BiddingService client;
    public final SentryReporter2 sentryReport;
    public final MetadataHeaderProvider headers;

    public ServiceContext(BiddingService sspServiceClient, SentryReporter2 sentryReport, MetadataHeaderProvider headers) {
        Intrinsics.checkNotNullParameter(sspServiceClient, "sspServiceClient");
        Intrinsics.checkNotNullParameter(sentryReport, "sentryReport");
        Intrinsics.checkNotNullParameter(headers, "headers");
        this.client = sspServiceClient;
        this.sentryReport = sentryReport;
        this.headers = headers;
    }
}
