/*
 * Marker interface extending Wire's Service type, with no members of its own.
 */
package io.privonor.wave;

import com.squareup.wire.Service;

public interface WireService extends Service {
}
