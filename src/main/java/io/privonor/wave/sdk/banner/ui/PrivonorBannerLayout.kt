/*
 * A banner container view keeps a placement id and banner size, read from XML attributes or set
 * through setters. It hands all ad work to a shared BannerAdManager from ServiceLocator, keyed by
 * that placement id. load checks the settings on the calling thread, then on cpuExecutor stores a
 * wrapped listener, config and first state in the manager's maps and posts a layout registration
 * to uiExecutor. show, the auto-refresh calls and destroy each post one manager call for the
 * current placement to cpuExecutor.
 */
package io.privonor.wave.sdk.banner.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import io.privonor.wave.ActivityOverlay
import io.privonor.wave.ActivityOverlayBase
import io.privonor.wave.AdError2
import io.privonor.wave.ServiceLocator
import io.privonor.wave.BannerAdManager
import io.privonor.wave.BannerLayoutRegistration
import io.privonor.wave.R
import io.privonor.wave.WaveLogger
import io.privonor.wave.getActivity
import io.privonor.wave.sdk.PrivonorBannerConfig
import io.privonor.wave.sdk.banner.PrivonorBannerAdListener
import io.privonor.wave.sdk.banner.PrivonorBannerSize
import io.privonor.wave.threading.cpuExecutor
import io.privonor.wave.threading.uiExecutor

public class PrivonorBannerLayout : FrameLayout {

    /**
     * Resolved on first access, which in this class happens inside cpuExecutor blocks.
     */
    private val bannerAdService: BannerAdManager by lazy { ServiceLocator.bannerAdViewModel.value }
    private var placementId: String? = null
    private var bannerSize: PrivonorBannerSize? = null
    /**
     * Set true by the wrapping listener in load and reset by destroy; while true, both setters log
     * an error and keep the old value.
     */
    private var loaded = false

    public constructor(context: Context) : super(context) {
        applyAttributes(context, null, 0, 0)
    }

    public constructor(
        context: Context,
        attrs: AttributeSet
    ) : super(context, attrs) {
        applyAttributes(context, attrs, 0, 0)
    }

    public constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        applyAttributes(context, attrs, defStyleAttr, 0)
    }

    public constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        applyAttributes(context, attrs, defStyleAttr, defStyleRes)
    }

    private fun applyAttributes(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) {
        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.PrivonorBannerLayout,
            defStyleAttr,
            defStyleRes
        )
        try {
            placementId = typedArray.getString(R.styleable.PrivonorBannerLayout_placementId)
            // The hasValue check leaves bannerSize null when the XML omits it, so load reports the
            // missing size instead of using the default 1.
            if (typedArray.hasValue(R.styleable.PrivonorBannerLayout_bannerSize)) {
                bannerSize = PrivonorBannerSize.fromStyleableInt(
                    typedArray.getInt(R.styleable.PrivonorBannerLayout_bannerSize, 1)
                )
            }
        } finally {
            // Recycling in finally returns the TypedArray even if reading an attribute throws.
            typedArray.recycle()
        }
    }

    public fun setBannerSize(bannerSize: PrivonorBannerSize) {
        // Changes are refused between a successful load and destroy, since the manager already
        // holds config under the old placement.
        if (loaded) {
            WaveLogger.e(
                null,
                "Configuration change is not possible since the banner layout is already loaded with an ad. To make the changes, you need to call the `destroy` method first."
            )

            return
        }
        this.bannerSize = bannerSize
    }

    public fun setBannerPlacementId(placementId: String) {
        if (loaded) {
            WaveLogger.e(
                null,
                "Configuration change is not possible since the banner layout is already loaded with an ad. To make the changes, you need to call the `destroy` method first."
            )

            return
        }
        this.placementId = placementId
    }

    @JvmOverloads
    public fun load(
        listener: PrivonorBannerAdListener? = null
    ) {
        // If the context has no activity, load returns without calling the listener at all; the
        // two check failures below are reported synchronously on the caller's thread.
        context?.getActivity()?.let { activity ->
            val placementId = placementId
            if (placementId.isNullOrBlank()) {
                listener?.onBannerAdLoadFailed(
                    AdError2(
                        "Make sure you set the placementId in the xml layout or call setBannerPlacementId(placementId)"
                    )
                )

                return
            }
            val bannerSize = bannerSize ?: run {
                listener?.onBannerAdLoadFailed(
                    AdError2(
                        "Make sure you set the bannerSize in the xml layout or call setBannerSize(PrivonorBannerSize)"
                    )
                )

                return
            }

            cpuExecutor {
                bannerAdService.apply {
                    val config = PrivonorBannerConfig(bannerSize)
                    // The wrapper sets loaded before forwarding onBannerAdLoaded; other events
                    // pass straight through to the caller's listener, which may be null.
                    val adListener = object : PrivonorBannerAdListener {
                        override fun onBannerAdLoaded() {
                            loaded = true
                            listener?.onBannerAdLoaded()
                        }

                        override fun onBannerAdLoadFailed(exception: Exception) {
                            listener?.onBannerAdLoadFailed(exception)
                        }

                        override fun onBannerAdShown() {
                            listener?.onBannerAdShown()
                        }

                        override fun onBannerAdDismissed() {
                            listener?.onBannerAdDismissed()
                        }
                    }
                    // The layout registration runs on the UI thread, since it involves this view.
                    uiExecutor(BannerLayoutRegistration(bannerDrawer, placementId, this@PrivonorBannerLayout))
                    // A repeated load for the same placement replaces the stored listener and
                    // config.
                    listeners[placementId] = adListener
                    configs[placementId] = config
                    // State is created only for a placement's first load, so for a second load of
                    // the same placement only the listener and config are replaced.
                    if (!states.containsKey(placementId)) {
                        states[placementId] = ActivityOverlayBase(activity)
                        updateState(placementId, ActivityOverlay(activity, false))
                    }
                }
            }
        }
    }

    public fun show() {
        placementId?.let { placement ->
            cpuExecutor {
                bannerAdService.showIfIdle(placement)
            }
        }
    }

    public fun startAutoRefresh() {
        placementId?.let { placement ->
            cpuExecutor {
                bannerAdService.resumeShow(placement)
            }
        }
    }

    public fun stopAutoRefresh() {
        placementId?.let { placement ->
            cpuExecutor {
                // Pausing only adds the id to pausedIds; resuming is left to resumeShow in
                // startAutoRefresh.
                bannerAdService.pausedIds.add(placement)
            }
        }
    }

    public fun destroy() {
        placementId?.let { placement ->
            loaded = false
            cpuExecutor {
                bannerAdService.clear(placement)
            }
        }
    }
}
