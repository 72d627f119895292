package io.privonor.wave;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BooleanSettingHandler extends Lambda implements Function1 {
    public final ExpandableToggleItem settings;

    public BooleanSettingHandler(ExpandableToggleItem expandableToggleItem) {
        super(1);
        this.settings = expandableToggleItem;
    }

    @Override
    public final Object invoke(Object obj) {
        // Sets enableAll on the item's view model; a null argument would throw while unboxing.
        this.settings.itemModel.viewModel.enableAll = ((Boolean) obj).booleanValue();
        return Unit.INSTANCE;
    }
}
