// Stand-in for androidx.core.os.HandlerCompat (AndroidX, served by no registry here): delegates to the platform API.
package androidx.core.os;

import android.os.Handler;
import android.os.Looper;

public final class HandlerCompat {
    private HandlerCompat() {
    }

    public static Handler createAsync(Looper looper) {
        return Handler.createAsync(looper);
    }
}
