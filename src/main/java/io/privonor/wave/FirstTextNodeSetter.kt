package io.privonor.wave

import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

import org.w3c.dom.CharacterData
import org.w3c.dom.Node

/**
 * the vast majority of usages are: `<Tag>1st Text Node content<Tag>`
 * so we try to capture the 1st available text node as the value
 */
class FirstTextNodeSetter(@JvmField val target: Ref.ObjectRef<String>) :
    Lambda<Unit>(1), Function1<Node, Unit> {
    /**
     * Every child must be CharacterData, otherwise the cast throws. Stores the first non-blank
     * trimmed text, or an empty string when there is none.
     */
    override fun invoke(`it`: Node): Unit {
        val childNodes = `it`.getChildNodes()
        var text = ""
        for (index in 0 until childNodes.getLength()) {
            val value = (childNodes.item(index) as CharacterData).getData().trim().toString()
            text = value
            if (!(value.length == 0)) {
                break
            }
        }
        // Written even when empty, which overwrites any earlier value.
        target.element = text
        return Unit
    }
}
