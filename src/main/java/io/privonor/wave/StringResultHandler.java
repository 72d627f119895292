/*
 * Routes a nullable string result to the ad view model. A value is posted to its overlay LiveData,
 * and postValue can be called from any thread. A null value instead schedules a ClearPendingAction
 * on the UI executor.
 */
package io.privonor.wave;

import io.privonor.wave.threading.PrivonorExecutorsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class StringResultHandler extends Lambda implements Function1 {
    public final AdViewModel viewModel;

    public StringResultHandler(AdViewModel adViewModel) {
        super(1);
        this.viewModel = adViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        Unit unit = null;
        if (str != null) {
            this.viewModel.mutableOverlay.postValue(str);
            unit = Unit.INSTANCE;
        }
        // unit stays null only when the string was null, which selects the clearing branch.
        if (unit == null) {
            AdViewModel adViewModel = this.viewModel;
            PrivonorExecutorsKt.uiExecutor(new ClearPendingAction(adViewModel));
        }
        return Unit.INSTANCE;
    }
}
