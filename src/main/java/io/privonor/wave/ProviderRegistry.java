/*
 * Holds one ActivityStartMonitor, created when this class is first initialised.
 */
package io.privonor.wave;

public abstract class ProviderRegistry {
    public static final ActivityStartMonitor provider = new ActivityStartMonitor();
}
