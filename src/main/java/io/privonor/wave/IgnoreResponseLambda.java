/*
 * Shared stateless callback that discards an HTTP response by closing it, which releases its body
 * resources; a null response is rejected.
 */
package io.privonor.wave;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import okhttp3.Response;

public final class IgnoreResponseLambda extends Lambda implements Function1 {
    public static final IgnoreResponseLambda INSTANCE = new IgnoreResponseLambda();

    public IgnoreResponseLambda() {
        super(1);
    }

    @Override // kotlin2.jvm.functions.Function1
    public final Object invoke(Object it) {
        Response p1 = (Response) it;
        Intrinsics.checkNotNullParameter(p1, "it");
        p1.close();
        return Unit.INSTANCE;
    }
}
