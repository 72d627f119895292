/*
 * Deferred call that returns what UserRepository.loadUser gives, so the load runs each time the
 * function is invoked and not when it is created.
 */
package io.privonor.wave;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UserIdLoader extends Lambda implements Function0 {
    public final UserRepository owner;

    public UserIdLoader(UserRepository userRepository) {
        super(0);
        this.owner = userRepository;
    }

    @Override // kotlin2.jvm.functions.Function0
    public final Object invoke() {
        return owner.loadUser();
    }
}
