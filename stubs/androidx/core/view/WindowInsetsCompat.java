// Stand-in for androidx.core.view.WindowInsetsCompat (AndroidX, served by no registry here): wraps the platform WindowInsets; the type
// masks are the platform's.
package androidx.core.view;

import android.view.DisplayCutout;
import android.view.WindowInsets;

import androidx.core.graphics.Insets;

public final class WindowInsetsCompat {
    private final WindowInsets insets;

    WindowInsetsCompat(WindowInsets insets) {
        this.insets = insets;
    }

    public static final class Type {
        private Type() {
        }

        public static int statusBars() {
            return WindowInsets.Type.statusBars();
        }

        public static int navigationBars() {
            return WindowInsets.Type.navigationBars();
        }
    }

    public Insets getInsets(int typeMask) {
        return Insets.toCompatInsets(insets.getInsets(typeMask));
    }

    public DisplayCutoutCompat getDisplayCutout() {
        DisplayCutout cutout = insets.getDisplayCutout();
        return cutout == null ? null : new DisplayCutoutCompat(cutout);
    }

    /**
     * Package-private in this stub, while AndroidX's toWindowInsets is public.
     */
    WindowInsets toWindowInsets() {
        return insets;
    }
}
