package io.privonor.wave;

import kotlin2.Unit;
import kotlin2.jvm.functions.Function1;
import kotlin2.jvm.internal.Intrinsics;
import kotlin2.jvm.internal.Lambda;

import okhttp32.Response;

/**
 * Completion callback that ignores the response body. It only requires a non-null response.
 */
public final class IgnoreResponseLambda extends Lambda implements Function1 {
    public static final IgnoreResponseLambda INSTANCE = new IgnoreResponseLambda();

    public IgnoreResponseLambda() {
        super(1);
    }

    @Override // kotlin2.jvm.functions.Function1
    public final Object invoke(Object it) {
        Response p1 = (Response) it;
        Intrinsics.checkNotNullParameter(p1, "it");
        return Unit.INSTANCE;
    }
}
