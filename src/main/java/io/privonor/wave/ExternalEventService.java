/*
 * Declares a Wire service interface with no RPC methods.
 */
package io.privonor.wave;

import com.squareup.wire.Service;

public interface ExternalEventService extends Service {
}
