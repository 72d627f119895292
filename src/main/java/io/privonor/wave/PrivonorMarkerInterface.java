/*
 * Marker interface with no methods; implementers get no behavior from it.
 */
package io.privonor.wave;

public interface PrivonorMarkerInterface {}
