package io.privonor.wave

import io.privonor.wave.XmlUtils.getTrimmedText
import org.w3c.dom.Node

/**
 * Collects a companion's Tracking children by their event name, uppercased, in document order.
 * Trackings without an event or a URL are skipped.
 */
class TrackingEventsCollector(private val trackingEvents: LinkedHashMap<String, MutableList<String>>) : (Node) -> Unit {
    override fun invoke(node: Node) {
        if (node.nodeName != "Tracking") return
        val event = node.attributes?.getNamedItem("event")?.nodeValue?.uppercase()?.ifEmpty { null } ?: return
        val url = node.getTrimmedText()
        if (url.isNotEmpty()) {
            trackingEvents.getOrPut(event) { mutableListOf() }.add(url)
        }
    }
}
