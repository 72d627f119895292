/*
 * Node callback that fills the shared results map from Tracking elements, keyed by their event
 * attribute upper-cased in the root locale.
 */
package io.privonor.wave

import java.util.Locale
import org.w3c.dom.CharacterData
import org.w3c.dom.Node

class TrackingCollector(private val results: MutableMap<String, String>) : ((Node) -> Unit) {

    override fun invoke(trackingChild: Node) {
        val nodeType = trackingChild.nodeName
        if (nodeType == "Tracking") {
            val event = trackingChild.attributes.getNamedItem("event")?.nodeValue
            // Nodes without a non-empty event attribute are ignored. A repeated event, in any
            // letter case, overwrites the earlier entry.
            if (event != null && event.isNotEmpty()) {
                val childNodes = trackingChild.childNodes
                var nodeValue = ""

                // the first non-blank text child holds the tracking value
                var i = 0
                val length = childNodes.length
                // If every child is blank, the loop ends without a break and the stored value is
                // empty.
                while (i < length) {
                    val node = childNodes.item(i)
                    nodeValue = (node as CharacterData).data.trim()
                    if (nodeValue.isNotEmpty()) {
                        break
                    }
                    i++
                }
                this.results[event.uppercase(Locale.ROOT)] = nodeValue
            }
        }
    }

}
