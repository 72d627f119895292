/*
 * Shows a banner view inside an overlay container on an activity, keeping one container per key.
 * The banner's pixel size comes from its configured size, and its width is capped at the screen
 * width. On invoke it looks up or creates a transparent FrameLayout for the key in the registry's
 * map, and sets the container's gravity from the banner position. It then clears the container,
 * detaches the banner from any earlier parent and adds it horizontally centered. Later calls with
 * the same key reuse the container, so the new banner replaces the one shown instead of stacking
 * another overlay.
 */
package io.privonor.wave;

import android.app.Activity;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import io.privonor.wave.sdk.PrivonorBannerConfig;
import io.privonor.wave.sdk.banner.PrivonorBannerPosition;
import io.privonor.wave.sdk.banner.PrivonorBannerSize;
import io.privonor.wave.sdk.banner.ui.PrivonorBannerLayout;

import java.util.LinkedHashMap;

import kotlin.Lazy;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.math.MathKt;

public final class BannerViewAttacher extends Lambda<Unit> implements Function0<Unit> {
    public final LinkedRegistry registry;
    public final String key;
    public final Activity activity;
    public final PrivonorBannerConfig config;
    public final View bannerView;

    public BannerViewAttacher(LinkedRegistry linkedRegistry, String str, Activity activity, PrivonorBannerConfig privonorBannerConfig, View view) {
        super(0);
        this.registry = linkedRegistry;
        this.key = str;
        this.activity = activity;
        this.config = privonorBannerConfig;
        this.bannerView = view;
    }

    @Override // kotlin2.jvm.functions.Function0
    public final Unit invoke() {
        LinkedHashMap containers = this.registry.entries;
        String str = this.key;
        Activity activity = this.activity;
        // A missing key creates a wrap-content (-2) FrameLayout with a transparent background,
        // adds it on top of the activity content and stores it under the key, so later calls do
        // not add a second overlay.
        Object container = containers.get(str);
        if (container == null) {
            FrameLayout newLayout = new FrameLayout(activity);
            container = newLayout;
            newLayout.setBackgroundColor(0);
            activity.addContentView(newLayout, new FrameLayout.LayoutParams(-2, -2));
            containers.put(str, container);
        }
        PrivonorBannerConfig privonorBannerConfig = this.config;
        View view = this.bannerView;
        FrameLayout frameLayout = (FrameLayout) container;
        // An PrivonorBannerLayout keeps its own layout params. A plain container gets gravity from
        // the position: 49 is TOP|CENTER_HORIZONTAL and 81 is BOTTOM|CENTER_HORIZONTAL.
        if (!(frameLayout instanceof PrivonorBannerLayout)) {
            PrivonorBannerPosition bannerPosition = privonorBannerConfig.getBannerPosition();
            Intrinsics.checkNotNullParameter(bannerPosition, "<this>");
            int i;
            // Only TOP and BOTTOM are handled; any other position throws
            // NoWhenBranchMatchedException before the container is touched.
            switch (bannerPosition) {
                case TOP:
                    i = 49;
                    break;
                case BOTTOM:
                    i = 81;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            frameLayout.setLayoutParams(new FrameLayout.LayoutParams(-2, -2, i));
        }
        // Clearing first means the container holds only this banner after the call, even when an
        // earlier banner was shown there.
        frameLayout.removeAllViews();
        PrivonorBannerSize bannerSize = privonorBannerConfig.getBannerSize();
        // A view can have only one parent, and addView throws for a child that is still attached,
        // so the banner is first removed from its current ViewGroup.
        ViewParent parent = view.getParent();
        ViewGroup viewGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
        if (viewGroup != null) {
            viewGroup.removeView(view);
        }
        float bannerWidth = bannerSize.getWidth();
        Lazy metricsLazy = LazyHolder.defaultLazy;
        Object value = metricsLazy.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        DisplayMetrics metrics = (DisplayMetrics) value;
        // The screen size in pixels is turned into dp by dividing by density. Only the dp width
        // limits the banner; the dp height only fills the RectF.
        Rect screenRect = new Rect(0, 0, metrics.widthPixels, metrics.heightPixels);
        Number right = screenRect.right;
        Intrinsics.checkNotNullParameter(right, "<this>");
        float rightValue = right.floatValue();
        Object value1 = metricsLazy.getValue();
        Intrinsics.checkNotNullExpressionValue(value1, "getValue(...)");
        float screenWidthDp = rightValue / ((DisplayMetrics) value1).density;
        Number bottom = screenRect.bottom;
        Intrinsics.checkNotNullParameter(bottom, "<this>");
        float bottomValue = bottom.floatValue();
        Object value2 = metricsLazy.getValue();
        Intrinsics.checkNotNullExpressionValue(value2, "getValue(...)");
        float screenHeightDp = bottomValue / ((DisplayMetrics) value2).density;
        // The width is capped in dp and then turned back into pixels. Example: a 728 dp banner on
        // a 1080 px screen at density 3.0 (360 dp) gives min(728, 360) = 360 dp, and 360 × 3.0 =
        // 1080 px.
        Number fMin = Math.min(bannerWidth, new RectF(0.0f, 0.0f, screenWidthDp, screenHeightDp).width());
        Intrinsics.checkNotNullParameter(fMin, "<this>");
        float fFloatValue = fMin.floatValue();
        Object value3 = metricsLazy.getValue();
        Intrinsics.checkNotNullExpressionValue(value3, "getValue(...)");
        int iWidth = MathKt.roundToInt(fFloatValue * ((DisplayMetrics) value3).density);
        Number height = (float) bannerSize.getHeight();
        Intrinsics.checkNotNullParameter(height, "<this>");
        float fFloatValue2 = height.floatValue();
        Object value4 = metricsLazy.getValue();
        Intrinsics.checkNotNullExpressionValue(value4, "getValue(...)");
        // The height is not capped; it is the configured dp height times density, rounded. For
        // example, 50 dp at density 2.75 gives 137.5, which rounds to 138 px.
        int iRoundToInt = MathKt.roundToInt(fFloatValue2 * ((DisplayMetrics) value4).density);
        // Gravity 1 (CENTER_HORIZONTAL) centers the banner across the width of its container.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(iWidth, iRoundToInt, 1);
        frameLayout.addView(view, layoutParams);
        Intrinsics.checkNotNullParameter(frameLayout, "<this>");
        // Both the container and the banner are set to VISIBLE (0), in case either was hidden
        // before.
        frameLayout.setVisibility(0);
        Intrinsics.checkNotNullParameter(view, "<this>");
        view.setVisibility(0);
        return Unit.INSTANCE;
    }
}
