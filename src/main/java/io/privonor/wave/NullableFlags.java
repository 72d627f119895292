/*
 * Holds two mutable Boolean fields that start null until assigned.
 */
package io.privonor.wave;

public final class NullableFlags {
    public Boolean first;
    public Boolean second;
}
