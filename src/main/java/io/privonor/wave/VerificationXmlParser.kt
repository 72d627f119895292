/*
 * Fills a Verification from the child elements of a node: JavaScriptResource and
 * VerificationParameters copy their first non-blank text into the target, and other names are
 * ignored.
 */
package io.privonor.wave

import org.w3c.dom.CharacterData
import org.w3c.dom.Node
import org.w3c.dom.NodeList

class VerificationXmlParser(val target: Verification) : (Node) -> Unit {
    override fun invoke(childNode: Node) {
        when (childNode.nodeName) {
            "JavaScriptResource" -> {
                target.javascriptResource = firstNonBlankText(childNode)
            }
            "VerificationParameters" -> {
                target.verificationParameters = firstNonBlankText(childNode)
            }
        }
    }
}

// Returns the first non-empty trimmed text among the node's character data children
private fun firstNonBlankText(node: Node): String {
    val childNodes: NodeList = node.childNodes
    var text = ""
    for (i in 0 until childNodes.length) {
        // A child that is not text, CDATA or a comment makes this cast throw ClassCastException.
        text = (childNodes.item(i) as CharacterData).data.trim()
        if (text.isNotEmpty()) break
    }
    return text
}
