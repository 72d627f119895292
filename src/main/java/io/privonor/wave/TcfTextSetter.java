/*
 * Puts the given SpannableString, spans included, into the main screen description view of the TCF
 * activity's binding. Because it touches a view, it must run on the main thread.
 */
package io.privonor.wave;

import android.text.SpannableString;

import io.privonor.wave.ui.tcf.PrivonorTCFActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TcfTextSetter extends Lambda implements Function1 {
    public final PrivonorTCFActivity activity;

    public TcfTextSetter(PrivonorTCFActivity privonorTCFActivity) {
        super(1);
        this.activity = privonorTCFActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        SpannableString spannableString = (SpannableString) obj;
        this.activity.getBinding().mainScreenDescription.setText(spannableString);
        return Unit.INSTANCE;
    }
}
