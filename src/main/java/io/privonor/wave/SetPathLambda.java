/*
 * Records a file path on the companion of a cached ad. It looks up the captured ad id in the
 * manager's cache, and if the entry is an AdItem whose VAST model has a companion, it sets that
 * companion's static resource file path.
 */
package io.privonor.wave;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SetPathLambda extends Lambda implements Function1 {
    public final AdManager owner;
    public final String adId;

    public SetPathLambda(AdManager adManager, String str) {
        super(1);
        this.owner = adManager;
        this.adId = str;
    }

    @Override // kotlin2.jvm.functions.Function1
    public final Object invoke(Object o) {
        String path = (String) o;
        VastCompanion vastCompanion;
        Intrinsics.checkNotNullParameter(path, "path");
        PrefCache prefCache = this.owner.adsHolder;
        String adId = this.adId;
        Intrinsics.checkNotNullParameter(adId, "id");
        Intrinsics.checkNotNullParameter(path, "path");
        Object obj = prefCache.cache.get(adId);
        // A missing entry, an entry that is not an AdItem, or an ad with no model or no companion
        // leaves everything unchanged, and the call returns quietly.
        AdItem adItem = obj instanceof AdItem ? (AdItem) obj : null;
        if (adItem != null) {
            VastModel vastModel = adItem.vastModel;
            vastCompanion = vastModel != null ? vastModel.companion : null;
        } else {
            vastCompanion = null;
        }
        if (vastCompanion != null) {
            vastCompanion.staticResourceFilePath = path;
        }
        return Unit.INSTANCE;
    }
}
