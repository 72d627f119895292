/*
 * Runs a per-placement banner state machine keyed by placement id. updateState records each new
 * ActivityState and moves the placement on to the next state: an overlay needs an ad, which comes
 * from the stored cache or a mediation request, then the adapter loads it, then it is ready to
 * display or it fails. show attaches a ready ad's view on the UI executor, records it in
 * pendingAds and schedules a refresh. clear tears down every per-placement entry. A placement is
 * only driven while it has an entry in states, so that entry must be inserted before updateState
 * does anything.
 */
package io.privonor.wave

import io.privonor.wave.ad.AdType
import io.privonor.wave.mediation.AdapterManifest
import io.privonor.wave.mediation.MediationAdLoadConfiguration
import io.privonor.wave.mediation.adapter.AdapterStateHolder
import io.privonor.wave.mediation.adapter.BannerAdapter
import io.privonor.wave.sdk.PrivonorBannerConfig
import io.privonor.wave.sdk.banner.PrivonorBannerAdListener
import io.privonor.wave.threading.cpuExecutor
import io.privonor.wave.threading.uiExecutor

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit

abstract class BannerAdManager(
    internal val adRepository: AdRequestDependencies,
    internal val adapterStateHolder: AdapterStateHolder,
    internal val sentryReporter: SentryReporter2,
    internal val bannerDrawer: LinkedRegistry,
    @JvmField val adStateNotifier: AdEventDispatcher,
    internal val sharedPref: AppPreferences,
    @JvmField val refresher: LinkedMapHolder,
    activityLifecycleNotifier: ActivityLifecycleDispatcher
) {

    /**
     * Current state per placement; its presence is what lets updateState act on a placement id.
     */
    @JvmField val states = ConcurrentHashMap<String, ActivityState>()
    @JvmField val listeners = mutableMapOf<String, PrivonorBannerAdListener>()
    @JvmField val configs = mutableMapOf<String, PrivonorBannerConfig>()
    /**
     * Set by show when the state is neither ready nor refreshing, and consumed once in the
     * RetrievedAdDisplay branch to retry the show.
     */
    private val retryFlags = mutableMapOf<String, Boolean>()
    /**
     * The ad currently on screen per placement; replacing or clearing it fires impression
     * listeners and destroys its adapter.
     */
    @JvmField val pendingAds = mutableMapOf<String, RetrievedAd>()
    /**
     * Together with pausedIds, it suppresses show while the state is in refresh (fullscreen) mode.
     */
    @JvmField val loadingIds = mutableSetOf<String>()
    @JvmField val pausedIds = mutableSetOf<String>()

    init {
        activityLifecycleNotifier.addListener(ActivityTracker(this))
    }

    /**
     * Picks the adapter from the ordinal of the response's ad format, so ordinals 1 and 2 both map
     * to PRIVONOR. Ordinal 0 yields no adapter and goes to the log branch, and an ordinal above 6
     * throws.
     */
    private fun destroyAdapter(retrievedAd: RetrievedAd) {
        // Maps the ad network of the response to its mediation adapter
        val adapterType = when (AdDataUtils.getAdFormat(retrievedAd.response).ordinal) {
            0 -> null
            1, 2 -> AdapterManifest.PRIVONOR
            3 -> AdapterManifest.MINTEGRAL
            4 -> AdapterManifest.VUNGLE
            5 -> AdapterManifest.META
            6 -> AdapterManifest.PANGLE
            else -> throw NoWhenBranchMatchedException()
        }
        val adapter = adapterType?.let {
            adapterStateHolder.getAdapter(it, AdType.BANNER)
        } as? BannerAdapter
        // A holder result that is not a BannerAdapter is handled like a missing adapter: it is
        // logged instead of failing the cast.
        if (adapter != null) {
            adapter.destroy(retrievedAd.response.requestId)
        } else {
            CrashReporter.log(
                sentryReporter,
                "INVALID_ADAPTER_STATE",
                AdError2("Invalid adapter state on banner destroy"),
                retrievedAd.response
            )
        }
    }

    fun show(placementId: String) {
        val currentState = states[placementId] ?: return
        WaveLogger.trace(
            "Banner show called with state: ${currentState::class.java.simpleName}, refreshing: ${currentState.fullscreen}",
        )
        // In refresh mode, a load or pause in progress cancels the whole show, including the
        // refresh scheduling below.
        if (currentState.fullscreen) {
            val isLoading = placementId in loadingIds
            val isPaused = placementId in pausedIds
            if (isLoading || isPaused) return
        }
        // Runs before the readiness check, so even a not-yet-ready state queues a refresh;
        // scheduleRefresh ignores the call if one is already queued.
        scheduleRefresh(placementId)
        val retrievedDisplayed = currentState as? RetrievedAdDisplay
        if (retrievedDisplayed != null) {
            val key = "${retrievedDisplayed.retrievedAd.response.placement.id}_RETRIEVED_AD"

            // Drops the stored copy of this ad so the cache path in updateState cannot hand out an
            // ad that is being shown.
            sharedPref.removeAll(key)
            cpuExecutor(DeferredRequest(this, placementId, retrievedDisplayed))

            // An expired ad still has its cache entry removed and the DeferredRequest queued, but
            // it is neither attached nor recorded in pendingAds.
            if (retrievedDisplayed.retrievedAd.isExpired()) {
                return
            }
            WaveLogger.trace("Triggering ad show init")
            adStateNotifier.loadListeners.forEach { (it as (RetrievedAd) -> Unit)(retrievedDisplayed.retrievedAd) }
            // The previous on-screen ad completes and is destroyed only after load listeners have
            // seen the new one.
            pendingAds[placementId]?.let { old ->
                WaveLogger.trace("Triggering completion for: ${AdDataUtils.toAdType(old.response)}")
                adStateNotifier.impressionListeners.forEach { (it as (RetrievedAd) -> Unit)(old) }
                destroyAdapter(old)
            }
            pendingAds[placementId] = retrievedDisplayed.retrievedAd
            val config = configs[placementId] ?: PrivonorBannerConfig()
            uiExecutor(
                BannerViewAttacher(
                    bannerDrawer,
                    placementId,
                    retrievedDisplayed.activity,
                    config,
                    retrievedDisplayed.view
                )
            )
        } else if (!currentState.fullscreen) {
            // Remembers the request so that a later transition to RetrievedAdDisplay calls
            // showIfIdle.
            retryFlags[placementId] = true
        }
    }

    fun resumeShow(placementId: String) {
        // Acts only if the placement was actually paused, and reschedules only in refresh mode,
        // where show skipped scheduling.
        val isRemoved = pausedIds.remove(placementId)
        if (!isRemoved) return
        val state = states[placementId]
        if (state?.fullscreen == true) {
            scheduleRefresh(placementId)
        }
    }

    fun clear(placementId: String) {
        // The pending ad is completed before the state entry is removed; layout removal is queued
        // even when nothing was registered.
        pendingAds.remove(placementId)?.also { old ->
            WaveLogger.trace("Triggering completion for: ${AdDataUtils.toAdType(old.response)}")
            adStateNotifier.impressionListeners.forEach { (it as (RetrievedAd) -> Unit)(old) }
            destroyAdapter(old)
        }
        states.remove(placementId)
        configs.remove(placementId)
        listeners.remove(placementId)?.let { uiExecutor(BannerDismissCallback(it)) }
        pausedIds.remove(placementId)
        loadingIds.remove(placementId)
        uiExecutor(RemoveBannerLayout(bannerDrawer, placementId))
    }

    fun scheduleRefresh(placementId: String) {
        // Prefers the ad of a ready state, else the one on screen, defaulting to 60 s; for
        // example, a bannerRefreshRateSeconds of 30 gives 30000 ms.
        val retrievedAd =
            (states[placementId] as? RetrievedAdDisplay)?.retrievedAd ?: pendingAds[placementId]
        val refreshDelay = retrievedAd?.response?.bannerRefreshRateSeconds ?: 60L
        val delayMillis = refreshDelay.times(1000L)
        val callback = KeyRemovalAction(this, placementId)
        val executor = refresher.entries[placementId]
        // A refresh is already queued for this placement
        if (!executor?.queue.isNullOrEmpty()) return
        // One buffer per placement is created lazily and reused; the KeyRemovalAction is wrapped
        // so it fires on the CPU executor.
        refresher.entries.getOrPut(placementId) { DefaultSizedBuffer(0, 3) }
            .scheduleDelayed(delayMillis, TimeUnit.MILLISECONDS, ExecuteOnCpuAction(callback))
    }

    fun showIfIdle(placementId: String) {
        val state = states[placementId]
        // Shows only non-refreshing states; an unknown placement is a no-op.
        if (state != null && !state.fullscreen) show(placementId)
    }

    fun updateState(placementId: String, newState: ActivityState) {
        WaveLogger.trace(
            "Banner load proceed called with state: ${newState::class.java.simpleName}, refreshing: ${newState.fullscreen}",
        )
        // Once clear has removed the placement, later callbacks for it are dropped here.
        if (!states.containsKey(placementId)) return
        // Stored before branching, so the re-reads of states below and the recursive calls see
        // this state.
        states[placementId] = newState
        // Each branch either recurses with the next state or hands control to a callback object
        // built with this manager and the placement id.
        when (newState) {
            is ActivityOverlayBase -> updateState(
                placementId,
                ActivityOverlay(newState.activity, false)
            )

            is ActivityOverlay -> {
                // Refresh mode always fetches a fresh ad and never uses the stored one.
                if (newState.fullscreen) {
                    (states[placementId] as? ActivityOverlay)?.let { overlay ->
                        val adType = AdType.BANNER
                        WaveLogger.trace("Triggering new request")
                        // Close listeners hear of a BANNER request before it is sent through the
                        // extra provider.
                        adStateNotifier.closeListeners.forEach { (it as (AdType) -> Unit)(adType) }
                        val listener = BannerAdLoadCallback(this, placementId, overlay)
                        val config = configs[placementId]
                        adRepository.mediationRequestExtraProvider.provide(
                            adType,
                            RequestAdAction(adRepository, config, placementId, listener)
                        )
                    }
                } else {
                    // Non-refresh mode tries the ad stored for this placement first; an expired
                    // stored ad is treated as absent.
                    val key = "${placementId}_RETRIEVED_AD"
                    val sharedPrefData = sharedPref.get(RetrievedAd.ADAPTER, key)
                        ?.takeUnless { it.isExpired() }
                    val retrievedAd = sharedPrefData?.let { ad ->
                        val pair = (AdDataUtils.toLoadConfiguration(
                            ad.response,
                            configs[placementId]?.bannerSize,
                            true,
                        ) as? MediationAdLoadConfiguration.Banner)
                            ?.let { Pair(ad, it) }
                        // A non-expired entry is removed once read, even when its configuration is
                        // not a Banner one; in that case the pair is null and a network request
                        // follows.
                        sharedPref.removeAll(key)
                        pair
                    }
                    if (retrievedAd != null) {
                        updateState(
                            placementId,
                            BannerAd(
                                newState.activity,
                                retrievedAd.first,
                                retrievedAd.second,
                                false,
                            )
                        )
                    } else {
                        (states[placementId] as? ActivityOverlay)?.let { overlay ->
                            val adType = AdType.BANNER
                            WaveLogger.trace("Triggering new request")
                            adStateNotifier.closeListeners.forEach { (it as (AdType) -> Unit)(adType) }
                            val listener = BannerAdLoadCallback(this, placementId, overlay)
                            val config = configs[placementId]
                            adRepository.mediationRequestExtraProvider.provide(
                                adType,
                                RequestAdAction(adRepository, config, placementId, listener)
                            )
                        }
                    }
                }
            }

            is BannerAd -> {
                (states[placementId] as? BannerAd)?.apply {
                    // Same ordinal-to-adapter mapping as destroyAdapter.
                    val adapterType = when (AdDataUtils.getAdFormat(this.retrievedAd.response).ordinal) {
                        0 -> null
                        1, 2 -> AdapterManifest.PRIVONOR
                        3 -> AdapterManifest.MINTEGRAL
                        4 -> AdapterManifest.VUNGLE
                        5 -> AdapterManifest.META
                        6 -> AdapterManifest.PANGLE
                        else -> throw NoWhenBranchMatchedException()
                    }
                    val adapter = adapterType?.let {
                        adapterStateHolder.getAdapter(it, AdType.BANNER)
                    } as? BannerAdapter
                    if (adapter != null) {
                        // The adapter loads by request id; BannerAdListener receives this BannerAd
                        // state so it can report back for the placement.
                        adapter.loadAd(
                            this.retrievedAd.response.requestId,
                            this.loadConfiguration,
                            this.activity,
                            BannerAdListener(this@BannerAdManager, placementId, this)
                        )
                    } else {
                        // A missing adapter becomes an error state that keeps the fullscreen flag,
                        // so the error branch decides whether to retry or clear.
                        updateState(
                            placementId,
                            ActivityErrorState(
                                this.activity,
                                "INVALID_ADAPTER_STATE",
                                AdError2("Invalid adapter state on preparation"),
                                this.fullscreen,
                                this.retrievedAd.response
                            )
                        )
                    }
                }
            }

            is RetrievedAdDisplay -> {
                // An expired ad is destroyed and the placement goes back to an overlay with the
                // same flag, which triggers a new request or a cache lookup.
                if (newState.retrievedAd.isExpired()) {
                    destroyAdapter(newState.retrievedAd)
                    updateState(
                        placementId,
                        ActivityOverlay(newState.activity, newState.fullscreen)
                    )
                } else {
                    listeners[placementId]?.let {
                        uiExecutor(BannerAdLoadedNotifier(it))
                    }
                    // A show that arrived early is replayed once; showIfIdle leaves refresh-mode
                    // states to the scheduled refresh.
                    if (retryFlags[placementId] == true) {
                        retryFlags[placementId] = false
                        showIfIdle(placementId)
                    }
                }
            }

            is ActivityErrorState -> {
                val errorType = newState.errorTag
                val exception = newState.exception
                val response = newState.callback
                // Internal gRPC errors skip crash reporting, but the listener is still told of the
                // failure.
                if (!with(GrpcErrors) { exception.isInternalGrpcError() }) {
                    CrashReporter.log(
                        this.sentryReporter,
                        errorType,
                        exception,
                        response
                    )
                }
                listeners[placementId]?.let {
                    uiExecutor(BannerLoadFailedLambda(it, exception))
                }
                // In refresh mode the placement re-enters the overlay state and requests again;
                // otherwise it is cleared entirely.
                if (newState.fullscreen) {
                    updateState(
                        placementId,
                        ActivityOverlay(newState.activity, true)
                    )
                } else {
                    clear(placementId)
                }
            }
        }
    }
}
