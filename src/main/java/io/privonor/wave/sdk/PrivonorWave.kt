/*
 * Exposes the SDK's public static entry points for initialization, full-screen and banner ads,
 * consent, privacy flags and user data, mostly forwarding each call to the cpu executor, where it
 * reaches a service held by ServiceLocator. initialize must run first: it marks the SDK as
 * started, registers the Application, installs the crash handler once and queues
 * SdkInitializationAction. Most other methods check ServiceLocator.isInitialized(); when it is
 * true they act on the cpu executor, otherwise they log an error and pass a re-call of themselves
 * to adapterConfigSource's withInitialization. All three load calls always go through
 * withInitialization, while the availability and consent queries answer synchronously and return
 * false before initialization.
 */
package io.privonor.wave.sdk

import android.app.Activity
import android.app.Application
import io.privonor.wave.ad.AdType
import io.privonor.wave.PrivacyChangeEvent
import io.privonor.wave.LoadedAd
import io.privonor.wave.SdkStorage
import io.privonor.wave.WaveLogger
import io.privonor.wave.CrashReporter
import io.privonor.wave.ServiceLocator
import io.privonor.wave.PrivonorCrashHandler
import io.privonor.wave.sdk.adapter.MetaAdapterInfo
import io.privonor.wave.sdk.adapter.MintegralAdapterInfo
import io.privonor.wave.sdk.adapter.PangleAdapterInfo
import io.privonor.wave.sdk.adapter.VungleAdapterInfo
import io.privonor.wave.sdk.banner.PrivonorBannerAdListener
import io.privonor.wave.CmpFlowAction
import io.privonor.wave.threading.cpuExecutor
import io.privonor.wave.threading.uiExecutor
import io.privonor.wave.SdkInitializationAction
import io.privonor.wave.DebugFlags
import io.privonor.wave.AdError2

object PrivonorWave {


    @Deprecated(message = "Removed: Not required anymore.")
    @JvmStatic
    @JvmOverloads
    fun enableVungleAdapter(
        info: VungleAdapterInfo,
        listener: PrivonorAdapterListener? = null,
    ) {
    }

    @Deprecated(message = "Removed: Not required anymore.")
    @JvmStatic
    @JvmOverloads
    fun enablePangleAdapter(
        info: PangleAdapterInfo,
        listener: PrivonorAdapterListener? = null,
    ) {
    }

    @Deprecated(message = "Removed: Not required anymore.")
    @JvmStatic
    @JvmOverloads
    fun enableMetaAdapter(
        info: MetaAdapterInfo,
        listener: PrivonorAdapterListener? = null,
    ) {
    }

    @Deprecated(message = "Removed: Not required anymore.")
    @JvmStatic
    @JvmOverloads
    fun enableMintegralAdapter(
        info: MintegralAdapterInfo,
        listener: PrivonorAdapterListener? = null,
    ) {
    }

    /**
     * Starts the SDK. It can take effect at most once per process: the first call sets
     * DebugFlags.enabled, and every later call returns at once. The Application and the crash
     * handler are set up synchronously on the caller's thread. The rest of the setup, including
     * the optional hash, the CMP switch and the listener, runs later as SdkInitializationAction on
     * the cpu executor. Because of this, initialize returns before setup finishes.
     */
    @JvmStatic
    @JvmOverloads
    fun initialize(
        application: Application,
        sdkHash: String? = null,
        cmpDisabled: Boolean? = false,
        initializationListener: PrivonorInitializationListener? = null,
    ) {
        if (DebugFlags.enabled) {
            return
        }
        // The flag is set before the action is queued. A second initialize call made while the
        // first setup is still running is therefore ignored, not queued again.
        DebugFlags.enabled = true
        // The Application is registered here, before any background work is queued, so the queued
        // action can already read it from ServiceLocator.
        ServiceLocator.instance.setApplication(application)
        // Install the crash handler only once, remembering the previous default handler
        if (!PrivonorCrashHandler.initialized) {
            PrivonorCrashHandler.initialized = true
            PrivonorCrashHandler.previousHandler = Thread.getDefaultUncaughtExceptionHandler()
            Thread.setDefaultUncaughtExceptionHandler(PrivonorCrashHandler)
        }
        val sdkInitializationAction = SdkInitializationAction(sdkHash, cmpDisabled, initializationListener)
        cpuExecutor(sdkInitializationAction)
    }

