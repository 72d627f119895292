/*
 * Runs once per instance: invoke waits for the adapter configs, registers every enabled network
 * with the AdapterStateHolder, then creates each network's initializer by reflection and starts
 * it. A counter set to the number of configs drops as each adapter answers, through success,
 * failure, a missing class or its timeout, and a per-adapter flag lets only the first of these
 * answers count. At zero, complete marks the PreferenceStore initialized on the CPU executor and
 * notifies the listener on the UI thread; a listener set after that point is notified from
 * setInitializationListener instead.
 */
package io.privonor.wave.mediation;

import android.app.Application;

import io.privonor.wave.PreferenceStore;
import io.privonor.wave.PrivacySettings;
import io.privonor.wave.mediation.adapter.AdapterPrivacyPreference;
import io.privonor.wave.mediation.adapter.AdapterPrivacyPreferenceListener;
import io.privonor.wave.mediation.adapter.AdapterStateHolder;
import io.privonor.wave.mediation.adapter.config.AdapterConfig;
import io.privonor.wave.mediation.adapter.config.AdapterConfigRepository;
import io.privonor.wave.mediation.adapter.init.AdapterInitializationConfig;
import io.privonor.wave.mediation.adapter.init.AdapterInitializationException;
import io.privonor.wave.mediation.adapter.init.AdapterInitializationListener;
import io.privonor.wave.mediation.adapter.init.AdapterInitializer;
import io.privonor.wave.mediation.adapter.init.AdapterRegistry;
import io.privonor.wave.sdk.PrivonorInitializationListener;
import io.privonor.wave.threading.PrivonorExecutorsKt;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Initializes the adapter of each network in the adapter config (the SDK's own included), records
 * each outcome in the AdapterStateHolder and, when every adapter has answered or timed out, opens
 * the initialization gate and tells the initialization listener on the UI thread.
 */
public final class MediationInitializer {
    public final Application context;
    public final AdapterConfigRepository adapterConfigRepository;
    public final AdapterStateHolder adapterStateHolder;
    public final PrivacySettings privacySettings;
    public final MediationPrivacyPreferenceNotifier privacyPreferenceNotifier;
    public final PreferenceStore waveLifecycle;
    /**
     * compareAndSet on this flag lets invoke start at most once, even when it is called from
     * several threads at once.
     */
    public final AtomicBoolean started = new AtomicBoolean(false);
    /**
     * Volatile because the caller of setInitializationListener writes it and complete reads it on
     * the CPU executor.
     */
    public volatile PrivonorInitializationListener initializationListener;

    public MediationInitializer(Application context, AdapterConfigRepository adapterConfigRepository, AdapterStateHolder adapterStateHolder, PrivacySettings privacySettings, MediationPrivacyPreferenceNotifier privacyPreferenceNotifier, PreferenceStore waveLifecycle) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(adapterConfigRepository, "adapterConfigRepository");
        Intrinsics.checkNotNullParameter(adapterStateHolder, "adapterStateHolder");
        Intrinsics.checkNotNullParameter(privacySettings, "privacySettings");
        Intrinsics.checkNotNullParameter(privacyPreferenceNotifier, "privacyPreferenceNotifier");
        Intrinsics.checkNotNullParameter(waveLifecycle, "waveLifecycle");
        this.context = context;
        this.adapterConfigRepository = adapterConfigRepository;
        this.adapterStateHolder = adapterStateHolder;
        this.privacySettings = privacySettings;
        this.privacyPreferenceNotifier = privacyPreferenceNotifier;
        this.waveLifecycle = waveLifecycle;
    }

    /**
     * A listener set after initialization has completed hears of it at once.
     */
    public final void setInitializationListener(PrivonorInitializationListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.initializationListener = listener;
        // Covers a listener registered after complete has already run, which complete could not
        // have notified.
        if (this.waveLifecycle.isInitialized()) {
            notifyCompleted(listener);
        }
    }

    /**
     * Starts once; a second call does nothing.
     */
    public final void invoke() {
        if (this.started.compareAndSet(false, true)) {
            // Adapter initialization waits until the repository has its configs ready.
            this.adapterConfigRepository.onAdaptersConfigReady$programmatic_productionRelease(configs -> {
                initializeAdapters(configs);
                return Unit.INSTANCE;
            });
        }
    }

    private void initializeAdapters(List<AdapterConfig> configs) {
        ArrayList<AdapterManifest> manifests = new ArrayList<>();
        for (AdapterConfig config : configs) {
            manifests.add(config.getManifest());
        }
        // Every enabled network is registered before any initializer runs, including networks
        // whose initialization later fails.
        this.adapterStateHolder.registerEnabledAdapters(manifests);
        // One count per config: with three configs, completion follows the third adapter's first
        // answer.
        AtomicInteger remaining = new AtomicInteger(configs.size());
        if (configs.isEmpty()) {
            // With no adapters there is nothing to wait for, so initialization completes at once.
            complete();
            return;
        }
        // The privacy preference is read once and handed to every adapter in this pass.
        AdapterPrivacyPreference preference = this.privacyPreferenceNotifier.getPreference();
        for (AdapterConfig config : configs) {
            // One flag per adapter: whichever of timeout, success or failure comes first is
            // counted, and later answers leave the counter alone.
            AtomicBoolean answered = new AtomicBoolean(false);
            AdapterInitializer initializer;
            try {
                initializer = (AdapterInitializer) Class.forName(config.getManifest().getInitializerClassName()).getDeclaredConstructor().newInstance();
            } catch (Throwable e) {
                // The network's adapter is not on the class path.
                this.adapterStateHolder.adapterInitializationFailed(config.getManifest(), new AdapterInitializationException("Adapter not found: " + config.getManifest(), e, null));
                // Any Throwable is caught, including an instance that is not an
                // AdapterInitializer, and it still counts as this adapter's answer so the counter
                // can reach zero.
                adapterDone(answered, remaining);
                continue;
            }
            // An adapter that has not answered within its init timeout counts as answered, so
            // one slow network does not hold back the SDK.
            if (config.getInitTimeout() > 0) {
                // With a timeout of 0 or less no timer is set, and completion waits for the
                // adapter's own callback.
                PrivonorExecutorsKt.cpuExecutor().scheduleDelayed(config.getInitTimeout(), TimeUnit.MILLISECONDS, () -> {
                    adapterDone(answered, remaining);
                    return Unit.INSTANCE;
                });
            }
            initializer.initialize(this.context, new AdapterInitializationConfig(config.getAppId(), config.getExtraKey(), preference), new AdapterInitializationListener() {
                @Override
                public void onSuccess(AdapterRegistry registry) {
                    Intrinsics.checkNotNullParameter(registry, "registry");
                    // The success is recorded even when the timeout has already counted this
                    // adapter.
                    adapterStateHolder.adapterInitialized(config.getAppId(), config.getExtraKey(), registry);
                    AdapterPrivacyPreferenceListener privacyListener = registry.getPrivacyPreferenceListener();
                    if (privacyListener != null) {
                        // The adapter's privacy listener is registered with the notifier only when
                        // the registry supplies one.
                        privacyPreferenceNotifier.addListener(privacyListener);
                    }
                    adapterDone(answered, remaining);
                }

                @Override
                public void onFailure(AdapterInitializationException exception) {
                    Intrinsics.checkNotNullParameter(exception, "exception");
                    adapterStateHolder.adapterInitializationFailed(config.getManifest(), exception);
                    adapterDone(answered, remaining);
                }
            });
        }
    }

    private void adapterDone(AtomicBoolean answered, AtomicInteger remaining) {
        // The && order matters: the counter drops only on an adapter's first answer, so a success
        // after a timeout cannot count twice and push the counter past zero.
        if (answered.compareAndSet(false, true) && remaining.decrementAndGet() == 0) {
            complete();
        }
    }

    // The calls queued behind the gate run on the CPU executor; the listener hears on the UI thread.
    private void complete() {
        PrivonorExecutorsKt.cpuExecutor(() -> {
            // The gate is completed before the listener field is read, so the notification below
            // uses whichever listener is set at this point.
            this.waveLifecycle.completeInitialization();
            PrivonorInitializationListener listener = this.initializationListener;
            if (listener != null) {
                notifyCompleted(listener);
            }
            return Unit.INSTANCE;
        });
    }

    private static void notifyCompleted(PrivonorInitializationListener listener) {
        // Every listener call is posted to the UI executor, whatever thread reaches this method.
        PrivonorExecutorsKt.uiExecutor(() -> {
            listener.onInitializationCompleted();
            return Unit.INSTANCE;
        });
    }
}
