package io.privonor.wave;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Loads the native library that backs the JNI methods of {@link n}. Where the library is not
 * packaged, the SDK runs on without it and the native calls fail where they are made.
 */
public final class NativeLibraryLoader extends Lambda implements Function0 {
    public static final NativeLibraryLoader INSTANCE = new NativeLibraryLoader();

    public NativeLibraryLoader() {
        super(0);
    }

    @Override
    public final Object invoke() {
        try {
            System.loadLibrary("privonor");
        } catch (UnsatisfiedLinkError e) {
            WaveLogger.logDebug("Native library not loaded: " + e.getMessage());
        }
        return Unit.INSTANCE;
    }
}