    /**
     * Counts a placement id as valid only if it has a non-whitespace character. For example, ""
     * and "   " both fail. On failure it reports MISSING_PLACEMENT_ID to the crash reporter, gives
     * the same AdError2 to the listener's onError (when a listener is given) and returns false, so
     * the caller skips the load.
     */
    private fun ServiceLocator.validatePlacement(
        placementId: String,
        listener: PrivonorAdListener?,
    ): Boolean {
        val isValid = placementId.isNotBlank()
        if (!isValid) {
            val error = AdError2("Placement Id is missing")
            CrashReporter.log(ServiceLocator.sentryReporter.value, "MISSING_PLACEMENT_ID", error)
            listener?.onError(error)
        }
        return isValid
    }

    /**
     * Internal entry point that lets code outside this object run the private extension against a
     * given ServiceLocator.
     */
    internal fun validatePlacement(
        globals: ServiceLocator,
        placementId: String,
        listener: PrivonorAdListener?,
    ): Boolean = globals.validatePlacement(placementId, listener)

    /**
     * Loads a rewarded video for a placement. The work runs on the cpu executor inside
     * withInitialization. Only after the id passes validatePlacement is the listener registered
     * and the load started.
     */
    @JvmStatic
    @JvmOverloads
    fun loadRewardedAd(placementId: String, listener: PrivonorAdListener? = null) {
        cpuExecutor {
            ServiceLocator.adapterConfigSource.value.withInitialization {
                if (ServiceLocator.instance.validatePlacement(placementId, listener)) {
                    ServiceLocator.adHandler.value.run {
                        // Listeners are kept per placement in a LinkedHashSet that getOrPut
                        // creates on first use. Passing the same listener twice keeps one entry,
                        // and callbacks keep the order in which listeners were added. Listeners
                        // from earlier loads for the same placement stay registered.
                        listener?.let { listeners.getOrPut(placementId) { LinkedHashSet() }.add(it) }
                        loadAd(placementId, AdType.VIDEO_REWARDED)
                    }
                }
            }
        }
    }

    /**
     * Works like loadRewardedAd, except the ad is requested as AdType.INTERSTITIAL.
     */
    @JvmStatic
    @JvmOverloads
    fun loadInterstitialAd(
        placementId: String,
        listener: PrivonorAdListener? = null,
    ) {
        cpuExecutor {
            ServiceLocator.adapterConfigSource.value.withInitialization {
                if (ServiceLocator.instance.validatePlacement(placementId, listener)) {
                    ServiceLocator.adHandler.value.run {
                        listener?.let { listeners.getOrPut(placementId) { LinkedHashSet() }.add(it) }
                        loadAd(placementId, AdType.INTERSTITIAL)
                    }
                }
            }
        }
    }

    @JvmStatic
    fun isRewardedAdAvailable(placementId: String): Boolean = isAdAvailable(placementId)

    @JvmStatic
    fun isInterstitialAdAvailable(placementId: String) = isAdAvailable(placementId)

    /**
     * Shared by both availability checks, and does not look at the ad type. Before initialization,
     * the if-branch gives null and the Elvis operator turns it into false. After initialization,
     * it is true only if the placement's state is a LoadedAd whose retrievedAd exists and is not
     * expired. Any other state, or no entry at all, gives false.
     */
    private fun isAdAvailable(placementId: String) =
        if (!ServiceLocator.isInitialized()) {
            WaveLogger.error("Please make sure you call PrivonorWave.initialize(applicationContext);")
            null
        } else {
            val placementState = ServiceLocator.adHandler.value.placementStates[placementId]
            val loadedAd = placementState as? LoadedAd
            val retrievedAd = loadedAd?.retrievedAd
            retrievedAd != null && !retrievedAd.isExpired()
        } ?: false

