/*
 * Marker interface that extends Wire's Service type and adds no members.
 */
package io.privonor.wave;

import com.squareup.wire.Service;

public interface ProtoServiceContract extends Service {}
