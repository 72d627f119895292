package io.privonor.wave

import io.privonor.wave.XmlUtils.getTrimmedText
import java.io.StringReader
import javax.xml.XMLConstants
import javax.xml.parsers.DocumentBuilderFactory
import org.w3c.dom.Document
import org.w3c.dom.Element
import org.xml.sax.InputSource

/**
 * Turns a VAST ad markup into the VastModel that the video ad plays: wrappers are followed (their
 * VASTAdTagURI fetched, up to MAX_WRAPPERS deep), every VAST document of the chain is gathered under
 * one VASTS root so that the trackings of wrappers and inline ad add up, and the media file whose
 * size is closest to the screen is picked.
 */
class AdLoadSource(
    @JvmField val contextHolder: ContextHolder,
    @JvmField val httpCall: NetworkRequester,
) {
    fun load(markup: String): VastModel {
        val documents = mutableListOf<Document>()
        var next: String? = markup
        while (next != null && documents.size <= MAX_WRAPPERS) {
            val document = parse(next)
            documents += document
            val tagUri = document.getElementsByTagName("VASTAdTagURI").item(0)?.getTrimmedText()
            next = tagUri?.takeIf { it.isNotEmpty() }?.let { uri ->
                httpCall.get(uri).use { response -> response.body?.string() }
            }
        }
        val vasts = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument()
        val root: Element = vasts.createElement("VASTS")
        vasts.appendChild(root)
        documents.forEach { root.appendChild(vasts.importNode(it.documentElement, true)) }

        val metrics = contextHolder.context.resources.displayMetrics
        val mediaFile = VastParser.getCreatives(vasts)
            .flatMap { creative -> creative?.getMediaFiles().orEmpty().filterNotNull() }
            .sortedWith(SizeDistanceComparator(metrics.widthPixels * metrics.heightPixels))
            .firstOrNull() ?: throw AdError2("No media file in the VAST response")
        return VastModel(
            VastParser.getTrackingEvents(vasts),
            mediaFile,
            VastParser.getImpressions(vasts),
            VastParser.getVideoClicks(vasts),
            companions(vasts).firstOrNull(),
            VastParser.getVerifications(vasts),
        )
    }

    /**
     * The companions with a resource, read by XmlNodeCollector into the VastCompanion (resources,
     * click-through, trackings by event) that the companion view shows.
     */
    private fun companions(vasts: Document): List<VastCompanion> {
        val companions = arrayListOf<VastCompanion>()
        val nodes = vasts.getElementsByTagName("Companion")
        for (i in 0 until nodes.length) XmlNodeCollector(companions).invoke(nodes.item(i))
        return companions
    }

    private fun parse(xml: String): Document {
        val factory = DocumentBuilderFactory.newInstance()
        runCatching { factory.setFeature(XMLConstants.FEATURE_SECURE_PROCESSING, true) }
        runCatching { factory.setFeature("http://xml.org/sax/features/external-general-entities", false) }
        runCatching { factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false) }
        runCatching { factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false) }
        factory.isExpandEntityReferences = false
        val builder = factory.newDocumentBuilder()
        builder.setEntityResolver { _, _ -> InputSource(StringReader("")) }
        return builder.parse(InputSource(StringReader(xml.trim())))
    }

    companion object {
        private const val MAX_WRAPPERS = 5

        @JvmStatic
        fun load(source: AdLoadSource, markup: String): VastModel = source.load(markup)
    }
}