    /**
     * Unlike the load calls, this does not validate the placement id. It hands the activity,
     * placement and listener directly to adHandler.showAd with AdType.VIDEO_REWARDED.
     */
    @JvmStatic
    @JvmOverloads
    fun showRewardedAd(
        activity: Activity,
        placementId: String,
        listener: PrivonorRewardedAdShowListener? = null,
    ) {
        if (ServiceLocator.isInitialized()) {
            cpuExecutor {
                ServiceLocator.adHandler.value.showAd(activity, placementId, AdType.VIDEO_REWARDED, listener)
            }
        } else {
            WaveLogger.error("Please make sure you call PrivonorWave.initialize(applicationContext);")
            // The deferred block calls showRewardedAd again. When it runs, the method checks
            // isInitialized() once more and takes whichever branch that check allows.
            cpuExecutor {
                ServiceLocator.adapterConfigSource.value.withInitialization { showRewardedAd(activity, placementId, listener) }
            }
        }
    }

    @JvmStatic
    @JvmOverloads
    fun showInterstitialAd(
        activity: Activity,
        placementId: String,
        listener: PrivonorAdShowListener? = null,
    ) {
        if (ServiceLocator.isInitialized()) {
            cpuExecutor {
                ServiceLocator.adHandler.value.showAd(activity, placementId, AdType.INTERSTITIAL, listener)
            }
        } else {
            WaveLogger.error("Please make sure you call PrivonorWave.initialize(applicationContext);")
            cpuExecutor {
                ServiceLocator.adapterConfigSource.value.withInitialization { showInterstitialAd(activity, placementId, listener) }
            }
        }
    }

    /**
     * Stores the auto-reload flag twice under the same key. The in-memory SdkStorage.cache makes
     * the value available at once, and sharedPref keeps it across restarts. Note that
     * sharedPref.put takes the value first and the key second.
     */
    @JvmStatic
    fun setAutoReload(enable: Boolean) {
        if (ServiceLocator.isInitialized()) {
            cpuExecutor {
                val sdkStorage = ServiceLocator.sdkStorage.value
                SdkStorage.cache.put("io.privonor.wave.AUTO_RELOAD_KEY", enable)
                sdkStorage.sharedPref.put(enable, "io.privonor.wave.AUTO_RELOAD_KEY")
            }
        } else {
            WaveLogger.error("Please make sure you call PrivonorWave.initialize(applicationContext);")
            cpuExecutor {
                ServiceLocator.adapterConfigSource.value.withInitialization { setAutoReload(enable) }
            }
        }
    }

    @Deprecated(message = "Removed: Use destroyBannerAd", replaceWith = ReplaceWith(expression = "destroyBannerAd"))
    @JvmStatic
    fun hideBannerAd(placementId: String) = destroyBannerAd(placementId)

    /**
     * Tells the banner view model to clear the given placement. hideBannerAd forwards here.
     */
    @JvmStatic
    fun destroyBannerAd(placementId: String) {
        if (ServiceLocator.isInitialized()) {
            cpuExecutor {
                ServiceLocator.bannerAdViewModel.value.clear(placementId)
            }
        } else {
            WaveLogger.error("Please make sure you call PrivonorWave.initialize(applicationContext);")
            cpuExecutor {
                ServiceLocator.adapterConfigSource.value.withInitialization { destroyBannerAd(placementId) }
            }
        }
    }

    /**
     * Banner loading always waits for withInitialization. LoadBannerAdAction then receives the
     * activity, the config and the optional listener.
     */
    @JvmStatic
    @JvmOverloads
    fun loadBannerAd(
        activity: Activity,
        placementId: String,
        bannerConfig: PrivonorBannerConfig,
        listener: PrivonorBannerAdListener? = null,
    ) {
        cpuExecutor {
            ServiceLocator.adapterConfigSource.value.withInitialization {
                LoadBannerAdAction(ServiceLocator.INSTANCE, placementId, listener, activity, bannerConfig).invoke()
            }
        }
    }

    /**
     * Resumes automatic refresh for the placement through resumeShow on the banner view model.
     */
    @JvmStatic
    fun startBannerAutoRefresh(placementId: String) {
        if (ServiceLocator.isInitialized()) {
            cpuExecutor {
                ServiceLocator.bannerAdViewModel.value.resumeShow(placementId)
            }
        } else {
            WaveLogger.error("Please make sure you call PrivonorWave.initialize(applicationContext);")
            cpuExecutor {
                ServiceLocator.adapterConfigSource.value.withInitialization { startBannerAutoRefresh(placementId) }
            }
        }
    }

