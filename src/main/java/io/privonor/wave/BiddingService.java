/*
 * Marks the bidding API as a Wire Service without adding any methods.
 */
package io.privonor.wave;

import com.squareup.wire.Service;

public interface BiddingService extends Service {
}
