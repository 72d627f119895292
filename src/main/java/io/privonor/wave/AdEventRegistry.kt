/*
 * Opens and starts Open Measurement ad sessions for ads shown in a WebView or as native display or
 * video views. It keeps one OmEventCallback tracker per ad id and format in trackers.
 * createHtmlSession and createVerificationSession each call createAdSession, which picks a
 * configuration and context by OmAdType and registers the view. They then store the session and
 * its AdEvents on the tracker before start(), and native video sessions also get MediaEvents.
 * resolveOmAdType chooses the OmAdType for a DspCustomEventData from its EXTRA_LOCATION extra,
 * falling back on the ad's class.
 */
package io.privonor.wave

import android.app.Application
import android.view.View
import android.webkit.WebView
import com.iab.omid.library.adjoeio.adsession.AdEvents
import com.iab.omid.library.adjoeio.adsession.AdSession
import com.iab.omid.library.adjoeio.adsession.AdSessionConfiguration
import com.iab.omid.library.adjoeio.adsession.AdSessionContext
import com.iab.omid.library.adjoeio.adsession.CreativeType
import com.iab.omid.library.adjoeio.adsession.ImpressionType
import com.iab.omid.library.adjoeio.adsession.Owner
import com.iab.omid.library.adjoeio.adsession.Partner
import com.iab.omid.library.adjoeio.adsession.VerificationScriptResource
import com.iab.omid.library.adjoeio.adsession.media.MediaEvents
import java.net.URL