    @JvmStatic
    fun stopBannerAutoRefresh(placementId: String) {
        if (ServiceLocator.isInitialized()) {
            cpuExecutor {
                // Stopping only records the placement in pausedIds. Nothing is called on the
                // banner manager directly.
                ServiceLocator.bannerAdViewModel.value.pausedIds.add(placementId)
            }
        } else {
            WaveLogger.error("Please make sure you call PrivonorWave.initialize(applicationContext);")
            cpuExecutor {
                ServiceLocator.adapterConfigSource.value.withInitialization { stopBannerAutoRefresh(placementId) }
            }
        }
    }

    /**
     * Shows a banner by passing its placement to the banner view model's show.
     */
    @JvmStatic
    fun showBannerAd(placementId: String) {
        if (ServiceLocator.isInitialized()) {
            cpuExecutor {
                ServiceLocator.bannerAdViewModel.value.show(placementId)
            }
        } else {
            WaveLogger.error("Please make sure you call PrivonorWave.initialize(applicationContext);")
            cpuExecutor {
                ServiceLocator.adapterConfigSource.value.withInitialization { showBannerAd(placementId) }
            }
        }
    }

    /**
     * Consent UI work happens in two hops. The CmpFlowAction is built on the cpu executor, where
     * the consent manager is resolved, and is then posted to the ui executor so the flow runs on
     * the main thread with the given activity. The force flag is passed through unchanged.
     */
    @JvmStatic
    fun openConsentScreen(
        activity: Activity,
        listener: PrivonorCMPListener? = null,
        force: Boolean = false,
    ) {
        if (ServiceLocator.isInitialized()) {
            cpuExecutor {
                val consentManager = ServiceLocator.consentManager.value
                val cmpFlowAction = CmpFlowAction(consentManager, activity, listener, force)
                uiExecutor(cmpFlowAction)
            }
        } else {
            WaveLogger.error("Please make sure you call PrivonorWave.initialize(applicationContext);")
            cpuExecutor {
                ServiceLocator.adapterConfigSource.value.withInitialization { openConsentScreen(activity, listener, force) }
            }
        }
    }

    /**
     * An empty id is ignored. A whitespace-only id is still stored, because only isNotEmpty is
     * checked. The stored id goes to user preferences under the external user id key.
     */
    @JvmStatic
    fun setUserId(userId: String) {
        if (ServiceLocator.isInitialized()) {
            cpuExecutor {
                if (userId.isNotEmpty()) {
                    ServiceLocator.userRepository.value.preferences.put(userId, "io.privonor.wave.EXTERNAL_USER_ID")
                }
            }
        } else {
            WaveLogger.error("Please make sure you call PrivonorWave.initialize(applicationContext);")
            cpuExecutor {
                ServiceLocator.adapterConfigSource.value.withInitialization { setUserId(userId) }
            }
        }
    }

    /**
     * A null profile is still passed on to SetUserProfileAction, which decides what null means.
     */
    @JvmStatic
    fun setUserProfile(profile: PrivonorUserProfile?) {
        if (ServiceLocator.isInitialized()) {
            cpuExecutor {
                SetUserProfileAction(ServiceLocator.instance, profile)()
            }
        } else {
            WaveLogger.error("Please make sure you call PrivonorWave.initialize(applicationContext);")
            cpuExecutor {
                ServiceLocator.adapterConfigSource.value.withInitialization { setUserProfile(profile) }
            }
        }
    }

    /**
     * Adds the listener directly on the caller's thread. There is no initialization check and no
     * executor hop, so the listener can be registered before initialize.
     */
    @JvmStatic
    fun addAdImpressionDataListener(listener: PrivonorImpressionDataListener) {
        ServiceLocator.impressionNotifier.value.listeners.add(listener)
    }

    @JvmStatic
    fun removeAdImpressionDataListener(listener: PrivonorImpressionDataListener) {
        ServiceLocator.impressionNotifier.value.listeners.remove(listener)
    }

    /**
     * After initialization, the listener is given to the mediation initializer on the cpu
     * executor. Before initialization, it is set once withInitialization runs the re-call.
     */
    @JvmStatic
    fun setInitializationListener(listener: PrivonorInitializationListener) {
        if (ServiceLocator.isInitialized()) {
            cpuExecutor {
                ServiceLocator.mediationInitializer.value.setInitializationListener(listener)
            }
        } else {
            WaveLogger.error("Please make sure you call PrivonorWave.initialize(applicationContext);")
            cpuExecutor {
                ServiceLocator.adapterConfigSource.value.withInitialization { setInitializationListener(listener) }
            }
        }
    }

