package io.privonor.wave;

import java.util.Map;

/**
 * An ad that gives the tracking parameters (placement, auction, bidder) which its error reports
 * carry.
 */
public interface TrackingParamsProvider {
    Map trackingParams();
}
