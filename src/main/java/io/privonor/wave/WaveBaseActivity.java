/*
 * Base full-screen activity for ad screens. On creation it keeps the screen on, reads the default
 * display and locks orientation to the display's rotation. When no rotation is available it falls
 * back to the configured orientation. hideSystemBars draws edge to edge, hides the status and
 * navigation bars, and installs an insets listener. The listener pads a bottom view and reports
 * navigation-bar and cutout sizes through four overridable hooks that are empty here. The listener
 * reads the display saved in onCreate; when that is null, the rotation-dependent hooks are not
 * called.
 */
package io.privonor.wave;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.hardware.display.DisplayManagerCompat;
import androidx.core.view.DisplayCutoutCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import io.privonor.wave.sdk.PrivonorCMPListener;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class WaveBaseActivity extends AppCompatActivity implements PrivonorCMPListener {
    /**
     * The default display saved in onCreate, or null if looking it up threw.
     */
    public Display display;

    @Override // io.privonor.wave.sdk.PrivonorCMPListener
    public final void onFinished() {
    }

    @Override // io.privonor.wave.sdk.PrivonorCMPListener
    public final void onPresented() {
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // keep the screen on
        getWindow().addFlags(128);
        Display display;
        try {
            // Id 0 is the default display; any exception is logged and reported, and the display
            // stays null.
            display = DisplayManagerCompat.getInstance(this).getDisplay(0);
        } catch (Exception e) {
            WaveLogger.log("tryOptional WARNING", 4);
            // The throwable goes to Sentry only once ServiceLocator is initialized; otherwise only
            // a warning to initialize first is logged.
            if (ServiceLocator.isInitialized()) {
                ((SentryReporter2) ServiceLocator.sentryReporter.getValue()).reportThrowable("TRY_OPTIONAL", e, LogLevel.WARNING, MapsKt.emptyMap());
            } else {
                WaveLogger.logWarning("Please make sure you call PrivonorWave.initialize(applicationContext);");
            }
            display = null;
        }
        this.display = display;
        Integer rotation = display != null ? Integer.valueOf(display.getRotation()) : null;
        // lock the requested orientation to the current display rotation
        Integer num = null;
        if (rotation != null) {
            // Rotation maps to orientation as 0 to portrait (1), 180 degrees to reverse portrait
            // (9), 270 degrees to reverse landscape (8), and 90 degrees to landscape (0). E.g. a
            // display at rotation 1 locks to landscape.
            if (rotation.intValue() == 0) {
                num = 1;
            } else if (rotation.intValue() == 2) {
                num = 9;
            } else if (rotation.intValue() == 3) {
                num = 8;
            } else if (rotation.intValue() == 1) {
                num = 0;
            }
        }
        if (num != null) {
            setRequestedOrientation(num.intValue());
        } else if (getResources().getConfiguration().orientation == 2) {
            setRequestedOrientation(6);
        } else {
            setRequestedOrientation(7);
        }
    }

    /**
     * Sets the top margin to i and the right margin to the side-controller dimension, keeping left
     * and bottom. It does nothing unless the view's params are MarginLayoutParams.
     */
    public final void setBottomMargin(View view, int i) {
        Intrinsics.checkNotNullParameter(view, "view");
        // getDimension cast to int drops the fractional pixel, whereas getDimensionPixelSize in
        // setTopMargin rounds.
        int dimensionPixelSize = (int) getResources().getDimension(R.dimen.privonor_wave_right_left_controller_margin);
        ViewGroup.MarginLayoutParams marginLayoutParams = null;
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
        }
        if (marginLayoutParams != null) {
            marginLayoutParams.setMargins(marginLayoutParams.leftMargin, i, dimensionPixelSize, marginLayoutParams.bottomMargin);
        }
    }

    /**
     * Sets the top margin to the top-controller dimension and the right margin to i when i is
     * positive, otherwise to the side-controller dimension. E.g. i = 0 uses the resource, and i =
     * 24 uses 24 px.
     */
    public final void setTopMargin(View view, int i) {
        Intrinsics.checkNotNullParameter(view, "view");
        int dimensionPixelSize = i > 0 ? i : getResources().getDimensionPixelSize(R.dimen.privonor_wave_right_left_controller_margin);
        int dimensionPixelSize2 = (int) getResources().getDimension(R.dimen.privonor_wave_top_controller_margin);
        ViewGroup.MarginLayoutParams marginLayoutParams = null;
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
        }
        if (marginLayoutParams != null) {
            marginLayoutParams.setMargins(marginLayoutParams.leftMargin, dimensionPixelSize2, dimensionPixelSize, marginLayoutParams.bottomMargin);
        }
    }

    /**
     * Body of the insets listener installed by hideSystemBars. It returns the insets unchanged, so
     * they are not consumed here.
     */
    public static final WindowInsetsCompat applyWindowInsets(final WaveBaseActivity activity, final View bottomView, View view, final WindowInsetsCompat windowInsets) {
        Integer num2;
        Integer num3;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(bottomView, "$bottomView");
        Insets systemInsets = windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars());
        Intrinsics.checkNotNullExpressionValue(systemInsets, "getInsets(...)");
        // In portrait (1) only the bottom is padded by the navigation-bar inset. In landscape (2)
        // left, right and bottom are padded, and other values leave the padding alone.
        int i = bottomView.getResources().getConfiguration().orientation;
        if (i != 1) {
            if (i == 2) {
                bottomView.setPaddingRelative(systemInsets.left, 0, systemInsets.right, systemInsets.bottom);
                Display display = activity.display;
                if (display != null) {
                    num3 = Integer.valueOf(display.getRotation());
                } else {
                    num3 = null;
                }
                // The right-hand navigation-bar inset is reported only at rotation 1; e.g. a 48 px
                // bar on the right calls onNavigationBarInset(48).
                if (num3 != null && num3.intValue() == 1) {
                    activity.onNavigationBarInset(systemInsets.right);
                }
            }
        } else {
            bottomView.setPaddingRelative(0, 0, 0, systemInsets.bottom);
        }
        DisplayCutoutCompat displayCutoutCompat = windowInsets.getDisplayCutout();
        // Only the first cutout rectangle is used, and an absent cutout or an empty list reports
        // nothing.
        if (displayCutoutCompat != null && !displayCutoutCompat.getBoundingRects().isEmpty()) {
            Rect rect = displayCutoutCompat.getBoundingRects().get(0);
            int i3 = activity.getResources().getConfiguration().orientation;
            if (i3 == 1) {
                // In portrait, a rectangle whose left or right edge is at 0 reports its height as
                // the left cutout.
                if (rect.left == 0 || rect.right == 0) {
                    activity.onLeftCutoutHeight(rect.height());
                }
            } else if (i3 == 2) {
                Display display3 = activity.display;
                if (display3 != null) {
                    num2 = Integer.valueOf(display3.getRotation());
                } else {
                    num2 = null;
                }
                // In landscape, rotation 3 reports the height as a top cutout and rotation 1 as a
                // right cutout; a null display or any other rotation reports nothing.
                if (num2 == null || num2.intValue() != 3) {
                    if (num2 != null && num2.intValue() == 1) {
                        activity.onRightCutoutHeight(rect.height());
                    }
                } else {
                    activity.onTopCutoutHeight(rect.height());
                }
            }
        }
        return windowInsets;
    }

    public final void hideSystemBars(FrameLayout root, final View bottomView) {
        Intrinsics.checkNotNullParameter(root, "root");
        Intrinsics.checkNotNullParameter(bottomView, "bottomView");
        try {
            // The lambda captures this activity and bottomView, and runs each time insets are
            // dispatched to root.
            ViewCompat.setOnApplyWindowInsetsListener(root, (view, windowInsetsCompat) -> applyWindowInsets(this, bottomView, view, windowInsetsCompat));
            // Letting content draw behind the system bars is what makes the navigation-bar and
            // cutout insets reach the listener for padding.
            WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
            WindowInsetsControllerCompat windowInsetsControllerCompat = new WindowInsetsControllerCompat(getWindow(), root);
            windowInsetsControllerCompat.hide(WindowInsetsCompat.Type.statusBars());
            windowInsetsControllerCompat.hide(WindowInsetsCompat.Type.navigationBars());
        } catch (Exception e) {
            WaveLogger.log("tryOptional WARNING", 4);
            if (ServiceLocator.isInitialized()) {
                ((SentryReporter2) ServiceLocator.sentryReporter.getValue()).reportThrowable("TRY_OPTIONAL", e, LogLevel.WARNING, MapsKt.emptyMap());
            } else {
                WaveLogger.logWarning("Please make sure you call PrivonorWave.initialize(applicationContext);");
            }
        }
    }

    /**
     * These hooks receive pixel sizes from applyWindowInsets and do nothing unless a subclass
     * overrides them.
     */
    public void onNavigationBarInset(int i) {
    }

    public void onTopCutoutHeight(int i) {
    }

    public void onRightCutoutHeight(int i) {
    }

    public void onLeftCutoutHeight(int i) {
    }
}
