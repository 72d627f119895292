/*
 * Holds the list of mediation adapter configurations and hands it to callers once it is known. The
 * constructor first restores a stored wrapper from preferences, then registers a callback with the
 * preference store's whenReady. That callback builds a wrapper from the fetched Config, or a
 * PRIVONOR-only fallback when there is none. It installs that wrapper and flushes queued listeners
 * only if no wrapper was restored. onAdaptersConfigReady runs an action at once when a wrapper
 * exists and queues it otherwise, so a restored wrapper wins for this instance while a fetched one
 * is saved for the next start.
 */
package io.privonor.wave.mediation.adapter.config;

import io.privonor.wave.AdFormat4;
import io.privonor.wave.AppPreferences;
import io.privonor.wave.Config;
import io.privonor.wave.PreferenceStore;
import io.privonor.wave.mediation.AdapterManifest;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AdapterConfigRepository {
    /**
     * Actions waiting for the first wrapper; they are added only while currentConfig is null and
     * cleared after they run.
     */
    private final List adaptersConfigListeners;
    /**
     * Null until a restored or fetched wrapper is available; once set, nothing in this class
     * replaces it.
     */
    private AdaptersConfigWrapper currentConfig;
    private final AppPreferences sharedPref;
    private final PreferenceStore waveLifecycle;

    public AdapterConfigRepository(PreferenceStore preferenceStore, AppPreferences appPreferences) {
        Intrinsics.checkNotNullParameter(preferenceStore, "waveLifecycle");
        Intrinsics.checkNotNullParameter(appPreferences, "sharedPref");
        this.waveLifecycle = preferenceStore;
        this.sharedPref = appPreferences;
        // Reads back the wrapper the callback persists under this same key; if one comes back,
        // later fetches do not replace it for this instance.
        this.currentConfig = (AdaptersConfigWrapper) appPreferences.get(AdaptersConfigWrapper.Companion.getADAPTER(), "io.privonor.wave.ADAPTERS_CONFIG_KEY");
        // Created before fetchLatestConfig so the list exists whenever whenReady runs the callback
        // that reads and clears it.
        this.adaptersConfigListeners = new ArrayList();
        fetchLatestConfig();
    }

    private final void fetchLatestConfig() {
        final class ConfigCallback extends Lambda implements Function1 {
            @Override
            public Object invoke(Object obj) {
                invoke((Config) obj);
                return Unit.INSTANCE;
            }

            public final void invoke(Config config) {
                AdaptersConfigWrapper adaptersConfigWrapper;
                if (config != null) {
                    AdapterConfigRepository adapterConfigRepository = AdapterConfigRepository.this;
                    List<io.privonor.wave.AdapterConfig> list = config.adapterConfigs;
                    ArrayList arrayList = new ArrayList();
                    for (Object obj : list) {
                        // Entries without a name are dropped here, so the checkNotNull below holds
                        // for every kept entry; three configs with one null name yield two entries
                        // plus PRIVONOR.
                        if (((io.privonor.wave.AdapterConfig) obj).name != null) {
                            arrayList.add(obj);
                        }
                    }
                    // Size hint only; the list grows as entries are added.
                    ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
                    Iterator it = arrayList.iterator();
                    while (it.hasNext()) {
                        io.privonor.wave.AdapterConfig adapterConfig = (io.privonor.wave.AdapterConfig) it.next();
                        AdFormat4 adFormat4 = adapterConfig.name;
                        Intrinsics.checkNotNull(adFormat4);
                        // A missing initTimeout defaults to 60000, while the name is converted
                        // through toAdapterManifest.
                        arrayList2.add(new AdapterConfig(adapterConfigRepository.toAdapterManifest(adFormat4), adapterConfig.appId, adapterConfig.extra, adapterConfig.initTimeout == null ? 60000L : adapterConfig.initTimeout.longValue()));
                    }
                    // The PRIVONOR entry is always appended last. Only fetched configs are persisted,
                    // for the next start.
                    adaptersConfigWrapper = new AdaptersConfigWrapper(CollectionsKt.plus(arrayList2, new AdapterConfig(AdapterManifest.PRIVONOR, null, null, 0L, 14, null)));
                    adapterConfigRepository.sharedPref.put(adaptersConfigWrapper, "io.privonor.wave.ADAPTERS_CONFIG_KEY");
                } else {
                    // With no config, only the PRIVONOR entry is used, and nothing is stored.
                    adaptersConfigWrapper = new AdaptersConfigWrapper(CollectionsKt.listOf(new AdapterConfig(AdapterManifest.PRIVONOR, null, null, 0L, 14, null)));
                }
                // Only the first wrapper is installed; if a restored one already exists, queued
                // listeners are empty, because onAdaptersConfigReady ran them immediately instead
                // of queuing.
                if (AdapterConfigRepository.this.currentConfig == null) {
                    AdapterConfigRepository.this.currentConfig = adaptersConfigWrapper;
                    Iterator it2 = AdapterConfigRepository.this.adaptersConfigListeners.iterator();
                    while (it2.hasNext()) {
                        ((Function1) it2.next()).invoke(adaptersConfigWrapper.getConfigs());
                    }
                    // Clearing makes each queued action run once; later callers take the immediate
                    // path because currentConfig is now set.
                    AdapterConfigRepository.this.adaptersConfigListeners.clear();
                }
            }

            ConfigCallback() {
                super(1);
            }
        }
        this.waveLifecycle.whenReady(new ConfigCallback());
    }

    private final AdapterManifest toAdapterManifest(AdFormat4 adFormat4) {
        // Switches on the mapped case number rather than the raw ordinal; ordinal 4 maps to case 2
        // and returns VUNGLE, while ordinal 0 maps to 0 and returns PRIVONOR.
        switch (WhenMappings.$EnumSwitchMapping$0[adFormat4.ordinal()]) {
            case 1:
                return AdapterManifest.MINTEGRAL;
            case 2:
                return AdapterManifest.VUNGLE;
            case 3:
                return AdapterManifest.META;
            case 4:
                return AdapterManifest.PANGLE;
            // Any name not mapped in WhenMappings falls back to PRIVONOR.
            default:
                return AdapterManifest.PRIVONOR;
        }
    }

    /**
     * The action receives a non-null list, either right away or when the callback installs the
     * first wrapper.
     */
    public final void onAdaptersConfigReady$programmatic_productionRelease(Function1<? super List<AdapterConfig>, Unit> action) {
        Intrinsics.checkNotNullParameter(action, "action");
        AdaptersConfigWrapper adaptersConfigWrapper = this.currentConfig;
        if (adaptersConfigWrapper == null) {
            this.adaptersConfigListeners.add(action);
        } else {
            action.invoke(adaptersConfigWrapper.getConfigs());
        }
    }

    // Maps AdFormat4 ordinals to the cases used in toAdapterManifest.
    public static final class WhenMappings {
        /**
         * Indexed by AdFormat4 ordinal; unset entries stay 0, which matches no case.
         */
        public static final int[] $EnumSwitchMapping$0;

        static {
            // Sized to the enum's constant count, so every ordinal is a valid index; only ordinals
            // 3 through 6 get non-zero cases.
            int[] mapping = new int[AdFormat4.values().length];
            mapping[3] = 1;
            mapping[4] = 2;
            mapping[5] = 3;
            mapping[6] = 4;
            $EnumSwitchMapping$0 = mapping;
        }
    }
}
