/*
 * Lazily supplies the consent view model for a TCF activity, created through SdkViewModelFactory
 * and scoped to that activity. ViewModelProvider returns the ConsentViewModel it already holds
 * when one exists, so repeated calls on the same activity share one instance.
 */
package io.privonor.wave;

import androidx.lifecycle.ViewModelProvider;

import io.privonor.wave.ui.tcf.PrivonorTCFActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TcfViewModelInitializer extends Lambda implements Function0 {
    public final PrivonorTCFActivity activity;

    @Override
    public final Object invoke() {
        PrivonorTCFActivity privonorTCFActivity = this.activity;
        ViewModelProvider viewModelProvider = new ViewModelProvider(this.activity, (ViewModelProvider.Factory) new SdkViewModelFactory(privonorTCFActivity, null));
        return (ConsentViewModel) viewModelProvider.get(ConsentViewModel.class);
    }

    public TcfViewModelInitializer(PrivonorTCFActivity privonorTCFActivity) {
        super(0);
        this.activity = privonorTCFActivity;
    }
}
