package io.privonor.wave.mediation.adapter;

import io.privonor.wave.ad.AdType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Adapters implement the logic required for loading ads for a specific ad type.
 * This is the root class of all supported ad types: {@link PreloadingAdAdapter} and {@link BannerAdapter}.
 */
public abstract class Adapter {

    // Only subclasses in this package can be created; the marker is ignored.
    public Adapter(DefaultConstructorMarker marker) {
        // The marker is never read, so subclasses may pass null.
        this();
    }

    /**
     * Private, so subclasses must go through the marker constructor.
     */
    private Adapter() {}

    /**
     * The {@link AdType} of this adapter.
     */
    public abstract AdType getType();

    /**
     * Checks if there is an ad ready to be shown for the given id.
     */
    public abstract boolean isAdAvailable(String id);
}
