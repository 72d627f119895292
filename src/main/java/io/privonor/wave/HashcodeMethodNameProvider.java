package io.privonor.wave;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Helper class to provide the value of AdFormat.HASHCODE_METHOD_NAME.
 */
public final class HashcodeMethodNameProvider extends Lambda implements Function0 {

    public static final HashcodeMethodNameProvider instance = new HashcodeMethodNameProvider();

    public HashcodeMethodNameProvider() {
        super(0);
    }

    /**
     * Returns the value of AdFormat.HASHCODE_METHOD_NAME.
     *
     * @return The method name for hashing.
     */
    @Override
    public final Object invoke() {
        // The value is read at invoke time, not when the shared instance is created.
        return AdFormat.HASHCODE_METHOD_NAME.getValue();
    }
}
