/*
 * Extends Wire's Service marker interface; declares no methods itself.
 */
package io.privonor.wave;

import com.squareup.wire.Service;

public interface WaveService extends Service {}
