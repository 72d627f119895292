/*
 * Holds a view, its Open Measurement FriendlyObstructionPurpose and a text description, rejecting
 * null for each of the three at construction. The fields are final and public, so an instance
 * never changes after it is built.
 */
package io.privonor.wave;

import android.view.View;

import com.iab.omid.library.adjoeio.adsession.FriendlyObstructionPurpose;

import kotlin.jvm.internal.Intrinsics;

public final class FriendlyObstruction {

    public final View view;

    public final FriendlyObstructionPurpose purpose;

    public final String description;

    public FriendlyObstruction(View view, FriendlyObstructionPurpose purpose, String description) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(purpose, "purpose");
        Intrinsics.checkNotNullParameter(description, "description");
        this.view = view;
        this.purpose = purpose;
        this.description = description;
    }
}
