package io.privonor.wave;

import com.squareup.wire.Service;

/**
 * Marker type for the billing tracker's Wire service. It declares no methods of its own.
 */
public interface ProtoService extends Service {}
