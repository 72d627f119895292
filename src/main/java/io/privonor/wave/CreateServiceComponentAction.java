/*
 * Stateless lambda singleton whose invoke builds a new ServiceComponent on each call; INSTANCE can
 * be shared because the class holds no fields.
 */
package io.privonor.wave;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreateServiceComponentAction extends Lambda implements Function0 {
    public static final CreateServiceComponentAction INSTANCE = new CreateServiceComponentAction();

    @Override
    public final Object invoke() {
        return new ServiceComponent();
    }

    public CreateServiceComponentAction() {
        super(0);
    }
}
