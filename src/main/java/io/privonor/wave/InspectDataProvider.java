package io.privonor.wave;

/**
 * The inspection data source of LifecycleRegistrar; the data itself comes from the native bridge.
 */
public final class InspectDataProvider {
    public static final InspectDataProvider INSTANCE = new InspectDataProvider();
}
