/*
 * Builds its two children in code, with no layout file. The bar and the label both fill the view,
 * and the label is added second so that it draws on top of the bar.
 */
package io.privonor.wave.dsp.domain.fullscreen.show.ui.adview.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

/**
 * The countdown before the close button: a horizontal bar that fills as the time passes, with a
 * label over it.
 */
public final class CountDownView extends FrameLayout {
    public final ProgressBar progressBar;
    public final TextView textView;

    public CountDownView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        // The horizontal style attribute gives a bar that shows a progress value, not the default
        // spinning circle.
        this.progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        addView(this.progressBar, new FrameLayout.LayoutParams(-1, -1));
        this.textView = new TextView(context);
        this.textView.setTextColor(Color.WHITE);
        this.textView.setGravity(Gravity.CENTER);
        // Full-size params with centered gravity keep the label in the middle of the bar.
        addView(this.textView, new FrameLayout.LayoutParams(-1, -1));
    }
}
