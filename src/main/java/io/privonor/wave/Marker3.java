/*
 * Empty interface that declares no methods; implementing it adds no behaviour.
 */
package io.privonor.wave;

public interface Marker3 {
}
