/*
 * Opens a TcfPartnerDataCategoriesDialog for the received map, hosted in the preferences dialog's
 * child fragment manager under a fixed tag.
 */
package io.privonor.wave;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShowPartnerCategoriesAction extends Lambda implements Function1 {
    public final AdvertisingPreferencesDialog $fragment;

    public ShowPartnerCategoriesAction(AdvertisingPreferencesDialog advertisingPreferencesDialog) {
        super(1);
        this.$fragment = advertisingPreferencesDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        Map map = (Map) obj;
        AdvertisingPreferencesDialog advertisingPreferencesDialog = this.$fragment;
        // A null map throws NullPointerException here and never reaches the dialog.
        Intrinsics.checkNotNull(map);
        new TcfPartnerDataCategoriesDialog(map).show(advertisingPreferencesDialog.getChildFragmentManager(), "TCFPartnerDataCategoriesDialog");
        return Unit.INSTANCE;
    }
}
