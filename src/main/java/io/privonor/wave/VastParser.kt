/*
 * Reads parts of a parsed VAST ad document into model objects: creatives and media files, tracking
 * events, verifications, video clicks, impressions and companion ads. Document-wide lookups are
 * XPath queries on one lazily created XPath, reached through a private evaluate extension.
 * Per-element lookups use getElementsByTagName. getMediaFiles, getTrackingEvents, getVideoClicks
 * and getImpressions catch any Exception, log it and return what they gathered so far.
 * getCompanions builds each Companion from the element helpers, reports incomplete ones through
 * WaveSentry and throws outside production.
 */
package io.privonor.wave

import javax.xml.xpath.XPath
import javax.xml.xpath.XPathConstants
import javax.xml.xpath.XPathFactory
import org.w3c.dom.CharacterData
import org.w3c.dom.Document
import org.w3c.dom.Element
import org.w3c.dom.NamedNodeMap
import org.w3c.dom.Node
import org.w3c.dom.NodeList
import io.privonor.wave.XmlUtils.getTrimmedText
import javax.xml.namespace.QName

internal object VastParser {

    /**
     * Created on the first evaluate call, then reused by every query in this object.
     */
    @JvmField
    val xPath: Lazy<XPath> = lazy {
        XPathFactory.newInstance().newXPath()
    }

    /** The shared XPath, made on first use. */
    private fun Lazy<XPath>.evaluate(expression: String, item: Any?, returnType: QName): Any? =
        value.evaluate(expression, item, returnType)

    @JvmStatic
    fun getMediaFiles(parentNode: Node): ArrayList<MediaFile?> {
        val mediaFiles = arrayListOf<MediaFile?>()

        // Searches MediaFile elements at any depth; a node that is not an Element gives an empty
        // list.
        try {
            (parentNode as? Element)?.getElementsByTagName("MediaFile")?.forEachNode { node ->
                val vastMediaFile = parseMediaFile(node)

                // Entries that fail to parse or have a null or empty file URL are dropped.
                if (vastMediaFile != null && !vastMediaFile.getFileUrl().isNullOrEmpty()) {
                    mediaFiles += vastMediaFile
                }
            }
        } catch (e: Exception) {
            WaveLogger.logDefault()
        }

        return mediaFiles
    }

    fun getCreatives(mainDoc: Document): ArrayList<Creative?> {
        val creativeElements = arrayListOf<Creative?>()
        val creativeList =
            xPath.evaluate("//Creative", mainDoc, XPathConstants.NODESET) as? NodeList
        if (creativeList != null) {
            creativeList.forEachNode { creativeNode ->
                val creative = parseCreativeNode(creativeNode)
                // A creative is kept only with at least one media file and a non-empty duration; a
                // null parse result is dropped.
                creative.let { creativeExt ->
                    if (creativeExt?.getMediaFiles()
                            ?.isNotEmpty() == true && creativeExt.getDuration()?.isNotEmpty() == true
                    ) {
                        creativeElements += creativeExt
                    }
                }
            }
        } else {
            // Used only when the XPath result is not a NodeList.
            creativeElements.addAll(getMediaFiles(mainDoc))
        }

        return creativeElements
    }

    fun getTrackingEvents(mainDoc: Document): LinkedHashMap<String, MutableList<String>> {
        val trackingEvents = LinkedHashMap<String, MutableList<String>>()
        try {
            // Matches Tracking elements of Linear and NonLinearAds creatives in both InLine and
            // Wrapper ads, only under a root element named VASTS.
            val trackings =
                xPath.evaluate(
                    "/VASTS/VAST/Ad/InLine/Creatives/Creative/Linear/TrackingEvents/Tracking|/VASTS/VAST/Ad/InLine/Creatives/Creative/NonLinearAds/TrackingEvents/Tracking|/VASTS/VAST/Ad/Wrapper/Creatives/Creative/Linear/TrackingEvents/Tracking|/VASTS/VAST/Ad/Wrapper/Creatives/Creative/NonLinearAds/TrackingEvents/Tracking",
                    mainDoc,
                    XPathConstants.NODESET
                ) as NodeList?
            trackings?.let {
                for (i in 0 until it.length) {
                    val item: Node = it.item(i)
                    val attributes: NamedNodeMap = item.attributes
                    // Event names are uppercased, and empty or missing ones are skipped.
                    val eventName =
                        attributes.getNamedItem("event")?.nodeValue?.ifEmpty {
                            null
                        }?.uppercase()
                            ?: continue

                    // Takes the first child whose trimmed data is not empty; if none has text the
                    // value ends empty and the node is skipped.
                    val urlValue = item.childNodes.let { childNodes ->
                        var value = ""
                        for (j in 0 until childNodes.length) {
                            // Every child is cast to CharacterData, so a child element throws here
                            // and the catch below ends the whole scan.
                            val data = (childNodes.item(j) as CharacterData).data
                            value = data.trim()
                            if (value.isNotEmpty()) {
                                break
                            }
                        }
                        value
                    }

                    if (urlValue.isNotEmpty()) {
                        // Keys keep first-seen order and lists keep document order with repeats:
                        // two start trackings with URLs a and b give START mapped to [a, b].
                        trackingEvents[eventName] =
                            (trackingEvents[eventName] ?: mutableListOf()).apply {
                                add(
                                    urlValue
                                )
                            }
                    }

                }
            }
        } catch (e: Exception) {
            WaveLogger.logDefault()
        }

        return trackingEvents
    }


