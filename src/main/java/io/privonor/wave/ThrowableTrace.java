/*
 * Turns a throwable's stack trace into a serializable list with one StackFrame per element.
 */
package io.privonor.wave;

import java.util.ArrayDeque;

import kotlin.jvm.internal.Intrinsics;

public final class ThrowableTrace extends WireMessage {
    public static final FramesJsonAdapter Companion = new FramesJsonAdapter();
    public final ArrayDeque frames = new ArrayDeque();

    public ThrowableTrace(Throwable th) {
        super(Companion);
        Intrinsics.checkNotNullParameter(th, "throwable");
        for (StackTraceElement next : th.getStackTrace()) {
            Intrinsics.checkNotNullExpressionValue(next, "get(...)");
            // push adds at the front, so frames ends up reversed: the outermost caller comes first
            // and the throwing method comes last.
            this.frames.push(new StackFrame(next));
        }
    }
}
