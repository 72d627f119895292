package io.privonor.wave.mediation.adapter.init;

import io.privonor.wave.ad.AdType;
import io.privonor.wave.WaveLogger;
import io.privonor.wave.mediation.AdapterManifest;
import io.privonor.wave.mediation.adapter.Adapter;
import io.privonor.wave.mediation.adapter.AdapterBidInfoProvider;
import io.privonor.wave.mediation.adapter.AdapterPrivacyPreferenceListener;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;

@Metadata(d1 = {"\u0000.\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0010%\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\n\u0018\u00002\u00020\u0001B\u001f\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\b\b\u0002\u0010\u0004\u001a\u00020\u0005\u0012\u0006\u0010\u0006\u001a\u00020\u0007\u00a2\u0006\u0002\u0010\bJ\u0016\u0010\u0015\u001a\u00020\u00002\u0006\u0010\u0016\u001a\u00020\r2\u0006\u0010\u0017\u001a\u00020\u000eR\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\u0000\u001a\u0004\b\t\u0010\nR\u001d\u0010\u000b\u001a\u000e\u0012\u0004\u0012\u00020\r\u0012\u0004\u0012\u00020\u000e0\f\u00a2\u0006\b\n\u0000\u001a\u0004\b\u000f\u0010\u0010R\u0011\u0010\u0006\u001a\u00020\u0007\u00a2\u0006\b\n\u0000\u001a\u0004\b\u0011\u0010\u0012R\u0011\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\b\n\u0000\u001a\u0004\b\u0013\u0010\u0014\u00a8\u0006\u0018"}, d2 = {"Lio/privonor/wave/mediation/adapter/init/AdapterRegistry;", "", "adapterManifest", "Lio/privonor/wave/mediation/AdapterManifest;", "privacyPreferenceListener", "Lio/privonor/wave/mediation/adapter/AdapterPrivacyPreferenceListener;", "bidInfoProvider", "Lio/privonor/wave/mediation/adapter/AdapterBidInfoProvider;", "(Lio/privonor/wave/mediation/AdapterManifest;Lio/privonor/wave/mediation/adapter/AdapterPrivacyPreferenceListener;Lio/privonor/wave/mediation/adapter/AdapterBidInfoProvider;)V", "getAdapterManifest", "()Lio/privonor/wave/mediation/AdapterManifest;", "adapters", "", "Lio/privonor/wave/ad/AdType;", "Lio/privonor/wave/mediation/adapter/Adapter;", "getAdapters", "()Ljava/util/Map;", "getBidInfoProvider", "()Lio/privonor/wave/mediation/adapter/AdapterBidInfoProvider;", "getPrivacyPreferenceListener", "()Lio/privonor/wave/mediation/adapter/AdapterPrivacyPreferenceListener;", "register", "type", "adapter", "programmatic_productionRelease"}, k = 1, mv = {1, 9, 0}, xi = 48)
public final class AdapterRegistry {
    private final io.privonor.wave.mediation.AdapterManifest adapterManifest;
    private final io.privonor.wave.mediation.adapter.AdapterPrivacyPreferenceListener privacyPreferenceListener;
    private final io.privonor.wave.mediation.adapter.AdapterBidInfoProvider bidInfoProvider;
    private final java.util.Map<io.privonor.wave.ad.AdType, io.privonor.wave.mediation.adapter.Adapter> adapters;
    
    public AdapterRegistry(io.privonor.wave.mediation.AdapterManifest adapterManifest, io.privonor.wave.mediation.adapter.AdapterPrivacyPreferenceListener privacyPreferenceListener, io.privonor.wave.mediation.adapter.AdapterBidInfoProvider bidInfoProvider) {
        super();
        this.adapterManifest = adapterManifest;
        this.privacyPreferenceListener = privacyPreferenceListener;
        this.bidInfoProvider = bidInfoProvider;
        this.adapters = new LinkedHashMap<>();
    }
    
    public final io.privonor.wave.mediation.AdapterManifest getAdapterManifest() {
        return adapterManifest;
    }
    
    public final java.util.Map<io.privonor.wave.ad.AdType, io.privonor.wave.mediation.adapter.Adapter> getAdapters() {
        return adapters;
    }
    
    public final io.privonor.wave.mediation.adapter.AdapterBidInfoProvider getBidInfoProvider() {
        return bidInfoProvider;
    }
    
    public final io.privonor.wave.mediation.adapter.AdapterPrivacyPreferenceListener getPrivacyPreferenceListener() {
        return privacyPreferenceListener;
    }
    
    public AdapterRegistry(io.privonor.wave.mediation.AdapterManifest manifest, io.privonor.wave.mediation.adapter.AdapterPrivacyPreferenceListener listener, io.privonor.wave.mediation.adapter.AdapterBidInfoProvider provider, int mask, DefaultConstructorMarker marker) {
        // Bit 2 set in the mask: no listener was passed, so one that ignores changes is used.
        this(manifest, (mask & 2) != 0 ? (AdapterPrivacyPreferenceListener) (preference -> { }) : listener, provider);
    }
    
    public final io.privonor.wave.mediation.adapter.init.AdapterRegistry register(io.privonor.wave.ad.AdType type, io.privonor.wave.mediation.adapter.Adapter adapter) {
        if (type != adapter.getType()) {
            Lazy logger = WaveLogger.lazyInstance;
            WaveLogger.log("Provided adapter in registry does not have a valid type, Expected: " + type + ", Provided: "
                    + adapter.getType(), 6);
        } else {
            adapters.put(type, adapter);
        }
        return this;
    }
}
