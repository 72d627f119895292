/*
 * A runtime exception in the SDK family that carries only a message.
 */
package io.privonor.wave;

public final class MessageException extends SdkRuntimeException {
    public MessageException(String message) {
        super(message);
    }
}
