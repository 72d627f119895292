/*
 * Callback that receives a file path, builds an InstallPromptModel from the stored InstallPrompt's
 * template URL, that path and its params, and attaches it as renderer to the ad cached under adId.
 */
package io.privonor.wave;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class InstallPromptHandler extends Lambda implements Function1 {
    public final AdManager adLoader;
    public final String adId;
    public final InstallPrompt installInfo;

    public InstallPromptHandler(AdManager adManager, String adId, InstallPrompt installPrompt) {
        super(1);
        this.adLoader = adManager;
        this.adId = adId;
        this.installInfo = installPrompt;
    }

    @Override
    public final Object invoke(Object obj) {
        String path = (String) obj;
        Intrinsics.checkNotNullParameter(path, "path");
        PrefCache adsHolder = this.adLoader.adsHolder;
        String id = this.adId;
        InstallPrompt installPrompt = this.installInfo;
        // A null params becomes the empty string, so the model always gets a non-null params
        // value.
        String params = installPrompt.params;
        InstallPromptModel installPromptModel = new InstallPromptModel(installPrompt.templateUrl, path, params == null ? "" : params);
        adsHolder.getClass();
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(installPromptModel, "installPrompt");
        AdBase adBase = (AdBase) adsHolder.cache.get(id);
        // If the ad has already left the holder's cache, the model is dropped with no error and no
        // log.
        if (adBase != null) {
            adBase.renderer = installPromptModel;
        }
        return Unit.INSTANCE;
    }
}
