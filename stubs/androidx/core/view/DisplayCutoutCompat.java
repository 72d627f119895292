// Stand-in for androidx.core.view.DisplayCutoutCompat (AndroidX, served by no registry here): wraps the platform DisplayCutout.
package androidx.core.view;

import android.graphics.Rect;
import android.view.DisplayCutout;

import java.util.List;

public final class DisplayCutoutCompat {
    private final DisplayCutout cutout;

    DisplayCutoutCompat(DisplayCutout cutout) {
        this.cutout = cutout;
    }

    public List<Rect> getBoundingRects() {
        return cutout.getBoundingRects();
    }
}
