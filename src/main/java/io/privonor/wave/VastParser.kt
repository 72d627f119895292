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

/**
 * Stateless apart from one XPath instance, which is created on first use and shared by every
 * method.
 */
internal object VastParser {

    @JvmField
    val xPath: Lazy<XPath> = lazy {
        XPathFactory.newInstance().newXPath()
    }

    @JvmStatic
    fun getMediaFiles(parentNode: Node): ArrayList<VastMediaFile> {
        val mediaFiles = arrayListOf<VastMediaFile>()

        try {
            (parentNode as? Element)?.getElementsByTagName("MediaFile")?.forEachNode { node ->
                val parsed = arrayListOf<VastMediaFile>()
                MediaFileParser(parsed)(node)

                parsed.filter { it.value.isNotEmpty() }.let { mediaFiles += it }
            }
        } catch (e: Exception) {
            // The error is logged and swallowed. The caller gets whatever media files were
            // collected before the failure.
            WaveLogger.logDefault()
        }

        return mediaFiles
    }

    fun getCreatives(mainDoc: Document): ArrayList<VastMediaFile> {
        val creativeElements = arrayListOf<VastMediaFile>()
        val creativeList =
            xPath.value.evaluate("//Creative", mainDoc, XPathConstants.NODESET) as? NodeList
        if (creativeList != null) {
            // Each Creative adds its media files, each with the creative's duration.
            creativeList.forEachNode(MediaDurationParser(creativeElements))
        } else {
            creativeElements.addAll(getMediaFiles(mainDoc.documentElement))
        }

        return creativeElements
    }

    fun getTrackingEvents(mainDoc: Document): LinkedHashMap<String, MutableList<String>> {
        val trackingEvents = LinkedHashMap<String, MutableList<String>>()
        try {
            // This is a union of Linear and NonLinearAds tracking under both InLine and Wrapper
            // ads. It is rooted at /VASTS/VAST, so the VAST elements must sit under a VASTS root,
            // and any other root yields no events.
            val trackings =
                xPath.value.evaluate(
                    "/VASTS/VAST/Ad/InLine/Creatives/Creative/Linear/TrackingEvents/Tracking|/VASTS/VAST/Ad/InLine/Creatives/Creative/NonLinearAds/TrackingEvents/Tracking|/VASTS/VAST/Ad/Wrapper/Creatives/Creative/Linear/TrackingEvents/Tracking|/VASTS/VAST/Ad/Wrapper/Creatives/Creative/NonLinearAds/TrackingEvents/Tracking",
                    mainDoc,
                    XPathConstants.NODESET
                ) as NodeList?
            trackings?.let {
                for (i in 0 until it.length) {
                    val item: Node = it.item(i)
                    val attributes: NamedNodeMap = item.attributes
                    // Event names are uppercased and empty ones are skipped. A Tracking with no
                    // event attribute throws here, which ends the whole loop through the catch
                    // below.
                    val eventName =
                        attributes.getNamedItem("event").nodeValue?.ifEmpty {
                            null
                        }?.uppercase()
                            ?: continue

                    val urlValue = item.childNodes.let { childNodes ->
                        var value = ""
                        for (j in 0 until childNodes.length) {
                            // Every child is cast to CharacterData, so an element child inside
                            // Tracking throws. The first child that is non-blank after trimming is
                            // used.
                            val data = (childNodes.item(j) as CharacterData).data
                            value = data.trim()
                            if (value.isNotEmpty()) {
                                break
                            }
                        }
                        value
                    }

                    if (urlValue.isNotEmpty()) {
                        // Repeated events append in order. For example, two "start" trackings give
                        // START -> [url1, url2]. Keys keep the order in which each event first
                        // appears.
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
     * There is no catch here, so exceptions from VendorNodeParser propagate. Null results are
     * still added.
     */
    fun getVerifications(mainDoc: Document): ArrayList<Verification> {
        val list = arrayListOf<Verification>()
        (xPath.value.evaluate("//Verification", mainDoc, XPathConstants.NODESET) as? NodeList)
            ?.forEachNode(VendorNodeParser(list))

        return list
    }

    /**
     * Children of every VideoClicks node are merged. Names are matched case-insensitively, and a
     * later ClickThrough overwrites an earlier one.
     */
    fun getVideoClicks(mainDoc: Document): VideoClicks {
        var clickThroughUrl: String? = null
        val clickTrackings: MutableList<String> = ArrayList()
        val customClicks: MutableList<String> = ArrayList()

        try {
            val videoClickNodes =
                xPath.value.evaluate("//VideoClicks", mainDoc, XPathConstants.NODESET) as NodeList?
            if (videoClickNodes != null) {
                for (i in 0 until videoClickNodes.length) {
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
                xPath.value.evaluate("//Impression", mainDoc, XPathConstants.NODESET) as NodeList?
            nodeList?.let { list ->

                for (i in 0 until list.length) {
                    val impressionNode = list.item(i)
                    // Only Impression nodes with non-blank text are kept, trimmed.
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

    /**
     * Only companions with at least one resource are kept (see XmlNodeCollector).
     */
    fun getCompanions(mainDoc: Document): ArrayList<VastCompanion> {
        val companions = arrayListOf<VastCompanion>()
        val nodeList = xPath.value.evaluate("//Companion", mainDoc, XPathConstants.NODESET) as? NodeList

        nodeList?.forEachNode(XmlNodeCollector(companions))

        return companions
    }

    /**
     * Empty input yields null. Input already starting with exactly "<html>" or "<!DOCTYPE
     * html><html>" is returned unchanged. Anything else is wrapped in a minimal UTF-8 page with a
     * viewport.
     */
    @JvmStatic
    fun wrapHtml(html: String): String? {
        if (html.isEmpty()) return null

        if (html.startsWith("<html>") || html.startsWith("<!DOCTYPE html><html>")) return html

        return String.format(
            "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width, initial-scale=1\"><title>Companion</title></head><body>%1\$s</body></html>",
            html
        )
    }


    @JvmStatic
    fun NodeList.forEachNode(action: (Node) -> Any?) {
        if (length <= 0) return
        for (i in 0 until length) {
            val node: Node = item(i)
            action(node)
        }
    }
}
