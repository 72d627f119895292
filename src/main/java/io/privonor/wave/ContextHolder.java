/*
 * Keeps the Application it receives as a Context, first failing with a Kotlin null-parameter
 * exception if it is null.
 */
package io.privonor.wave;

import android.app.Application;
import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public final class ContextHolder {
    public final Context context;

    public ContextHolder(Application context, int i, int i2, int i3) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }
}
