/*
 * Per-node callback used while parsing VAST XML. For each node passed in, it builds an empty
 * VastCompanion and lets a VastNodeHandler fill it from the node's child nodes through
 * VastParser.forEachNode. It then appends the companion to the list given to the constructor only
 * if it gained a resource. The list is filled in place, so the caller reads it after iterating.
 */
package io.privonor.wave;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public final class XmlNodeCollector extends Lambda implements Function1 {
    public final List results;

    public XmlNodeCollector(ArrayList list) {
        super(1);
        this.results = list;
    }

    @Override
    public final Object invoke(Object obj) {
        Node node = (Node) obj;
        Intrinsics.checkNotNullParameter(node, "node");
        // All fields start as null and the map starts empty, so only what the children supply is
        // set.
        VastCompanion vastCompanion = new VastCompanion((String) null, (String) null, (String) null, MapsKt.emptyMap(), (String) null, (String) null, (String) null, (String) null);

        Lazy xPath = VastParser.xPath;
        NodeList childNodes = node.getChildNodes();
        Intrinsics.checkNotNullExpressionValue(childNodes, "getChildNodes(...)");
        VastParser.forEachNode(childNodes, new VastNodeHandler(vastCompanion));

        // only companions with at least one resource are kept
        String staticResource = vastCompanion.staticResource;
        // The resources are checked in the order static, HTML, iframe, and null or empty counts as
        // missing. For example, a companion with empty static and HTML resources but a non-empty
        // iframe resource is still added once.
        if (staticResource == null || staticResource.length() == 0) {
            String htmlResource = vastCompanion.htmlResource;
            if (htmlResource == null || htmlResource.length() == 0) {
                String iframeResource = vastCompanion.iframeResource;
                if (iframeResource != null && iframeResource.length() != 0) {
                    this.results.add(vastCompanion);
                }
            } else {
                this.results.add(vastCompanion);
            }
        } else {
            this.results.add(vastCompanion);
        }
        return Unit.INSTANCE;
    }
}
