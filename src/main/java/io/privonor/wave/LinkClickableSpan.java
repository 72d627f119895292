/*
 * Clickable text span for a link in text owned by a ConsentViewModel. A click posts the span's
 * textUrl to the view model's mutableFlags. Drawing colors the text with the
 * privonorTcfChangeChoicesTextColor resource, resolved against the application context, and turns
 * off the default underline.
 */
package io.privonor.wave;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

public final class LinkClickableSpan extends ClickableSpan {
    public final ConsentViewModel viewModel;
    public final String textUrl;

    public LinkClickableSpan(ConsentViewModel consentViewModel, String textUrl) {
        Intrinsics.checkNotNullParameter(consentViewModel, "viewModel");
        Intrinsics.checkNotNullParameter(textUrl, "textUrl");
        this.viewModel = consentViewModel;
        this.textUrl = textUrl;
    }

    @Override
    public final void onClick(View widget) {
        Intrinsics.checkNotNullParameter(widget, "widget");
        ConsentViewModel consentViewModel = this.viewModel;
        String textUrl = this.textUrl;
        consentViewModel.getClass();
        Intrinsics.checkNotNullParameter(textUrl, "textUrl");
        // The click itself only posts the url; any further action is left to whatever observes
        // mutableFlags, and the clicked view is not used beyond the null check.
        consentViewModel.mutableFlags.postValue(textUrl);
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        Intrinsics.checkNotNullParameter(ds, "ds");
        ds.setColor(ContextCompat.getColor(this.viewModel.getApplication(), R.color.privonorTcfChangeChoicesTextColor));
        ds.setUnderlineText(false);
    }
}
