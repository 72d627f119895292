/*
 * Builds view models for an activity, reading saved state through the SavedStateHandle the base
 * factory supplies. create first makes sure the service locator has an application, then picks a
 * branch by the requested class: one assembles an AdViewModel from handle entries and locator
 * values, the other a ConsentViewModel, and any other class throws.
 */
package io.privonor.wave

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

class SdkViewModelFactory(
    private val activity: WaveBaseActivity,
    initialState: Bundle?
) : AbstractSavedStateViewModelFactory(activity, initialState) {

    /**
     * The final cast holds because a branch runs only when modelClass is a supertype of the class
     * it builds; asking for plain ViewModel therefore matches the first branch and yields an
     * AdViewModel.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle
    ): T {
        // The globals need the application before any view model is built
        if (!ServiceLocator.isInitialized()) {
            ServiceLocator.instance.setApplication(activity.application)
        }
        val model = when {
            modelClass.isAssignableFrom(AdViewModel::class.java) -> {
                // Both keys must be present in the handle, which is seeded from initialState; a
                // missing one throws before anything is built.
                val renderTypeStr: String = handle["adViewType"] ?: throw IllegalArgumentException("Missing Ad")
                val adId: String = handle["adId"] ?: throw IllegalArgumentException("Missing Ad")
                // valueOf throws IllegalArgumentException for a string that names no RenderType
                // constant.
                val renderType = RenderType.valueOf(renderTypeStr)

                // DEFAULT and MRAID get the same holder type; only VAST gets a VastAdViewModel.
                val stateHolder = when (renderType) {
                    RenderType.DEFAULT -> ViewStateHolder(handle)
                    RenderType.MRAID -> ViewStateHolder(handle)
                    RenderType.VAST -> VastAdViewModel(handle)
                }

                val application: Application = ServiceLocator.application.value

                val prefCache: PrefCache = ServiceLocator.prefCache.value
                val adEventDispatcher: AdEventDispatcher2 = ServiceLocator.adEventDispatcher2.value
                val sentryReporter: SentryReporter2 = ServiceLocator.sentryReporter.value
                // A new PeriodicTaskRunner is made for each AdViewModel, unlike the values taken
                // from ServiceLocator.
                val periodicTaskRunner = PeriodicTaskRunner()

                AdViewModel(
                    application,
                    adId,
                    prefCache,
                    adEventDispatcher,
                    periodicTaskRunner,
                    sentryReporter,
                    stateHolder)
            }
            modelClass.isAssignableFrom(ConsentViewModel::class.java) -> {
                ConsentViewModel(
                    activity.application,
                    ServiceLocator.consentManager.value
                )
            }
            else -> throw IllegalArgumentException("Unknown ViewModel class")
        }
        return model as T
    }
}
