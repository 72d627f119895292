/*
 * Turns XML Verification nodes into Verification objects. It reads the vendor attribute itself and
 * hands the child nodes to VerificationXmlParser through VastParser.forEachNode. Each result is
 * appended to the list given to the constructor, so one instance collects every node it is applied
 * to.
 */
package io.privonor.wave;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public final class VendorNodeParser extends Lambda implements Function1 {
    public final List nodes;

    public VendorNodeParser(ArrayList arrayList) {
        super(1);
        this.nodes = arrayList;
    }

    public VendorNodeParser() {
        this(new ArrayList());
    }

    /**
     * Parses one Verification node on its own, as VastParser.getVerifications does node by node.
     */
    public final Verification parse(Node node) {
        // parse depends on invoke appending exactly one element, which it then reads back as the
        // last entry. The list must not change from elsewhere between the two steps.
        invoke(node);
        return (Verification) this.nodes.get(this.nodes.size() - 1);
    }

    /**
     * A node with no attribute map, or no vendor attribute, leaves vendor null. The object is
     * added to the list only after its children are parsed, so an exception there adds nothing.
     */
    @Override // kotlin2.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Node node = (Node) obj;
        Intrinsics.checkNotNullParameter(node, "node");
        Verification verification = new Verification(null, null, null);
        NamedNodeMap attributes = node.getAttributes();
        Node namedItem = attributes != null ? attributes.getNamedItem("vendor") : null;
        verification.vendor = namedItem != null ? namedItem.getNodeValue() : null;
        Lazy lazy = VastParser.xPath;
        NodeList childNodes = node.getChildNodes();
        Intrinsics.checkNotNullExpressionValue(childNodes, "getChildNodes(...)");
        VastParser.forEachNode(childNodes, new VerificationXmlParser(verification));
        this.nodes.add(verification);
        return Unit.INSTANCE;
    }
}
