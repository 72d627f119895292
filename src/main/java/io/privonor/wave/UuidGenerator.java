/*
 * Zero-argument function whose shared INSTANCE returns a new random UUID string, in the
 * 36-character hyphenated form, on each call.
 */
package io.privonor.wave;

import java.util.UUID;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UuidGenerator extends Lambda implements Function0 {
    public static final UuidGenerator INSTANCE = new UuidGenerator();

    public UuidGenerator() {
        super(0);
    }

    @Override // kotlin2.jvm.functions.Function0
    public final Object invoke() {
        return UUID.randomUUID().toString();
    }
}
