/*
 * Holds the screen, root view, current ad and default ad rectangles, each in pixels and in dips,
 * together with the pixel-to-dip scale. updateRect overwrites one pixel rectangle from an origin
 * and a size and then recomputes its dip twin, so each pair stays in step. toJson and formatSize
 * turn any rectangle into text for the bridge.
 */
package io.privonor.wave;

import android.graphics.Rect;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class AdRectSnapshot {
    public final Rect currentAdRect;
    public final Rect currentAdRectDips;
    public final Rect defaultAdRect;
    public final Rect defaultAdRectDips;
    /**
     * Pixels per dip; each dip coordinate is the pixel value divided by this.
     */
    public final float scale;
    public final Rect screenRect;
    public final Rect screenRectDips;
    public final Rect rootViewRect;
    public final Rect rootViewRectDips;

    public AdRectSnapshot(float f, Rect rect, Rect rect2, Rect rect3, Rect rect4, Rect rect5, Rect rect6, Rect rect7, Rect rect8) {
        Intrinsics.checkNotNullParameter(rect, "screenRect");
        Intrinsics.checkNotNullParameter(rect2, "screenRectDips");
        Intrinsics.checkNotNullParameter(rect3, "rootViewRect");
        Intrinsics.checkNotNullParameter(rect4, "rootViewRectDips");
        Intrinsics.checkNotNullParameter(rect5, "currentAdRect");
        Intrinsics.checkNotNullParameter(rect6, "currentAdRectDips");
        Intrinsics.checkNotNullParameter(rect7, "defaultAdRect");
        Intrinsics.checkNotNullParameter(rect8, "defaultAdRectDips");
        this.scale = f;
        this.screenRect = rect;
        this.screenRectDips = rect2;
        this.rootViewRect = rect3;
        this.rootViewRectDips = rect4;
        this.currentAdRect = rect5;
        this.currentAdRectDips = rect6;
        this.defaultAdRect = rect7;
        this.defaultAdRectDips = rect8;
        // These alias the dip rectangles rather than copying them, so every updateRect change
        // shows through the bridge-facing names too.
        this.screenSize = rect2;
        this.maxSize = rect4;
        this.currentPosition = rect6;
        this.defaultPosition = rect8;
    }

    /**
     * The rectangles in dips that the MRAID bridge is given: the screen's and the root view's sizes
     * (the largest the ad may get), and the web view's current and default positions.
     */
    public final Rect screenSize;
    public final Rect maxSize;
    public final Rect currentPosition;
    public final Rect defaultPosition;

    /** A rectangle as the bridge's JavaScript object, e.g. {"x":0,"y":0,"width":320,"height":50}. */
    public static String toJson(Rect rect) {
        Intrinsics.checkNotNullParameter(rect, "rect");
        return "{\"x\":" + rect.left + ",\"y\":" + rect.top + ",\"width\":" + rect.width() + ",\"height\":" + rect.height() + "}";
    }

    public static String formatSize(Rect rect) {
        Intrinsics.checkNotNullParameter(rect, "rect");
        // Size only, with position dropped: a 320 by 50 rect gives "320, 50".
        return rect.width() + ", " + rect.height();
    }

    /**
     * sourceStr picks the pair; i and i2 are left and top in pixels, i3 and i4 are width and
     * height. An unrecognised name leaves pair null and the call does nothing.
     */
    public final void updateRect(String str, int i, int i2, int i3, int i4) {
        Intrinsics.checkNotNullParameter(str, "sourceStr");
        Pair pair = null;
        int hashCode = str.hashCode();
        // Branches on the string's hash, then confirms with equals, so only the exact names
        // screen, root_view, default_view and current_view select a pair.
        if (hashCode != -907689876) {
            if (hashCode != -866930718) {
                if (hashCode != -650191389) {
                    if (hashCode == 1468971435 && str.equals("current_view")) {
                        pair = new Pair(this.currentAdRect, this.currentAdRectDips);
                    }
                } else if (str.equals("default_view")) {
                    pair = new Pair(this.defaultAdRect, this.defaultAdRectDips);
                }
            } else if (str.equals("root_view")) {
                pair = new Pair(this.rootViewRect, this.rootViewRectDips);
            }
        } else if (str.equals("screen")) {
            pair = new Pair(this.screenRect, this.screenRectDips);
        }
        if (pair != null) {
            Rect rect = (Rect) pair.component1();
            Rect rect2 = (Rect) pair.component2();
            // Turns the size into right and bottom edges: (10, 20, 300, 250) gives left 10, top
            // 20, right 310, bottom 270.
            rect.set(i, i2, i3 + i, i4 + i2);
            // Each edge is divided by scale and rounded by adding 0.5 before truncating; at scale
            // 2 a left of 11 gives 5.5 + 0.5 = 6.
            rect2.set((int) ((((float) rect.left) / this.scale) + 0.5d), (int) ((((float) rect.top) / this.scale) + 0.5d), (int) ((((float) rect.right) / this.scale) + 0.5d), (int) ((((float) rect.bottom) / this.scale) + 0.5d));
        }
    }
}
