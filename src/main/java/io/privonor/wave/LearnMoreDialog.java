/*
 * Dialog fragment that shows the given text, trimmed of surrounding whitespace, in the
 * dialog_tcf_learn_more layout. onCreateView inflates the layout, checks that three text views are
 * present and stores a binding. onViewCreated, which the fragment lifecycle runs afterwards, reads
 * that binding to set the text.
 */
package io.privonor.wave;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class LearnMoreDialog extends DialogFragment {
    public final String illustrations;
    public TextLayoutBinding binding;

    public LearnMoreDialog(String illustrations) {
        Intrinsics.checkNotNullParameter(illustrations, "illustrations");

        this.illustrations = illustrations;
    }

    @Override
    public final int getTheme() {
        return R.style.Theme_PrivonorWave_DialogTheme;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.dialog_tcf_learn_more, container, false);
        // i holds the id that was checked last, so on failure the exception names exactly the
        // missing view; for example, if only the first lookup succeeds, it reports the
        // consent_illustrations resource name.
        int i = R.id.ad_pref_title;
        TextView textview = ViewBindings.findChildViewById(inflate, i);
        if (textview != null) {
            i = R.id.consent_illustrations;
            TextView textView = ViewBindings.findChildViewById(inflate, i);
            if (textView != null) {
                i = R.id.iab_tcf_partner_header;
                TextView textView2 = ViewBindings.findChildViewById(inflate, i);
                if (textView2 != null) {
                    // The inflated root must be a LinearLayout or this cast fails; the partner
                    // header view is only checked for presence and is not stored.
                    TextLayoutBinding newBinding = new TextLayoutBinding((LinearLayout) inflate, textView);
                    this.binding = newBinding;
                    return newBinding.rootLayout;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        WaveLogger.logDebug("LearnMoreDialog#onViewCreated: new view");
        TextView textView = this.binding.titleView;
        // Trimming turns, for example, "  Purpose text\n" into "Purpose text".
        textView.setText(StringsKt.trim(this.illustrations).toString());
    }
}
