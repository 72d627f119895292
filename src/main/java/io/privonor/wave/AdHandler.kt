/*
 * Runs a load state machine for each placement, kept in placementStates. loadAd reads the current
 * state, makes one transition and, for most transitions, calls itself again so the new state is
 * handled at once. A placement moves from Idle, through a cached ad or a network request, to
 * RetrievedAdResult. It then sits in Preparing while an adapter loads and ends as LoadedAd or
 * FailedResult. Waiting listeners get the outcome on the UI executor and are then dropped. showAd
 * presents only a LoadedAd whose type matches, after a network check and, if needed, the consent
 * flow.
 */
package io.privonor.wave

import android.app.Activity
import io.privonor.wave.GrpcErrors.isInternalGrpcError
import io.privonor.wave.ad.AdType
import io.privonor.wave.mediation.AdapterManifest
import io.privonor.wave.mediation.AdapterAdLoadFailureException
import io.privonor.wave.mediation.MediationAdLoadConfiguration
import io.privonor.wave.mediation.MediationAdLoadListener
import io.privonor.wave.mediation.adapter.AdapterStateHolder
import io.privonor.wave.mediation.adapter.PreloadingAdAdapter
import io.privonor.wave.sdk.PrivonorAdListener
import io.privonor.wave.sdk.PrivonorAdShowListener
import io.privonor.wave.threading.uiExecutor
import java.util.concurrent.ConcurrentHashMap

