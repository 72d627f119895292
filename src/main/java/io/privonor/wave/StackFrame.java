/*
 * Captures one StackTraceElement as a WireMessage and records whether PackageUtils counts its
 * class as belonging to the project rather than an external package.
 */
package io.privonor.wave;

import kotlin.jvm.internal.Intrinsics;

public final class StackFrame extends WireMessage {
    public static final StackFrameJsonAdapter defaultFactory = new StackFrameJsonAdapter();
    public final String className;
    public final String fileName;
    public final boolean isProjectFrame;
    public final int lineNumber;
    public final String methodName;
    public final String sourceFile;

    public StackFrame(StackTraceElement stackTraceElement) {
        super(defaultFactory);
        Intrinsics.checkNotNullParameter(stackTraceElement, "stackTraceElement");
        String methodName2 = stackTraceElement.getMethodName();
        // Method and class names must be non-null or construction fails; the file name may be null
        // and is stored in both fileName and sourceFile.
        Intrinsics.checkNotNullExpressionValue(methodName2, "getMethodName(...)");
        this.methodName = methodName2;
        String className2 = stackTraceElement.getClassName();
        Intrinsics.checkNotNullExpressionValue(className2, "getClassName(...)");
        this.className = className2;
        String fileName2 = stackTraceElement.getFileName();
        this.fileName = fileName2;
        this.sourceFile = fileName2;
        // StackTraceElement reports a negative number when the line is unknown, and -2 for a
        // native method.
        this.lineNumber = stackTraceElement.getLineNumber();
        this.isProjectFrame = !PackageUtils.isExternalPackage(className2);
    }
}
