/*
 * Marker interface placing this SDK's API services under Wire's Service type.
 */
package io.privonor.wave;

import com.squareup.wire.Service;

public interface ApiService extends Service {
}
