package io.privonor.wave

import java.util.LinkedHashMap

import org.w3c.dom.CharacterData
import org.w3c.dom.Node

/**
 * Fills one VastCompanion from the child elements of a companion node. Elements not named here are
 * ignored, and a repeated element overwrites the earlier value.
 */
class VastNodeHandler(private val creative: VastCompanion) : (Node) -> Unit {

    override fun invoke(child: Node) {
        when (child.nodeName) {
            "IFrameResource" -> {
                creative.iframeResource = firstText(child)
            }

            "CompanionClickThrough" -> {
                creative.clickThrough = firstText(child)
            }

            "TrackingEvents" -> {
                // LinkedHashMap keeps the tracking events in document order.
                val trackingEvents = LinkedHashMap<String, MutableList<String>>()
                with(VastParser) { child.childNodes.forEachNode(TrackingEventsCollector(trackingEvents)) }
                creative.trackingEvents = trackingEvents
            }

            "StaticResource" -> {
                creative.staticResource = firstText(child)
                // A missing creativeType attribute leaves the MIME type null while the resource
                // text is still set.
                creative.staticMimeType = child.attributes?.getNamedItem("creativeType")?.nodeValue
            }

            "CompanionClickTracking" -> {
                creative.clickTracking = firstText(child)
            }

            "HTMLResource" -> {
                val value = joinedText(child)
                creative.htmlResource = VastParser.wrapHtml(value)
            }
        }
    }

    // First non-empty trimmed text child, or an empty string
    private fun firstText(node: Node): String {
        val childNodes = node.childNodes
        var text = ""
        for (i in 0 until childNodes.length) {
            // Every non-comment child is cast to CharacterData, so an element child here throws
            // ClassCastException. If every child is blank, the loop ends holding a blank trimmed
            // text, so "" is returned.
            if (childNodes.item(i).nodeType == Node.COMMENT_NODE) continue
            text = (childNodes.item(i) as CharacterData).data.trim()
            if (text.isNotEmpty()) break
        }
        return text
    }

    // All non-empty trimmed text children, separated by single spaces
    private fun joinedText(node: Node): String {
        val childNodes = node.childNodes
        val builder = StringBuilder()
        for (i in 0 until childNodes.length) {
            // The same cast applies here: an element child throws rather than being skipped.
            if (childNodes.item(i).nodeType == Node.COMMENT_NODE) continue
            val text = (childNodes.item(i) as CharacterData).data.trim()
            if (text.isNotEmpty()) {
                if (builder.isNotEmpty()) {
                    builder.append(" ")
                }
                builder.append(text)
            }
        }
        return builder.toString()
    }
}
