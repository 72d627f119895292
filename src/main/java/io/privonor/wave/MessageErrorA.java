package io.privonor.wave;

/**
 * SDK exception that carries only a detail message and no cause.
 */
public final class MessageErrorA extends SdkRuntimeException {

    /**
     * Constructs a new MessageErrorA with the specified detail message.
     *
     * @param message a message detailing the error.
     */
    public MessageErrorA(String message) {
        super(message);
    }
}
