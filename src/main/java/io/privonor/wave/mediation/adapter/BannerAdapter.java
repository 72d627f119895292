/*
 * Base for banner adapters: the type is fixed to BANNER, and subclasses supply loading and per-id
 * destruction of banner ads.
 */
package io.privonor.wave.mediation.adapter;

import android.app.Activity;

import io.privonor.wave.ad.AdType;
import io.privonor.wave.mediation.MediationAdLoadConfiguration;
import io.privonor.wave.mediation.MediationAdLoadListener;

/**
 * The adapter for {@link AdType#BANNER}.
 */
public abstract class BannerAdapter extends Adapter {

    private final AdType type = AdType.BANNER;

    public BannerAdapter() {
        // The null marker selects Adapter's public constructor, which ignores it.
        super(null);
    }

    @Override
    public final AdType getType() {
        return type;
    }

    public abstract void loadAd(
        String id,
        MediationAdLoadConfiguration.Banner config,
        Activity activity,
        MediationAdLoadListener.Banner listener
    );

    public abstract void destroy(String id);
}