internal abstract class AdHandler(
    val adRepository: AdRequestDependencies,
    val metadataRepository: SdkStorage,
    val adapterStateHolder: AdapterStateHolder,
    val sentryReport: SentryReporter2,
    val tcfRepository: ConsentManager,
    val adStateNotifier: AdEventDispatcher,
    val sharedPref: AppPreferences
) {

    /**
     * One state per placement id. loadAd reads a missing entry as Idle, so removing an entry
     * resets the placement.
     */
    @JvmField
    val placementStates: ConcurrentHashMap<String, AdState> = ConcurrentHashMap()
    /**
     * Listeners waiting on a placement's load. Each placement's set leaves the map once a LoadedAd
     * or FailedResult has been reported to it.
     */
    val listeners: LinkedHashMap<String, MutableSet<PrivonorAdListener>> = linkedMapOf()

    /**
     * Maps the response's ad network to an adapter. The result is null for UNSUPPORTED, for an adapter
     * the holder doesn't return, or for one that isn't a PreloadingAdAdapter.
     */
    fun resolveAdapter(retrievedAd: RetrievedAd): PreloadingAdAdapter? {
        // A response whose format is NONE goes to the PRIVONOR adapter, the same as an explicit
        // PRIVONOR one.
        return (when (AdDataUtils.getAdFormat(retrievedAd.response)) {
            AdFormat4.UNSUPPORTED -> null
            AdFormat4.NONE -> AdapterManifest.PRIVONOR
            AdFormat4.PRIVONOR -> AdapterManifest.PRIVONOR
            AdFormat4.MINTEGRAL -> AdapterManifest.MINTEGRAL
            AdFormat4.VUNGLE -> AdapterManifest.VUNGLE
            AdFormat4.META -> AdapterManifest.META
            AdFormat4.PANGLE -> AdapterManifest.PANGLE
        })?.let { adapterStateHolder.getAdapter(it, AdDataUtils.toAdType(retrievedAd.response)) } as? PreloadingAdAdapter
    }

    /**
     * Frees the adapter's resources for this response's requestId. If no adapter resolves, the
     * case is only logged through CrashReporter and nothing is released.
     */
    fun releaseAd(retrieveAd: RetrievedAd) {
        val adapter = resolveAdapter(retrieveAd)
        if (adapter != null) {
            adapter.release(retrieveAd.response.requestId)
        } else {
            CrashReporter.log(
                sentryReport,
                "INVALID_ADAPTER_STATE",
                AdError2("Invalid adapter state on release"),
                retrieveAd.response
            )
        }
    }

    /** The cache of retrieved ads, one under "<placement>_RETRIEVED_AD". */
    val adStore: AppPreferences
        get() = sharedPref

    /** The placements' states, where a load's outcome is put. */
    val loadResults: ConcurrentHashMap<String, AdState>
        get() = placementStates

    /** A load is finished: loadAd hands the placement's new state on. */
    fun finishLoading(placementId: String, adType: AdType) = loadAd(placementId, adType)

    fun requestAd(placementId: String, adType: AdType) = loadAd(placementId, adType)

    /**
     * Requesting and Preparing calls do nothing until a callback moves the state on. The other
     * states recurse, so a cached ad goes from Idle to RetrievedAdResult to Preparing within one
     * call.
     */
    fun loadAd(placementId: String, adType: AdType) {
        when (val state = placementStates.getOrPut(placementId) { AdState.Idle }) {
            AdState.Idle -> {
                // For placement "home" the key is "home_RETRIEVED_AD".
                val retrievedAdKey = arrayOf(placementId, "RETRIEVED_AD").joinToString("_")
                // An expired cached ad counts as absent. A fresh one is paired with a load
                // configuration built from its response, and its cache entry is removed once read,
                // even when no configuration could be built.
                val retrievedAd: Pair<RetrievedAd, MediationAdLoadConfiguration>? =
                    sharedPref.get(RetrievedAd.ADAPTER, retrievedAdKey)
                        ?.let { if (it.isExpired()) null else it }?.let { retrievedAd ->
                            AdDataUtils.toLoadConfiguration(retrievedAd.response, null, true)
                                ?.let { retrievedAd to it }
                                .also {
                                    sharedPref.removeAll(retrievedAdKey)
                                }
                        }

                // With a usable cached ad no network request is made: the state becomes
                // RetrievedAdResult and the recursive call starts the adapter load.
                if (retrievedAd != null) {
                    placementStates[placementId] = retrievedAd.run {
                        RetrievedAdResult(first, second)
                    }
                    loadAd(placementId, adType)
                } else if (placementStates[placementId] is AdState.Idle) {
                    WaveLogger.logTrace("Triggering new request")
                    adStateNotifier.closeListeners.forEach { (it as (AdType) -> Unit)(adType) }
                    // Requesting is stored before the request is handed off, so further loadAd
                    // calls for this placement are ignored until the response handler moves the
                    // state on.
                    placementStates[placementId] = RequestingState.instance
                    adRepository.mediationRequestExtraProvider.provide(
                        adType,
                        RequestAdAction(adRepository, null, placementId, AdLoadResponseHandler(adType, this, placementId))
                    )
                }
            }

            is RequestingState -> {
                WaveLogger.logDebug("AdHandler#loadAd: ignored due to 'Requesting' state")
            }

            is RetrievedAdResult -> {
                (placementStates[placementId] as? RetrievedAdResult)?.run {
                    val adResponse = response
                    val mediationConfiguration = mediationLoadConfiguration
                    // Preparing is set before the adapter is called, so repeated loadAd calls
                    // during the adapter load are ignored.
                    placementStates[placementId] = PreparingState.INSTANCE

                    val adapter = resolveAdapter(adResponse)
                    if (adapter != null) {
                        adapter.loadAd(
                            id = adResponse.response.requestId,
                            config = mediationConfiguration,
                            listener = object : MediationAdLoadListener.Preloading {
                                override fun onAdLoaded() {
                                    // The load time is stored with the ad. The recursive call then
                                    // notifies listeners, using the ad type read from the response
                                    // rather than the caller's.
                                    placementStates[placementId] = LoadedAd(adResponse, System.currentTimeMillis())
                                    loadAd(placementId, AdDataUtils.toAdType(adResponse.response))
                                }

                                override fun onAdLoadFailed(exception: AdapterAdLoadFailureException) {
                                    // The failure is recorded and the adapter's resources for this
                                    // request are freed. The recursive call then reports the error
                                    // to listeners.
                                    placementStates[placementId] = FailedResult(
                                        AdLoadStateError.AD_LOAD_FAILED,
                                        exception,
                                        adResponse.response
                                    )
                                    releaseAd(adResponse)
                                    loadAd(placementId, AdDataUtils.toAdType(adResponse.response))
                                }
                            }
                        )
                    } else {
                        // Without an adapter the placement fails at once with
                        // INVALID_ADAPTER_STATE, and the recursion reports it.
                        placementStates[placementId] = FailedResult(
                            "INVALID_ADAPTER_STATE",
                            AdError2("Invalid adapter state on preparation"),
                            adResponse.response
                        )
                        loadAd(placementId, AdDataUtils.toAdType(adResponse.response))
                    }
                }
            }

            is PreparingState -> {
                WaveLogger.logDebug("AdHandler#loadAd: ignored due to 'Preparing' state")
            }

            is LoadedAd -> {
                // An unexpired ad stays in placementStates after listeners are told, and that
                // entry is what showAd later looks up.
                if (!state.retrievedAd.isExpired()) {
                    listeners[placementId]?.forEach { listener ->
                        uiExecutor { listener.onAdLoad(placementId) }
                    }
                    listeners.remove(placementId)
                } else {
                    // An expired ad is dropped and released. The recursive call starts again from
                    // Idle, through the cache or a new request.
                    placementStates.remove(placementId)
                    releaseAd(state.retrievedAd)
                    loadAd(placementId, adType)
                }
            }

            is FailedResult -> {
                // Removing the failed state resets the placement to Idle, so each failure is
                // reported once.
                placementStates.remove(placementId)
                state.run {
                    // Internal gRPC errors are not logged, but listeners still receive them.
                    if (!exception.isInternalGrpcError()) {
                        CrashReporter.log(
                            sentryReport,
                            errorTag,
                            exception,
                            response
                        )
                    }
                    listeners[placementId]?.forEach { listener ->
                        uiExecutor { listener.onError(exception) }
                    }
                    listeners.remove(placementId)
                }
            }
        }
    }

    /**
     * Only reads the placement's LoadedAd and never changes placementStates. Failures reach
     * showCallback on the UI executor.
     */
    fun showAd(
        activity: Activity,
        placementId: String,
        adType: AdType,
        showCallback: PrivonorAdShowListener?
    ) {
        if (!NetworkUtils.isNetworkAvailable(activity)) {
            uiExecutor {
                NoInternetErrorCallback(showCallback).invoke()
            }

            return
        }

        val retrievedAd = (placementStates[placementId] as? LoadedAd)?.retrievedAd
        when {
            retrievedAd != null -> {
                // A loaded ad of a different type than requested is not shown; the caller gets the
                // invalid-type callback instead.
                if (adType != AdDataUtils.toAdType(retrievedAd.response)) {
                    uiExecutor {
                        InvalidAdTypeLambda(showCallback, retrievedAd).invoke()
                    }
                    return
                }
                val showAction = {
                    ShowLoadedAdAction(this, activity, retrievedAd, showCallback).invoke()
                }
                // Show the consent dialog first unless consent is already settled
                if (tcfRepository.isConsentResolved()) {
                    // With consent resolved, the ad is shown on the calling thread. Otherwise it
                    // is shown only after the consent flow, run on the UI executor, calls back.
                    showAction()
                } else {
                    val onConsentDone = { showAction() }
                    uiExecutor {
                        CmpFlowAction(tcfRepository, activity, CmpCallbackListener(onConsentDone), false).invoke()
                    }
                }
            }

            else -> {
                // Having no LoadedAd, whether the load is pending, failed or was never requested,
                // ends in onAdShowFailed.
                uiExecutor {
                    showCallback?.onAdShowFailed()
                }
            }
        }
    }
}
