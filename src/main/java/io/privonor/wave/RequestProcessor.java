/*
 * Single-method contract that turns a BitReader context into a result object.
 */
package io.privonor.wave;

public interface RequestProcessor {
    Object process(BitReader context);
}
