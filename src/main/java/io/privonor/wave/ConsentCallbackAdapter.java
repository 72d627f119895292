/*
 * Implements ConsentCallback by only holding the VastUIView passed to its constructor.
 */
package io.privonor.wave;

public final class ConsentCallbackAdapter implements ConsentCallback {
    public final VastUIView delegate;

    public ConsentCallbackAdapter(VastUIView vastView) {
        this.delegate = vastView;
    }
}
