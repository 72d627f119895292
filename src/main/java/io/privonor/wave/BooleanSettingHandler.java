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
        // The switch writes the consent of the item's own purpose or feature; a null argument
        // would throw while unboxing.
        this.settings.itemModel.gvlDetailModel.enabled = ((Boolean) obj).booleanValue();
        return Unit.INSTANCE;
    }
}
