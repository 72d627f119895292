package io.privonor.wave;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Action class that dispatches an exception to the provided callback.
 */
public final class ExceptionDispatchAction extends Lambda implements Function0 {

    /**
     * The callback function to be invoked with the provided exception.
     */
    public final Function1 callback;

    /**
     * The exception to be dispatched.
     */
    public final Exception exception;

    /**
     * Constructor for the ExceptionDispatchAction class.
     *
     * @param callback The callback function to be invoked with the exception.
     * @param exception The exception to be dispatched.
     */
    public ExceptionDispatchAction(Function1 callback, Exception exception) {
        super(0);
        this.callback = callback;
        this.exception = exception;
    }

    /**
     * Invokes the callback function with the exception and returns Unit.
     *
     * @return Unit after the callback is invoked with the exception.
     */
    @Override
    public final Object invoke() {
        // The exception is passed unchanged, and anything the callback throws propagates to
        // whoever invokes this action.
        this.callback.invoke(this.exception);
        return Unit.INSTANCE;
    }
}
