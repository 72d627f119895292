/*
 * Captures a throwable as a WireMessage serialized by one shared ErrorJsonAdapter. It records the
 * throwable's runtime class name split in two, its message and a ThrowableTrace of it.
 */
package io.privonor.wave;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class ThrowableResponse extends WireMessage {
    public static final ErrorJsonAdapter defaultAdapter = new ErrorJsonAdapter();
    public final String exceptionPackage;
    public final String exceptionName;
    public final String message;
    public final ThrowableTrace stackTrace;

    public ThrowableResponse(Throwable throwable) {
        super(defaultAdapter);
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        String name = throwable.getClass().getName();
        Intrinsics.checkNotNull(name);
        // PackageUtils.splitClassName splits the runtime class name, not a declared type, so a
        // subclass reports its own name, and the pair's first and second parts fill
        // exceptionPackage and exceptionName. message stays null when the throwable has none.
        Pair splitClassName = PackageUtils.splitClassName(name);
        this.exceptionPackage = (String) splitClassName.getFirst();
        this.exceptionName = (String) splitClassName.getSecond();
        this.message = throwable.getMessage();
        this.stackTrace = new ThrowableTrace(throwable);
    }
}
