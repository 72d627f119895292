/*
 * Serializes DOM nodes to indented XML text and pulls the first non-blank text from a node's
 * children. toXmlString builds a fresh Transformer through createTransformer on each call. Any
 * failure becomes a null result after the failure is logged and, when ServiceLocator is ready,
 * reported.
 */
package io.privonor.wave

import java.io.StringWriter

import javax.xml.transform.Transformer
import javax.xml.transform.TransformerConfigurationException
import javax.xml.transform.TransformerFactory
import javax.xml.transform.dom.DOMSource
import javax.xml.transform.stream.StreamResult

import org.w3c.dom.CharacterData
import org.w3c.dom.Document
import org.w3c.dom.Node

object XmlUtils {
    @JvmStatic
    @Throws(TransformerConfigurationException::class)
    fun createTransformer(value: String): Transformer {
        val transformer: Transformer = TransformerFactory.newInstance().newTransformer()
        // value is passed straight through as omit-xml-declaration, so callers pass "yes" or "no".
        transformer.setOutputProperty("omit-xml-declaration", value)
        transformer.setOutputProperty("method", "xml")
        transformer.setOutputProperty("indent", "yes")
        transformer.setOutputProperty("encoding", "UTF-8")
        transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "4")
        return transformer
    }

    /**
     * Converts a [Node] to a String representing the XML, or null if the conversion fails
     */
    @JvmStatic
    fun Node.toXmlString(): String? = try {
        // A whole Document keeps its XML declaration; any other node omits it, so an element
        // fragment prints without a header line.
        val transformer = createTransformer(if (this is Document) "no" else "yes")
        val writer = StringWriter()
        transformer.transform(DOMSource(this), StreamResult(writer))
        writer.toString()
    } catch (exception: Exception) {
        WaveLogger.log("tryOptional WARNING", 4)
        // The failure is reported only after initialization; before that it is only logged, and
        // either way null is returned.
        if (ServiceLocator.isInitialized()) {
            ServiceLocator.errorReporter.value.reportThrowable("TRY_OPTIONAL", exception, LogLevel.WARNING, emptyMap())
        } else {
            WaveLogger.logError("Please make sure you call PrivonorWave.initialize(applicationContext);")
        }
        null
    }

    /**
     * Returns the first non-empty trimmed text among the node's children
     */
    @JvmStatic
    fun Node.getTrimmedText(): String {
        // Expects every child to be CharacterData. Children "  " then " ab " give "ab", while
        // all-blank children or no children give an empty string.
        val childNodes = this.childNodes
        var text = ""
        for (index in 0 until childNodes.length) {
            val value = (childNodes.item(index) as CharacterData).data.trim().toString()
            text = value
            if (!(value.length == 0)) {
                break
            }
        }
        return text
    }
}