internal class AdEventRegistry(
  @JvmField
  val app: Application,
  @JvmField
  val jsProvider: ApplicationConfigLoader,
  @JvmField
  val dspAdStateNotifier: AdEventDispatcher2,
  @JvmField
  val adStateNotifier: AdEventDispatcher,
) {
  /**
   * Resolved on the first createAdSession call, then shared by every session this registry builds.
   */
  private val partner: Partner by lazy(OmidPartnerProvider.instance)

  /**
   * Keyed by OmSessionKeys.buildKey(adId, format), so one ad id can have a separate tracker per
   * format. A repeat call for the same key reuses the tracker and replaces its session and events.
   */
  @JvmField
  val trackers = lazy { mutableMapOf<String, OmEventCallback>() }

  companion object {
    @JvmStatic
    @get:JvmName("resolveOmAdType")
    val DspCustomEventData.resolveOmAdType: OmAdType get() {
      // EXTRA_LOCATION is read as an AdLocation name; when it is missing or cannot be resolved,
      // the ad's class decides instead.
      val location = extras["EXTRA_LOCATION"] as String?
      return if (location != null) {
        (try {
          // The first AdLocation entry gives NativeVideo for an AdItem and HtmlDisplay otherwise.
          // The second entry checks the VAST companion: a non-empty htmlResource gives
          // HtmlDisplay, and a null or empty one gives NativeDisplay. Any later entry gives
          // NativeVideo.
          when (AdLocation.valueOf(location).ordinal) {
            0 -> if (ad is AdItem) OmAdType.NativeVideo else OmAdType.HtmlDisplay
            1 -> {
              // The cast throws for a non-AdItem ad; the catch below turns that into the
              // class-based fallback.
              val adResource = (ad as AdItem).vastModel.companion?.htmlResource
              if (!adResource.isNullOrEmpty()) {
                OmAdType.HtmlDisplay
              } else OmAdType.NativeDisplay
            }
            else -> OmAdType.NativeVideo
          }
        } catch (e: Exception) {
          // Any failure, such as valueOf rejecting an unknown name, yields null so the elvis falls
          // through to the class-based choice.
          WaveLogger.logWarning("tryOptional WARNING", 4)
          null
        }) ?: if (ad is AdItem) OmAdType.NativeVideo else (if (ad is MraidAd) OmAdType.HtmlDisplay else if(ad is BannerAd2) OmAdType.HtmlDisplay else throw UnsupportedOperationException())
      } else {
        // AdItem maps to NativeVideo, MraidAd and BannerAd2 map to HtmlDisplay, and any other ad
        // throws UnsupportedOperationException.
        if (ad is AdItem) OmAdType.NativeVideo else (if (ad is MraidAd) OmAdType.HtmlDisplay else if(ad is BannerAd2) OmAdType.HtmlDisplay else throw UnsupportedOperationException())
      }
    }
  }

  /**
   * Builds an HTML session with no verification scripts and no MediaEvents, starts it, and moves
   * the tracker to LoadedState.
   */
  fun createHtmlSession(adView: WebView, adId: String) {
    WaveLogger.logDebug("OMPrivonor#createHtmlSession: ")
    ThreadAssertions.ensureMainThread("createHtmlSession")
    val f = OmAdType.HtmlDisplay
    val key = OmSessionKeys.buildKey(adId, f)
    WaveLogger.logDebug("OMPrivonor#createHtmlSession: $key")
    val session = createAdSession(f, adView, listOf())

    // A repeat call for the same ad id reuses the tracker, so its earlier session and events are
    // overwritten rather than a second tracker being added.
    val tracker = trackers.value.getOrPut(key) { WaveLogger.logDebug("OMPrivonor#createHtmlSession: new tracker") ; OmEventCallback() }
    // HTML is without mediaEvents
    ThreadAssertions.ensureMainThread("updateAdSession")
    WaveLogger.logDebug("OMPrivonorTracker#updateAdSession: ${session.adSessionId}")
    tracker.adSession = session
    tracker.adEvents = AdEvents.createAdEvents(session)
    WaveLogger.logDebug("OMPrivonor#createHtmlSession: start session ${session.adSessionId}")
    session.start()
    tracker.setState(LoadedState.INSTANCE, OmObstructionReason.NONE)
  }

  /**
   * Builds a session carrying the given verification scripts and friendly obstructions, then
   * starts it without changing the tracker's state. Passing HtmlDisplay with a view that is not a
   * WebView fails with ClassCastException in createAdSession.
   */
  fun createVerificationSession(
    adId: String,
    omAdType: OmAdType,
    adView: View,
    verifications: List<Verification>,
    obstructions: List<FriendlyObstruction>,
  ) {
    ThreadAssertions.ensureMainThread("createVerificationSession")
    val session = createAdSession(omAdType, adView, verifications)
    obstructions.forEach {
      session.addFriendlyObstruction(it.view, it.purpose, it.description)
    }
    // Uses the same key scheme as createHtmlSession, so an HtmlDisplay session made here shares
    // that path's tracker.
    val key = OmSessionKeys.buildKey(adId,omAdType)
    val tracker = trackers.value.getOrPut(key) { OmEventCallback() }

    val isVideoEvents = (omAdType == OmAdType.NativeVideo)
    ThreadAssertions.ensureMainThread("updateAdSession")
    WaveLogger.logDebug("OMPrivonorTracker#updateAdSession: ${session.adSessionId}")
    tracker.adSession = session
    tracker.adEvents = AdEvents.createAdEvents(session)
    if (isVideoEvents) {
      tracker.mediaEvents = MediaEvents.createMediaEvents(session)
    }
    WaveLogger.logDebug("OMPrivonor#createVerificationSession: start session ${session.adSessionId}")
    session.start()
  }

  fun createAdSession(
    adFormat: OmAdType,
    view: View,
    verifications: List<Verification>,
  ): AdSession {
    // The arguments are creative type, impression type, impression owner, media-events owner and
    // whether verification scripts are isolated. Only NativeDisplay isolates scripts and counts
    // viewable impressions, and only NativeVideo gives media events a native owner.
    val config = when (adFormat) {
      OmAdType.HtmlDisplay -> AdSessionConfiguration.createAdSessionConfiguration(
        CreativeType.HTML_DISPLAY, ImpressionType.BEGIN_TO_RENDER,
        Owner.NATIVE,
        Owner.NONE,
        false,
      )

      OmAdType.NativeDisplay -> AdSessionConfiguration.createAdSessionConfiguration(
        CreativeType.NATIVE_DISPLAY,
        ImpressionType.VIEWABLE,
        Owner.NATIVE,
        Owner.NONE,
        true,
      )

      OmAdType.NativeVideo -> AdSessionConfiguration.createAdSessionConfiguration(
        CreativeType.VIDEO,
        ImpressionType.BEGIN_TO_RENDER,
        Owner.NATIVE,
        Owner.NATIVE,
        false,
      )
    }

    val context = when(adFormat) {
      OmAdType.HtmlDisplay -> {
        // The WebView itself is the context, so verifications are ignored for HTML; the two nulls
        // are the optional content URL and custom reference data.
        val context = AdSessionContext.createHtmlAdSessionContext(
          partner,
          view as WebView,
          null,
          null
        )
        val session = AdSession.createAdSession(config, context)
        session.registerAdView(view)
        return session
      }
      OmAdType.NativeDisplay,
      OmAdType.NativeVideo -> {
        val scriptResources = mutableListOf<VerificationScriptResource>()
          // Each Verification becomes a script resource, with vendor and parameters when
          // verificationParameters is non-null and from its URL alone otherwise. A malformed
          // javascriptResource throws MalformedURLException and no session is created.
          val list = verifications.map {
            it.verificationParameters?.let { params ->
              VerificationScriptResource.createVerificationScriptResourceWithParameters(it.vendor, URL(it.javascriptResource), params)
            } ?: VerificationScriptResource.createVerificationScriptResourceWithoutParameters(URL(it.javascriptResource))
          }
          scriptResources.addAll(list)

          scriptResources.forEach {
            WaveLogger.logDebug("OMPrivonor#createNativeAdSessionContext: ${it.toJsonObject()}")
          }

          // The OM SDK JavaScript is the first element of the Pair held in jsProvider.cache; a
          // null cache value passes null.
          val omSdkJsContent = (jsProvider.cache.get() as Pair<*, *>?)?.first as String?
          val context = AdSessionContext.createNativeAdSessionContext(
            partner,
            omSdkJsContent,
            scriptResources,
            null,
            null
          )
          return AdSession.createAdSession(config, context).also {
            it.registerAdView(view)
          }
        }
      }
  }
}