    /**
     * Answers synchronously and does not defer. It returns the consent manager's isConsentResolved
     * result, or false before initialization through the null plus Elvis path.
     */
    @JvmStatic
    fun hasUserConsent(): Boolean =
        if (ServiceLocator.isInitialized()) {
            ServiceLocator.consentManager.value.isConsentResolved()
        } else {
            WaveLogger.error("Please make sure you call PrivonorWave.initialize(applicationContext);")
            null
        } ?: false

    /**
     * Acts only when the value changes. The new value is persisted, the in-memory field is
     * updated, and every privacy listener receives an event holding both flags. For example, with
     * doNotSell false and coppa true, calling setDoNotSell(true) sends PrivacyChangeEvent(true,
     * true). Calling it again with true does nothing.
     */
    @JvmStatic
    fun setDoNotSell(doNotSell: Boolean) {
        if (ServiceLocator.isInitialized()) {
            cpuExecutor {
                val privacySettings = ServiceLocator.privacySettings.value
                if (privacySettings.doNotSell != doNotSell) {
                    // The value is persisted before the in-memory field changes and before
                    // listeners run. A listener that reads privacySettings therefore already sees
                    // the stored and updated value.
                    privacySettings.repository.put(doNotSell, "io.privonor.wave.DO_NOT_SELL_PREFERENCE")
                    privacySettings.doNotSell = doNotSell
                    val event = PrivacyChangeEvent(doNotSell, privacySettings.coppa)
                    for (listener in privacySettings.listeners) {
                        listener(event)
                    }
                }
            }
        } else {
            WaveLogger.error("Please make sure you call PrivonorWave.initialize(applicationContext);")
            cpuExecutor {
                ServiceLocator.adapterConfigSource.value.withInitialization { setDoNotSell(doNotSell) }
            }
        }
    }

    /**
     * Mirrors setDoNotSell for the COPPA flag. An unchanged value is ignored. Otherwise the new
     * value is persisted, the field is updated, and listeners receive an event carrying the
     * current doNotSell value with the new coppa value.
     */
    @JvmStatic
    fun setCOPPA(coppa: Boolean) {
        if (ServiceLocator.isInitialized()) {
            cpuExecutor {
                val privacySettings = ServiceLocator.privacySettings.value
                if (privacySettings.coppa != coppa) {
                    privacySettings.repository.put(coppa, "io.privonor.wave.COPPA_PREFERENCE")
                    privacySettings.coppa = coppa
                    val event = PrivacyChangeEvent(privacySettings.doNotSell, coppa)
                    for (listener in privacySettings.listeners) {
                        listener(event)
                    }
                }
            }
        } else {
            WaveLogger.error("Please make sure you call PrivonorWave.initialize(applicationContext);")
            cpuExecutor {
                ServiceLocator.adapterConfigSource.value.withInitialization { setCOPPA(coppa) }
            }
        }
    }

    /**
     * Stores the wrapper name and its version together as one Pair in the wrapper preferences.
     */
    @JvmStatic
    internal fun updateWrapper(
        wrapper: String,
        wrapperVersion: String,
    ) {
        if (ServiceLocator.isInitialized()) {
            cpuExecutor {
                ServiceLocator.wrapperPreferences.value.setWrapper(wrapper to wrapperVersion)
            }
        } else {
            WaveLogger.error("Please make sure you call PrivonorWave.initialize(applicationContext);")
            cpuExecutor {
                ServiceLocator.adapterConfigSource.value.withInitialization { updateWrapper(wrapper, wrapperVersion) }
            }
        }
    }

    /**
     * Passes the user acquisition parameters to SdkStorage, which stores them.
     */
    @JvmStatic
    fun setUAParameters(uaParams: UserAcquisitionParameters) {
        if (ServiceLocator.isInitialized()) {
            cpuExecutor {
                ServiceLocator.sdkStorage.value.storeUserAcquisitionParameters(uaParams)
            }
        } else {
            WaveLogger.error("Please make sure you call PrivonorWave.initialize(applicationContext);")
            cpuExecutor {
                ServiceLocator.adapterConfigSource.value.withInitialization { setUAParameters(uaParams) }
            }
        }
    }
}
