/*
 * Turns MediaFile XML elements into VastMediaFile objects. Each one is appended to a list that the
 * caller supplies and reads afterwards.
 */
package io.privonor.wave

import org.w3c.dom.CharacterData
import org.w3c.dom.Node

/**
 * Any function from a DOM Node to Unit. MediaFileParser implements this type, so an instance can
 * be called like a function.
 */
typealias NodeParser = (Node) -> (Unit)

class MediaFileParser(val mediaFiles: ArrayList<VastMediaFile>) : NodeParser {
    override operator fun invoke(node: Node) {
        var mediaFile: VastMediaFile? = null
        if (node.nodeName == "MediaFile") {
            val attributes = node.attributes
            // An element with no attributes adds nothing. Otherwise, missing or unparsable numbers
            // become 0, and booleans are true only for a case-insensitive "true".
            if (attributes.length > 0) {
                val apiFramework = attributes.getNamedItem("apiFramework")?.nodeValue
                val bitrate = attributes.getNamedItem("bitrate")?.nodeValue?.toIntOrNull() ?: 0
                val delivery = attributes.getNamedItem("delivery")?.nodeValue
                val height = attributes.getNamedItem("height")?.nodeValue?.toIntOrNull() ?: 0
                val id = attributes.getNamedItem("id")?.nodeValue
                val maintainAspectRatio = attributes.getNamedItem("maintainAspectRatio")?.nodeValue?.toBoolean()
                    ?: false
                val scalable = attributes.getNamedItem("scalable")?.nodeValue?.toBoolean() ?: false
                val type = attributes.getNamedItem("type")?.nodeValue
                val width = attributes.getNamedItem("width")?.nodeValue?.toIntOrNull() ?: 0
                // the first non-blank text child holds the media file's content
                var content = ""
                val childNodes = node.childNodes
                // If every child is blank the content ends up empty, because each pass overwrites
                // it with that child's trimmed text.
                for (i in 0 until childNodes.length) {
                    content = (childNodes.item(i) as CharacterData).data.trim()
                    if (content.isNotEmpty()) break
                }
                // A result is added only when built, so any other node name leaves the list
                // unchanged.
                mediaFile = VastMediaFile(
                    content, id, delivery, type, bitrate, width, height,
                    scalable, maintainAspectRatio, apiFramework, null, 0
                )
            }
        }
        when {
            (mediaFile != null) -> mediaFiles.add(mediaFile)
        }
    }


}
