/*
 * Stateless shared factory: each call builds a new ServiceContext from the bidding service, Sentry
 * reporter and metadata header provider values read from ServiceLocator at that moment.
 */
package io.privonor.wave;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ServicesFactoryLambda extends Lambda implements Function0 {
    public static final ServicesFactoryLambda INSTANCE = new ServicesFactoryLambda();

    public ServicesFactoryLambda() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new ServiceContext((BiddingService) ServiceLocator.biddingService.getValue(), (SentryReporter2) ServiceLocator.sentryReporter.getValue(), (MetadataHeaderProvider) ServiceLocator.metadataHeaderProvider.getValue());
    }
}
