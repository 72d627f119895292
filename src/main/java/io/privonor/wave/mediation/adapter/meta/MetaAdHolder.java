package io.privonor.wave.mediation.adapter.meta;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;

import io.privonor.wave.mediation.AdapterAdLoadFailureException;
import io.privonor.wave.mediation.AdapterAdShowFailureException;
import io.privonor.wave.mediation.MediationAdLoadListener;
import io.privonor.wave.mediation.MediationAdStateListener;
import io.privonor.wave.threading.PrivonorExecutorsKt;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * What the Meta adapters share: the loaded ads per id and, for full-screen ads, the show listener per
 * id. Meta takes one listener per ad at load time, so its callbacks are forwarded from here, on the
 * cpu executor, to the load listener or to the show listener kept for the id.
 */
public final class MetaAdHolder<A extends Ad, L extends MediationAdStateListener> {
    final Map<String, A> adMap = new LinkedHashMap<>();
    final Map<String, L> showListeners = new LinkedHashMap<>();

    public final boolean isAdAvailable(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        return this.adMap.containsKey(id);
    }

    /** Keeps the loaded ad under id, then runs onLoaded (which tells the load listener). */
    public final void loaded(String id, A ad, Function0<Unit> onLoaded) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(onLoaded, "onLoaded");
        PrivonorExecutorsKt.cpuExecutor(() -> {
            this.adMap.put(id, ad);
            onLoaded.invoke();
            return Unit.INSTANCE;
        });
    }

    public final void loaded(String id, A ad, MediationAdLoadListener.Preloading listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        loaded(id, ad, () -> {
            listener.onAdLoaded();
            return Unit.INSTANCE;
        });
    }

    public final void loadFailed(AdError error, MediationAdLoadListener listener) {
        Intrinsics.checkNotNullParameter(error, "error");
        Intrinsics.checkNotNullParameter(listener, "listener");
        PrivonorExecutorsKt.cpuExecutor(() -> {
            String message = error.getErrorMessage();
            listener.onAdLoadFailed(new AdapterAdLoadFailureException(message == null ? "" : message, null,
                    Integer.valueOf(error.getErrorCode()), 2, null));
            return Unit.INSTANCE;
        });
    }

    /** An error before id's ad loaded fails the load; one after it is Meta failing to show the ad, for the show listener. */
    public final void failed(String id, AdError error, MediationAdLoadListener listener) {
        if (!this.adMap.containsKey(id)) {
            loadFailed(error, listener);
            return;
        }
        toShowListener(id, showListener -> {
            String message = error.getErrorMessage();
            showListener.onAdShowFailed(new AdapterAdShowFailureException(message == null ? "" : message, null,
                    Integer.valueOf(error.getErrorCode()), 2, null));
            return Unit.INSTANCE;
        });
    }

    /** Tells the show listener of id, if there is one; release forgets it (so a reward posted beside the close still finds it). */
    public final void toShowListener(String id, Function1<? super L, Unit> call) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(call, "call");
        PrivonorExecutorsKt.cpuExecutor(() -> {
            L showListener = this.showListeners.get(id);
            if (showListener != null) {
                call.invoke(showListener);
            }
            return Unit.INSTANCE;
        });
    }

    public final void shown(String id) {
        toShowListener(id, showListener -> {
            showListener.onAdShown();
            return Unit.INSTANCE;
        });
    }

    public final void clicked(String id) {
        toShowListener(id, showListener -> {
            showListener.onAdClicked();
            return Unit.INSTANCE;
        });
    }

    public final void closed(String id) {
        toShowListener(id, showListener -> {
            showListener.onAdClosed();
            return Unit.INSTANCE;
        });
    }

    /** Shows id's ad if it is loaded, else tells the listener no ad is available. */
    public final void show(String id, L listener, Function1<? super A, Boolean> isLoaded, Function1<? super A, Unit> show) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(listener, "listener");
        A ad = this.adMap.get(id);
        if (ad == null || !isLoaded.invoke(ad).booleanValue()) {
            listener.onAdShowFailed(new AdapterAdShowFailureException.AdNotAvailable("Meta hasn't loaded an ad yet"));
            return;
        }
        this.showListeners.put(id, listener);
        // Showing has to happen on the UI thread
        PrivonorExecutorsKt.uiExecutor(() -> {
            show.invoke(ad);
            return Unit.INSTANCE;
        });
    }

    /** Forgets id's ad and show listener and destroys the ad, on the UI thread if onUiThread (a view). */
    public final void release(String id, boolean onUiThread) {
        Intrinsics.checkNotNullParameter(id, "id");
        A ad = this.adMap.remove(id);
        this.showListeners.remove(id);
        if (ad == null) {
            return;
        }
        if (onUiThread) {
            PrivonorExecutorsKt.uiExecutor(() -> {
                ad.destroy();
                return Unit.INSTANCE;
            });
        } else {
            ad.destroy();
        }
    }
}
