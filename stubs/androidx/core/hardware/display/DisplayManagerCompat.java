// Stand-in for androidx.core.hardware.display.DisplayManagerCompat (AndroidX, served by no registry here): delegates to the platform
// DisplayManager.
package androidx.core.hardware.display;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.view.Display;

public final class DisplayManagerCompat {
    private final DisplayManager displayManager;

    private DisplayManagerCompat(DisplayManager displayManager) {
        this.displayManager = displayManager;
    }

    /**
     * This stub returns a new wrapper on each call, unlike AndroidX, which keeps one per Context.
     */
    public static DisplayManagerCompat getInstance(Context context) {
        return new DisplayManagerCompat((DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE));
    }

    public Display getDisplay(int displayId) {
        return displayManager.getDisplay(displayId);
    }
}
