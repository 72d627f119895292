package io.privonor.wave;

import android.app.Activity;

import kotlin.Metadata;

// Class and method names are bound to the native library through JNI
@Metadata(d1 = "\0\u001c\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0012\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\b\u00c0\u0002\u0018\u00002\u00020\u0001J\u0013\u0010\u0005\u001a\u0004\u0018\u00010\u00042\u0006\u0010\u0003\u001a\u00020\u0002H\u0086 J\u0011\u0010\u0007\u001a\u00020\u00062\u0006\u0010\u0003\u001a\u00020\u0002H\u0086 \u00a8\u0006\b", d2 = {"Lio/privonor/wave/n;", "", "Landroid/app/Activity;", "activity", "", "a", "", "b", "programmatic_productionRelease"}, k = 1, mv = {1, 9, 0})
public final class n {
    public static final n instance = new n();

    public final native byte[] a(Activity activity);

    public final native void b(Activity activity);
}
