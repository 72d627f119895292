/*
 * Keeps one AdapterState for each pair of adapter manifest and ad type, and answers lookups for
 * mediation code. registerEnabledAdapters first marks every ad type of each enabled manifest as
 * AdTypeAdapterNotAvailable. Each initialization result then overwrites those entries. Because a
 * later put replaces an earlier one, the order of these calls decides the final state. Lookups
 * hand out adapter, credentials or bid info only for an Available entry, and a pair never stored
 * reads as NotEnabled.
 */
package io.privonor.wave.mediation.adapter;

import io.privonor.wave.ad.AdType;
import io.privonor.wave.mediation.AdapterManifest;
import io.privonor.wave.mediation.adapter.init.AdapterInitializationException;
import io.privonor.wave.mediation.adapter.init.AdapterRegistry;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.TuplesKt;

public final class AdapterStateHolder {
    /**
     * Keys are Kotlin Pairs, which compare by their two components, so a freshly built pair finds
     * the stored entry. Iteration follows first-insertion order, and re-putting a key keeps its
     * place.
     */
    private final Map<Pair<AdapterManifest, AdType>, AdapterState> adaptersState = new LinkedHashMap<>();

    public final void adapterInitializationFailed(AdapterManifest manifest,
            AdapterInitializationException exception) {
        // A failed initialization overwrites the state for every ad type of the manifest,
        // including types that were previously Available.
        for (AdType type : AdType.getEntries()) {
            adaptersState.put(TuplesKt.to(manifest, type), new AdapterState.InitializationError(exception));
        }
    }

    public final void adapterInitialized(String appId, String extraKey,
            AdapterRegistry registry) {
        // Only ad types present in the registry's adapter map become Available; other types of the
        // manifest keep whatever state they already had.
        for (Map.Entry<AdType, Adapter> entry : registry.getAdapters().entrySet()) {
            adaptersState.put(TuplesKt.to(registry.getAdapterManifest(), entry.getKey()),
                    new AdapterState.Available(appId, extraKey, entry.getValue(), registry.getBidInfoProvider()));
        }
    }

    public final Adapter getAdapter(AdapterManifest manifest, AdType type) {
        AdapterState state = adaptersState.get(TuplesKt.to(manifest, type));
        // Any other state, or a pair never stored, yields null.
        if (state instanceof AdapterState.Available) {
            return ((AdapterState.Available) state).getAdapter();
        }
        return null;
    }

    public final void getAdapterBidInfo(AdapterManifest manifest, AdType type,
            AdapterBidInfoListener listener) {
        AdapterState state = adaptersState.get(TuplesKt.to(manifest, type));
        // A missing or non-Available entry does not throw; the listener is told through onFailure
        // with AdapterNotAvailable.
        if (state instanceof AdapterState.Available) {
            ((AdapterState.Available) state).bidInfo(listener);
        } else {
            listener.onFailure(AdapterBidInfoFailureException.AdapterNotAvailable.INSTANCE);
        }
    }

    public final Pair<String, String> getAdapterCredentials(AdapterManifest manifest,
            AdType type) {
        AdapterState state = adaptersState.get(TuplesKt.to(manifest, type));
        if (state instanceof AdapterState.Available) {
            AdapterState.Available available = (AdapterState.Available) state;
            return TuplesKt.to(available.getAppId(), available.getExtraKey());
        }
        return null;
    }

    public final AdapterState getAdapterState(AdapterManifest manifest, AdType type) {
        AdapterState state = adaptersState.get(TuplesKt.to(manifest, type));
        // Unlike the other lookups, an absent pair maps to NotEnabled instead of null.
        return state == null ? AdapterState.NotEnabled.INSTANCE : state;
    }

    public final List<Pair<AdapterManifest, AdType>> getAvailableAdapters() {
        List<Pair<AdapterManifest, AdType>> available = new ArrayList<>();
        // The result keeps the map's insertion order and is a new list each call.
        for (Map.Entry<Pair<AdapterManifest, AdType>, AdapterState> entry : adaptersState.entrySet()) {
            if (entry.getValue() instanceof AdapterState.Available) {
                available.add(entry.getKey());
            }
        }
        return available;
    }

    public final void registerEnabledAdapters(List<? extends AdapterManifest> adapters) {
        for (AdapterManifest adapter : adapters) {
            // Every type starts as not available, so types an initialized registry does not supply
            // stay distinguishable from manifests never enabled.
            for (AdType type : AdType.getEntries()) {
                adaptersState.put(TuplesKt.to(adapter, type), AdapterState.AdTypeAdapterNotAvailable.INSTANCE);
            }
        }
    }
}
