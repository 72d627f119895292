/*
 * Declares two callbacks: one receives a ConfigException to handle, the other signals a start.
 */
package io.privonor.wave;

public interface AdCallback {
    void handle(ConfigException configException);

    void start();
}
