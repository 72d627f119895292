package io.privonor.wave;

/**
 * SDK exception that carries only a detail message and no cause.
 */
public final class MessageErrorB extends SdkRuntimeException {

    /**
     * Constructs a new MessageErrorB with the specified detail message.
     *
     * @param message a message detailing the error.
     */
    public MessageErrorB(String message) {
        super(message);
    }
}