    /**
     * Each Verification node is handed to a new VendorNodeParser and its result appended
     * unfiltered; nothing here catches, so parse errors reach the caller.
     */
    fun getVerifications(mainDoc: Document): ArrayList<Verification?> {
        val list = arrayListOf<Verification?>()
        (xPath.evaluate("//Verification", mainDoc, XPathConstants.NODESET) as? NodeList)?.forEachNode {
            val verification = VendorNodeParser().parse(it)
            list += verification
        }

        return list
    }

    fun getVideoClicks(mainDoc: Document): VideoClicks {
        var clickThroughUrl: String? = null
        val clickTrackings: MutableList<String> = ArrayList()
        val customClicks: MutableList<String> = ArrayList()

        try {
            val videoClickNodes =
                xPath.evaluate("//VideoClicks", mainDoc, XPathConstants.NODESET) as NodeList?
            if (videoClickNodes != null) {
                for (i in 0 until videoClickNodes.length) {
                    // Only direct children of each VideoClicks element are examined; whitespace
                    // text nodes have no children, so their value is empty and they are skipped.
                    val childNodes = videoClickNodes.item(i).childNodes
                    for (j in 0 until childNodes.length) {
                        val childNode = childNodes.item(j)
                        val nodeName = childNode.nodeName

                        val urlValue = childNode.childNodes.let { nestedChildNodes ->
                            var value = ""
                            for (k in 0 until nestedChildNodes.length) {
                                val data = (nestedChildNodes.item(k) as CharacterData).data
                                value = data.trim()
                                if (value.isNotEmpty()) {
                                    break
                                }
                            }
                            value
                        }

                        if (urlValue.isNotEmpty()) {
                            // Names match case-insensitively. A later ClickThrough replaces an
                            // earlier one, while click trackings and custom clicks accumulate
                            // across all VideoClicks elements.
                            when (nodeName.lowercase()) {
                                "clickthrough" -> clickThroughUrl = urlValue
                                "clicktracking" -> clickTrackings.add(urlValue)
                                "customclick" -> customClicks.add(urlValue)
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            WaveLogger.logDefault()
        }

        return VideoClicks(clickThroughUrl, clickTrackings, customClicks)
    }

    fun getImpressions(mainDoc: Document): ArrayList<String> {
        val impressions = ArrayList<String>()
        try {
            val nodeList =
                xPath.evaluate("//Impression", mainDoc, XPathConstants.NODESET) as NodeList?
            nodeList?.let { list ->

                for (i in 0 until list.length) {
                    val impressionNode = list.item(i)
                    // Impression nodes whose trimmed text is empty are skipped; the rest keep
                    // document order.
                    if (impressionNode.getTrimmedText().isNotEmpty()) {
                        impressions.add(impressionNode.getTrimmedText())
                    }

                }


            }
        } catch (e: Exception) {
            WaveLogger.logDefault()
        }
        return impressions
    }

    fun getCompanions(mainDoc: Document): ArrayList<Companion?> {
        val companions = arrayListOf<Companion?>()
        val nodeList = xPath.evaluate("//Companion", mainDoc, XPathConstants.NODESET) as? NodeList

        nodeList?.forEachNode { node ->
            val parsedCompanion = parseCompanionNode(node)

            // Check if we have resources
            if (parsedCompanion?.getResource() != null) {
                // Check if we have any trackings or a clicktracking url
                val trackingEvents = parsedCompanion.getTrackingUrls()

                // Reports only when tracking data exists and both its clickTracking and trackings
                // lists are empty; a null getTrackingUrls result skips the check.
                if (trackingEvents?.clickTracking?.isEmpty() == true && trackingEvents.trackings.isEmpty()) {
                    WaveSentry.captureVanguard(
                        WaveException(VASTPARSINGERROR)
                    )
                    // Outside production the throw ends the call with no list; in production the
                    // companion is still added.
                    if (!Wave.isProduction()) {
                        throw WaveException(VASTPARSINGERROR)
                    }
                }
                // Now add the companion
                companions.add(parsedCompanion)
            } else {
                // Reached when the node is not an Element or has no resource; in production that
                // companion is left out.
                WaveSentry.captureVanguard(
                    WaveException(VASTPARSINGERROR)
                )
                if (!Wave.isProduction()) {
                    throw WaveException(VASTPARSINGERROR)
                }
            }
        }

        return companions
    }

    private fun parseCompanionNode(node: Node): Companion? {
        val companionElement = node as? Element ?: return null
        // A missing or non-numeric size attribute becomes 0.
        val width = companionElement.getAttribute(ATTR_WIDTH).toIntOrNull() ?: 0
        val height = companionElement.getAttribute(ATTR_HEIGHT).toIntOrNull() ?: 0

        // isStatic holds when width over height is under 1. For example, 320 by 480 gives 0.67 and
        // prefers a static image, while 300 by 250 gives 1.2 and prefers HTML. A zero height gives
        // infinity or NaN, which count as not static.
        return Companion(
            url = findCompanionUrl(companionElement, width.toFloat() / height < 1),
            width = width,
            height = height,
            htmlResource = findHtmlResource(companionElement),
            trackingUrls = findTrackings(companionElement)

        )
    }

    private fun findTrackings(companionElement: Element): CompanionTracking {
        val trackings = mutableListOf<String>()
        val clickTracking = mutableListOf<String>()
        // Only Tracking elements whose event attribute equals CREATIVE_VIEW exactly, with no case
        // folding, count; each child with non-empty trimmed text adds one URL.
        companionElement.getElementsByTagName(TRACKING).forEachNode { node ->
            if (node.attributes.getNamedItem(ATTR_EVENT)?.nodeValue == CREATIVE_VIEW) {
                node.childNodes.let { children ->
                    for (i in 0 until children.length) {
                        val item = children.item(i)
                        if (item.getTrimmedText().isNotEmpty()) {
                            trackings.add(item.getTrimmedText())
                        }

                    }
                }
            }
        }
        companionElement.getElementsByTagName(COMPANION_CLICK_TRACK).forEachNode { node ->
            node.getTrimmedText().let { text ->
                if (text.isNotEmpty()) {
                    clickTracking.add(text)
                }
            }
        }
        return CompanionTracking(clickTracking, trackings)
    }

    private fun findHtmlResource(companionElement: Element): String? {
        // Html tag with CDATA section.
        val cdataElement =
            companionElement.getElementsByTagName(COMPANION_HTML_RESOURCE).takeIf {
                // Only the first matching element is used; none at all gives null.
                it.length > 0
            }?.item(0) ?: return null

        // An element with no children falls back to its textContent, which is then wrapped.
        val cdataNodeList =
            cdataElement.childNodes.takeIf { it.length > 0 } ?: return wrapHtml(cdataElement.textContent)

        var htmlText = ""

        for (cdataIndex in 0 until cdataNodeList.length) {
            // CharacterData children are trimmed of spaces and control characters and joined with
            // no separator; other children are skipped.
            val data =
                (cdataNodeList.item(cdataIndex) as? CharacterData)?.data?.trim { it <= ' ' }
                    ?: continue
            htmlText += data
        }

        return wrapHtml(htmlText)
    }

    fun wrapHtml(html: String): String? {
        if (html.isEmpty()) return null

        // An exact, case-sensitive prefix check; anything else, such as <HTML> or a leading space,
        // gets wrapped.
        if (html.startsWith("<html>") || html.startsWith("<!DOCTYPE html><html>")) return html

        // Puts the fragment in the body of a minimal UTF-8 page with a device-width viewport; it
        // is a format argument, so any % in it stays as is.
        return String.format(
            "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width, initial-scale=1\"><title>Companion</title></head><body>%1\$s</body></html>",
            html
        )
    }


    private fun findCompanionUrl(companionElement: Element, isStatic: Boolean): String? {

        var url: String? = null
        val mediaTypes =
            companionElement.getElementsByTagName(COMPANION_MEDIA).takeIf { it.length > 0 }
                ?: return url

        var staticUrl: String? = null
        var htmlResourceUrl: String? = null
        var iframeResourceUrl: String? = null

        mediaTypes.forEachNode { node ->
            val attributes = node.attributes
            val normalizedCreativeType =
                attributes.getNamedItem(CREATIVE_TYPE)?.nodeValue?.lowercase() ?: ""

            // Only the first child's value is read, trimmed of spaces and control characters.
            val hasUrl =
                node.childNodes.takeIf { it.length > 0 }?.item(0)?.nodeValue?.trim { it <= ' ' }

            // Acts as continue, skipping nodes without a URL; for each kind a later node
            // overwrites an earlier one.
            if (hasUrl.isNullOrEmpty()) return@forEachNode

            when (node.localName) {
                COMPANION_STATIC_MEDIA -> {
                    staticUrl = hasUrl
                }

                // An HTML resource counts only when its creativeType, lowercased, equals
                // TEXT_HTML.
                COMPANION_HTML_RESOURCE -> if (normalizedCreativeType == TEXT_HTML) {
                    htmlResourceUrl = hasUrl
                }

                COMPANION_IFRAME_RESOURCE -> {
                    iframeResourceUrl = hasUrl
                }
            }
        }

        // Tall companions try static, iframe, then HTML; others try HTML, iframe, then static.
        url = if (isStatic) {
            staticUrl ?: iframeResourceUrl ?: htmlResourceUrl
        } else {
            htmlResourceUrl ?: iframeResourceUrl ?: staticUrl
        }
        return url
    }

    /**
     * Calls action on each node in index order; an empty list does nothing.
     */
    @JvmStatic
    fun NodeList.forEachNode(action: (Node) -> Unit) {
        if (length <= 0) return
        for (i in 0 until length) {
            val node: Node = item(i)
            action(node)
        }
    }
}
