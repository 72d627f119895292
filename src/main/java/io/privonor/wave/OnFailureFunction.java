/*
 * Lets a ResultCallback be passed wherever a Kotlin one-argument function of an Exception is
 * taken.
 */
package io.privonor.wave;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Bound reference to onError: passes one Exception to the receiving callback and returns Unit.
 */
public final class OnFailureFunction extends FunctionReferenceImpl implements Function1 {
    public OnFailureFunction(ResultCallback resultCallback) {
        // The name and JVM signature strings identify the referenced method for equality and
        // reflection; arity 1 matches invoke.
        super(1, resultCallback, ResultCallback.class, "onError", "onError(Ljava/lang/Exception;)V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        Exception exc = (Exception) obj;
        // A non-Exception argument fails the cast and a null one fails here, both before onError
        // runs.
        Intrinsics.checkNotNullParameter(exc, "p0");
        ((ResultCallback) this.receiver).onError(exc);
        return Unit.INSTANCE;
    }
}
