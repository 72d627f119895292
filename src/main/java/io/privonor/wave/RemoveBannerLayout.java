/*
 * Unregisters the layout kept for one placement id from the container's entries. If a layout was
 * registered, it empties that layout and hides it.
 */
package io.privonor.wave;

import android.widget.FrameLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RemoveBannerLayout extends Lambda<Unit> implements Function0<Unit> {

    public final LinkedRegistry container;
    public final String placementId;

    public RemoveBannerLayout(final LinkedRegistry container, final String str) {
        super(0);
        this.container = container;
        this.placementId = str;
    }

    @Override
    public final Unit invoke() {
        FrameLayout frameLayout = (FrameLayout) this.container.entries.remove(this.placementId);
        // An id with no entry makes remove return null, so nothing else happens.
        if (frameLayout != null) {
            frameLayout.removeAllViews();
            Intrinsics.checkNotNullParameter(frameLayout, "<this>");
            // 8 is View.GONE, so the hidden frame also stops taking layout space.
            frameLayout.setVisibility(8);
        }
        return Unit.INSTANCE;
    }
}
