package io.privonor.wave;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Callback that writes a new local media path onto the cached ad stored under this key.
 */
public final class ConsentPathUpdater extends Lambda implements Function1 {
    public final AdManager store;
    public final String key;

    public ConsentPathUpdater(AdManager adManager, String str) {
        super(1);
        this.store = adManager;
        this.key = str;
    }

    @Override
    public final Object invoke(Object obj) {
        String newMediaLocalPath = (String) obj;
        Intrinsics.checkNotNullParameter(newMediaLocalPath, "path");
        PrefCache adsHolder = this.store.adsHolder;
        String id = this.key;
        adsHolder.getClass();
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(newMediaLocalPath, "path");
        // Nothing changes if the key is absent, the entry is not an AdItem, or it has no media or
        // media file. Unit is still returned in every case.
        Object ad = adsHolder.cache.get(id);
        AdItem cachedAd = ad instanceof AdItem ? (AdItem) ad : null;
        VastMediaFile mediaFile = null;
        if (cachedAd != null) {
            VastModel media = cachedAd.vastModel;
            if (media != null) {
                mediaFile = media.pickedMediaFile;
            }
        }
        if (mediaFile != null) {
            // Mutates the shared MediaFile in place, so every holder of this ad sees the new path.
            mediaFile.mediaLocalPath = newMediaLocalPath;
        }
        return Unit.INSTANCE;
    }
}
