/*
 * Per-tick handler for the close countdown. It receives a millisecond value and compares it with
 * the total duration. Once the value reaches the total, it changes nothing. Otherwise it makes the
 * countdown view visible and sets its progress bar so the share of the bar that is filled equals
 * value divided by total. It also clears the view's text.
 */
package io.privonor.wave;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import io.privonor.wave.dsp.domain.fullscreen.show.ui.adview.widget.CountDownView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CountdownTickHandler extends Lambda implements Function1 {
    public final long $totalDurationMillis;
    public final BaseAdController this$0;

    public CountdownTickHandler(long j, BaseAdController baseAdController) {
        super(1);
        this.$totalDurationMillis = j;
        this.this$0 = baseAdController;
    }

    @Override
    public final Object invoke(Object obj) {
        long longValue = ((Number) obj).longValue();
        // i holds the comparison sign. With a total of 5000, a tick of 5000 or more gives i >= 0
        // and returns early, so the views stay as the last earlier tick left them.
        int i = (longValue > this.$totalDurationMillis ? 1 : (longValue == this.$totalDurationMillis ? 0 : -1));
        if (i >= 0) {
            return Unit.INSTANCE;
        }
        CountDownView countdownClose = this.this$0.binding.countdownClose;
        Intrinsics.checkNotNullExpressionValue(countdownClose, "countdownClose");
        countdownClose.setVisibility(View.VISIBLE);
        CountDownView countDownView = this.this$0.binding.countdownClose;
        Intrinsics.checkNotNullExpressionValue(countDownView, "countdownClose");
        // Both casts truncate to int, so values above Integer.MAX_VALUE milliseconds wrap.
        int i2 = (int) longValue;
        int i3 = (int) this.$totalDurationMillis;
        // The progress bar and text view may be null, and each is checked before use. Max and
        // secondary progress are both the total, so the secondary track fills the whole bar. A
        // tick of 2000 with a total of 5000 fills 40%.
        ProgressBar progressBar = countDownView.progressBar;
        if (progressBar != null) {
            progressBar.setMax(i3);
        }
        ProgressBar progressBar2 = countDownView.progressBar;
        if (progressBar2 != null) {
            progressBar2.setSecondaryProgress(i3);
        }
        ProgressBar progressBar3 = countDownView.progressBar;
        if (progressBar3 != null) {
            progressBar3.setProgress(i2);
        }
        TextView textView = countDownView.textView;
        if (textView != null) {
            textView.setText("");
        }
        return Unit.INSTANCE;
    }
}
