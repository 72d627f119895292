/*
 * Callback for when the install-prompt image at imageUri cannot be loaded. It reports
 * ERROR_SHOW_INSTALL_PROMPT_BACKGROUND through the owning view's AdViewModel, together with the
 * image path and the current ad's tracking parameters.
 */
package io.privonor.wave;

import android.net.Uri;

import java.util.Map;

import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class InstallPromptErrorLogger extends Lambda implements Function0 {
    public final Uri imageUri;
    public final MraidUiView owner;

    public InstallPromptErrorLogger(MraidUiView mraidUiView, Uri uri) {
        super(0);
        this.owner = mraidUiView;
        this.imageUri = uri;
    }

    @Override // kotlin2.jvm.functions.Function0
    public final Object invoke() {
        Map<String, Object> trackingParams;
        AdViewModel adViewModel = this.owner.viewModel;
        String str = "Unable to retrieve image for install prompt from path: " + this.imageUri.getPath();
        OmEvent currentAd = (OmEvent) this.owner.viewModel.currentAd.get();
        if (currentAd == null || (trackingParams = currentAd.trackingParams()) == null) {
            trackingParams = null;
        }
        // When there is no current ad or it has no tracking parameters, an empty map is sent, so
        // reportMessage never receives null here.
        if (trackingParams == null) {
            trackingParams = MapsKt.emptyMap();
        }
        adViewModel.reportMessage("ERROR_SHOW_INSTALL_PROMPT_BACKGROUND", str, null, trackingParams);
        return Unit.INSTANCE;
    }
}
