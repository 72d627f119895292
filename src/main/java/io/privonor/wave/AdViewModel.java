/*
 * View model for one ad id that holds the ad in use and the live data a view observes: click URL,
 * overlay URL, close events, ad events and loading state. Building it starts ad loading and
 * polling on the CPU executor, resets gesture state and starts the view scheduler. Each query
 * reads the ad from currentAd once per call and works on that snapshot. Gesture accessors and
 * report calls forward to the injected state holder and reporter. Click and tracking calls build
 * extras from gesture state and queue dispatch work on the CPU executor.
 */
package io.privonor.wave;

import android.app.Application;
import android.graphics.PointF;
import android.webkit.URLUtil;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import io.privonor.wave.threading.PrivonorExecutorsKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class AdViewModel extends AndroidViewModel implements GestureState, SentryReporter2, Marker4, ClickListener {
    public static final int DEFAULT_FLAG = 0;
    /**
     * Set by the first click on an ad whose locksClick is true; from then on handleClick ignores
     * every click, and nothing in this class clears it.
     */
    public boolean clickLocked;
    public final Application application;
    public final String adId;
    public final PrefCache adsHolder;
    public final AdEventDispatcher2 adStateNotifier;
    public final PeriodicTaskRunner viewScheduler;
    public final GestureState stateHandler;
    public final SentryReporter2 sentry;
    /**
     * Holds the AdBase in use, or null before one is set; each method calls get() once into a
     * local, so a concurrent change cannot split one call across two ads.
     */
    public final AtomicReference currentAd;
    /**
     * Each mutable/public pair below is one object under two names, so observers of the public
     * field see every value posted through the mutable one.
     */
    public final MutableLiveData mutableClickUrl;
    public final MutableLiveData clickUrl;
    public final OwnerAwareLiveData mutableOverlay;
    public final OwnerAwareLiveData overlay;
    public final OwnerAwareLiveData mutableCloseEvents;
    public final OwnerAwareLiveData closeEvents;
    public final OwnerAwareLiveData mutableAdEvents;
    public final OwnerAwareLiveData adEvents;
    public final MutableLiveData mutableLoading;
    public final MutableLiveData loading;
    /**
     * Built by LazyTrackerInitializer on first getValue; screenMetrics is the same Lazy, so both
     * names yield one instance.
     */
    public final Lazy lazyTracker;
    /** The lazy AdRectSnapshot under the name ScreenSizeReporter reads. */
    public final Lazy screenMetrics;

    public AdViewModel(Application app, String adId, PrefCache adsHolder, AdEventDispatcher2 adStateNotifier, PeriodicTaskRunner viewScheduler, SentryReporter2 sentry, ViewStateHolder stateHandler) {
        super(app);
        // All null checks run before any field is set, so a null argument throws before any work
        // is queued.
        Intrinsics.checkNotNullParameter(app, "app");
        Intrinsics.checkNotNullParameter(adId, "adId");
        Intrinsics.checkNotNullParameter(adsHolder, "adsHolder");
        Intrinsics.checkNotNullParameter(adStateNotifier, "adStateNotifier");
        Intrinsics.checkNotNullParameter(viewScheduler, "viewScheduler");
        Intrinsics.checkNotNullParameter(sentry, "sentry");
        Intrinsics.checkNotNullParameter(stateHandler, "stateHandler");
        this.application = app;
        this.adId = adId;
        this.adsHolder = adsHolder;
        this.adStateNotifier = adStateNotifier;
        this.viewScheduler = viewScheduler;
        this.stateHandler = stateHandler;
        this.sentry = sentry;
        this.currentAd = new AtomicReference();
        MutableLiveData mutableLiveData = new MutableLiveData();
        this.mutableClickUrl = mutableLiveData;
        this.clickUrl = mutableLiveData;
        OwnerAwareLiveData ownerAwareLiveData = new OwnerAwareLiveData();
        this.mutableOverlay = ownerAwareLiveData;
        this.overlay = ownerAwareLiveData;
        OwnerAwareLiveData ownerAwareLiveData2 = new OwnerAwareLiveData();
        this.mutableCloseEvents = ownerAwareLiveData2;
        this.closeEvents = ownerAwareLiveData2;
        OwnerAwareLiveData ownerAwareLiveData3 = new OwnerAwareLiveData();
        this.mutableAdEvents = ownerAwareLiveData3;
        this.adEvents = ownerAwareLiveData3;
        MutableLiveData mutableLiveData2 = new MutableLiveData();
        this.mutableLoading = mutableLiveData2;
        this.loading = mutableLiveData2;
        this.lazyTracker = LazyKt.lazy(new LazyTrackerInitializer(this));
        this.screenMetrics = this.lazyTracker;
        // Side effects start inside the constructor, so creating the view model alone triggers
        // loading, gesture reset, polling and the scheduler, in that order.
        startLoading();
        reset();
        startPolling();
        viewScheduler.ensureStarted();
    }

    @Override // io.privonor.wave.GestureState
    public final RenderType getGestureType() {
        return this.stateHandler.getGestureType();
    }

    @Override // io.privonor.wave.GestureState
    public final PointF getStartPoint() {
        return this.stateHandler.getStartPoint();
    }

    @Override // io.privonor.wave.GestureState
    public final long getTimeMillis() {
        return this.stateHandler.getTimeMillis();
    }

    /**
     * True only when an ad is set and it has a renderer; no ad gives false.
     */
    public final boolean isDisplayable() {
        AdBase adBase = (AdBase) this.currentAd.get();
        return (adBase != null ? adBase.renderer : null) != null;
    }

    /**
     * Queues RetrieveAdDataAction with this view model; the constructor calls it, and each further
     * call queues another.
     */
    public final void startLoading() {
        PrivonorExecutorsKt.cpuExecutor(new RetrieveAdDataAction(this));
    }

    public final void startPolling() {
        PrivonorExecutorsKt.cpuExecutor(new ActionRegistrationLambda(this));
    }

    @Override // io.privonor.wave.SentryReporter2
    public final void reportMessage(String key, String message, RequestAdResponse adResponse, Map extraMap) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(extraMap, "extraMap");
        this.sentry.reportMessage(key, message, adResponse, extraMap);
    }

    @Override // io.privonor.wave.SentryReporter2
    public final void reportThrowable(String key, Throwable exception, LogLevel level, Map extraMap) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(exception, "exception");
        Intrinsics.checkNotNullParameter(level, "level");
        Intrinsics.checkNotNullParameter(extraMap, "extraMap");
        this.sentry.reportThrowable(key, exception, level, extraMap);
    }

    @Override // io.privonor.wave.SentryReporter2
    public final void reportThrowableWithContext(String key, Throwable exception, RequestAdResponse adResponse, Map extraMap) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(exception, "exception");
        Intrinsics.checkNotNullParameter(extraMap, "extraMap");
        this.sentry.reportThrowableWithContext(key, exception, adResponse, extraMap);
    }

    @Override // io.privonor.wave.GestureState
    public final void reset() {
        this.stateHandler.reset();
    }

    @Override // io.privonor.wave.GestureState
    public final void setDirection(ViewState viewState) {
        Intrinsics.checkNotNullParameter(viewState, "<set-?>");
        this.stateHandler.setDirection(viewState);
    }

    @Override // io.privonor.wave.GestureState
    public final void setTimeMillis(long j) {
        this.stateHandler.setTimeMillis(j);
    }

    /**
     * Builds six string extras. Orientation is LANDSCAPE when the configuration reports 2,
     * Android's landscape value, and PORTRAIT otherwise, so an undefined orientation counts as
     * portrait. Touch coordinates come from the gesture start point and close coordinates from the
     * end point, written as floats such as "120.5". A null adLocation falls back to the location
     * of the current direction.
     */
    public final Map buildExtras(AdLocation adLocation) {
        return MapsKt.mapOf(TuplesKt.to("EXTRA_ORIENTATION", (this.application.getResources().getConfiguration().orientation == 2 ? Orientation.LANDSCAPE : Orientation.PORTRAIT).name()), TuplesKt.to("EXTRA_TOUCH_X", String.valueOf(this.stateHandler.getStartPoint().x)), TuplesKt.to("EXTRA_TOUCH_Y", String.valueOf(this.stateHandler.getStartPoint().y)), TuplesKt.to("EXTRA_CLOSE_X", String.valueOf(this.stateHandler.getEndPoint().x)), TuplesKt.to("EXTRA_CLOSE_Y", String.valueOf(this.stateHandler.getEndPoint().y)), TuplesKt.to("EXTRA_LOCATION", (adLocation == null ? this.stateHandler.getDirection().location : adLocation).name()));
    }

    @Override // io.privonor.wave.GestureState
    public final PointF getEndPoint() {
        return this.stateHandler.getEndPoint();
    }

    @Override // io.privonor.wave.GestureState
    public final ViewState getDirection() {
        return this.stateHandler.getDirection();
    }

    /**
     * Does nothing when no ad is set; otherwise the task captures the ad read here, so a later
     * change to currentAd does not reach it.
     */
    public final void handleAdLoaded() {
        AdBase adBase = (AdBase) this.currentAd.get();
        if (adBase != null) {
            PrivonorExecutorsKt.cpuExecutor(new AdLoadedLambda(this, adBase));
        }
    }

    /**
     * Returns true only when the current ad is an AdItem whose VAST model exists and has a
     * companion; a non-AdItem ad, a missing model or a missing companion gives false.
     */
    public final boolean hasPrimaryAsset() {
        VastCompanion vastCompanion;
        boolean z;
        AdBase adBase = (AdBase) this.currentAd.get();
        AdItem adItem = adBase instanceof AdItem ? (AdItem) adBase : null;
        if (adItem != null) {
            VastModel vastModel = adItem.vastModel;
            vastCompanion = vastModel != null ? vastModel.companion : null;
        } else {
            vastCompanion = null;
        }
        if (vastCompanion != null) {
            z = false;
        } else {
            z = true;
        }
        if (!z) {
            return true;
        }
        return false;
    }

    /**
     * Ads that are not AdItem are skipped. The URL list is the VAST tracking list stored under
     * name, or empty when the model or key is missing; mask 4 makes trackAdEvent swap the null
     * extras for an empty map.
     */
    public final void trackEvent(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        AdBase adBase = (AdBase) this.currentAd.get();
        AdItem adItem = adBase instanceof AdItem ? (AdItem) adBase : null;
        if (adItem != null) {
            VastModel vastModel = adItem.vastModel;
            List urls = vastModel != null ? (List) vastModel.trackingUrls.get(name) : null;
            if (urls == null) {
                urls = CollectionsKt.emptyList();
            }
            trackAdEvent(this, adItem, name, null, urls, 4);
        }
    }

    /**
     * Returns Unit only when the current ad is an AdItem with a VAST companion, otherwise null
     * with no click handled. Tracking URLs are the companion's clickTracking, if set, followed by
     * str if it is a valid URL. The destination is clickThrough, falling back to str: with no
     * clickThrough and a valid str, str serves as both tracking URL and destination.
     */
    public final Unit openLandingPage(String str) {
        AdItem adItem;
        AdBase adBase = (AdBase) this.currentAd.get();
        Unit unit = null;
        if (adBase instanceof AdItem) {
            adItem = (AdItem) adBase;
        } else {
            adItem = null;
        }
        if (adItem != null) {
            VastCompanion vastCompanion = adItem.vastModel != null ? adItem.vastModel.companion : null;
            if (vastCompanion != null) {
                String str3 = vastCompanion.clickTracking;
                List mutableListOf;
                if (str3 != null) {
                    mutableListOf = CollectionsKt.mutableListOf(str3);
                } else {
                    mutableListOf = new ArrayList();
                }
                if (str != null && URLUtil.isValidUrl(str)) {
                    mutableListOf.add(str);
                }
                String str2 = vastCompanion.clickThrough;
                // A null location makes buildExtras use the location of the current direction.
                handleClick(null, mutableListOf, str2 != null ? str2 : str);
                unit = Unit.INSTANCE;
            }
        }
        return unit;
    }

    /**
     * Emulates default arguments through the mask: bit 4 replaces map with an empty map and bit 8
     * replaces list with an empty list, whatever was passed. Mask 4 keeps list and drops map; mask
     * 8 keeps map and drops list.
     */
    public static void trackAdEvent(AdViewModel adViewModel, AdBase adBase, String str, Map map, List list, int i) {
        if ((i & 4) != 0) {
            map = MapsKt.emptyMap();
        }
        if ((i & 8) != 0) {
            list = CollectionsKt.emptyList();
        }
        // Throws NullPointerException for a null adViewModel before any task is queued.
        adViewModel.getClass();
        PrivonorExecutorsKt.cpuExecutor(new DispatchTask(adViewModel, adBase, list, str, map));
    }

    /**
     * Ignores the click when no ad is set or clickLocked is already true. If the ad does not lock
     * clicks, a non-null str is posted to the overlay; if it does, the first click only sets
     * clickLocked and posts nothing. In both cases the same extras go to a TrackedEventAction with
     * dspUrls and str, and to a CLICKTRACKING event whose URL list mask 8 empties.
     */
    public final void handleClick(AdLocation adLocation, List dspUrls, String str) {
        AdBase adBase = (AdBase) this.currentAd.get();
        if (adBase != null && !this.clickLocked) {
            if (!adBase.locksClick) {
                if (str != null) {
                    this.mutableOverlay.postValue(str);
                }
            } else {
                this.clickLocked = true;
            }
            Map buildExtras = buildExtras(adLocation);
            PrivonorExecutorsKt.cpuExecutor(new TrackedEventAction(this, adBase, dspUrls, str, buildExtras));
            trackAdEvent(this, adBase, "CLICKTRACKING", buildExtras, null, 8);
        }
    }
}
