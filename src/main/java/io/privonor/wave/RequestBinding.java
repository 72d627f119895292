/*
 * Pairs a ServiceComponents with an SdkModule so the two travel together as one AdHolder.
 */
package io.privonor.wave;

public final class RequestBinding implements AdHolder {
    public final ServiceComponents primary;
    public final SdkModule secondary;

    public RequestBinding(ServiceComponents serviceComponents, SdkModule secondaryComponents) {
        this.primary = serviceComponents;
        this.secondary = secondaryComponents;
    }
}
