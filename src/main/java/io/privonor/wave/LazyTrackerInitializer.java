package io.privonor.wave;

import android.graphics.Rect;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Makes the view model's AdRectSnapshot on first use: empty rectangles, scaled by the display
 * density of the view model's application.
 */
public final class LazyTrackerInitializer extends Lambda implements Function0 {
    public final AdViewModel viewModel;

    public LazyTrackerInitializer(AdViewModel adViewModel) {
        super(0);
        this.viewModel = adViewModel;
    }

    @Override
    public final Object invoke() {
        float density = this.viewModel.application.getResources().getDisplayMetrics().density;
        return new AdRectSnapshot(density, new Rect(), new Rect(), new Rect(), new Rect(), new Rect(), new Rect(), new Rect(), new Rect());
    }
}
