package io.privonor.wave;

/**
 * Pairs the two component sets. Both are fixed at construction.
 */
public final class RequestBinding implements AdHolder {
    public final ServiceComponents primary;
    public final SecondaryComponents secondary;

    public RequestBinding(ServiceComponents serviceComponents, SecondaryComponents secondaryComponents) {
        this.primary = serviceComponents;
        this.secondary = secondaryComponents;
    }
}
