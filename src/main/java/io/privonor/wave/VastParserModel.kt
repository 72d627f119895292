package io.privonor.wave

import io.privonor.wave.XmlUtils.getTrimmedText
import org.w3c.dom.Element
import org.w3c.dom.Node

/*
 * The model that VastParser's own parsing builds, joined to the types that stand in the tree under
 * other names: a media file is the VastMediaFile that MediaFileParser builds, an error is AdError2.
 */

typealias WaveException = AdError2

/** The message of the error that a malformed companion is reported with. */
const val VASTPARSINGERROR = "VAST parsing error"

internal const val ATTR_WIDTH = "width"
internal const val ATTR_HEIGHT = "height"
internal const val ATTR_EVENT = "event"
internal const val TRACKING = "Tracking"
internal const val CREATIVE_VIEW = "creativeView"
internal const val CREATIVE_TYPE = "creativeType"
internal const val TEXT_HTML = "text/html"
internal const val COMPANION_CLICK_TRACK = "CompanionClickTracking"
internal const val COMPANION_STATIC_MEDIA = "StaticResource"
internal const val COMPANION_HTML_RESOURCE = "HTMLResource"
internal const val COMPANION_IFRAME_RESOURCE = "IFrameResource"

/** Every element under a companion: findCompanionUrl picks the resources among them by local name. */
internal const val COMPANION_MEDIA = "*"

/** The first media file that MediaFileParser makes of the node, or null when it is no MediaFile. */
internal fun parseMediaFile(node: Node): MediaFile? =
    arrayListOf<VastMediaFile>().also { MediaFileParser(it)(node) }.firstOrNull()

internal fun MediaFile.getFileUrl(): String? = value

/**
 * A Creative node's media files, each given the node's Duration in milliseconds by
 * MediaDurationParser, and the text of that Duration.
 */
internal fun parseCreativeNode(node: Node): Creative? {
    val element = node as? Element ?: return null
    val mediaFiles = arrayListOf<VastMediaFile>()
    MediaDurationParser(mediaFiles).invoke(element)
    val duration = element.getElementsByTagName("Duration").item(0)?.getTrimmedText()
    return object : Creative {
        override fun getMediaFiles(): List<MediaFile?> = mediaFiles

        override fun getDuration(): String? = duration
    }
}

/** A companion's creativeView trackings and its click trackings. */
class CompanionTracking(val clickTracking: List<String>, val trackings: List<String>)

/** A companion ad as VastParser.getCompanions reads it: its resource URL, size, HTML and trackings. */
class Companion(
    private val url: String?,
    private val width: Int,
    private val height: Int,
    private val htmlResource: String?,
    private val trackingUrls: CompanionTracking?,
) {
    /** The URL of the companion's resource, else its HTML; null when it has neither. */
    fun getResource(): String? = url ?: htmlResource

    fun getTrackingUrls(): CompanionTracking? = trackingUrls
}

/** The build flavour: this SDK is built as its production flavour (its modules' "productionRelease"). */
object Wave {
    @JvmStatic
    fun isProduction(): Boolean = true
}
