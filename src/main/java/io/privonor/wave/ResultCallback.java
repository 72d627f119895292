/*
 * Receives either a RequestAdResponse on success or the Exception on failure.
 */
package io.privonor.wave;

public interface ResultCallback {
    void onResult(RequestAdResponse response);

    void onError(Exception exception);
}
