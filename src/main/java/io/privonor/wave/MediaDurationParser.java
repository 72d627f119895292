/*
 * Called once per VAST node. It reads the text of the node's Duration element, collects the node's
 * media files and stamps each with that duration in milliseconds. The files are then appended to a
 * list the caller supplies. Because the list is shared, repeated calls add up, for example two
 * nodes with three files each leave six entries.
 */
package io.privonor.wave;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public final class MediaDurationParser extends Lambda implements Function1 {
    public final List mediaFiles;

    public MediaDurationParser(ArrayList mediaFiles) {
        super(1);
        this.mediaFiles = mediaFiles;
    }

    @Override
    public final Object invoke(Object obj) {
        Node node = (Node) obj;
        Intrinsics.checkNotNullParameter(node, "it");
        // Stays null unless a Duration text is found; it is filled through the callback passed to
        // forEachNode.
        Ref.ObjectRef objectRef = new Ref.ObjectRef();

        // The <Duration> element is optional; a failure to read it is only reported as a warning
        try {
            // A node that is not an Element skips the Duration lookup, so its files keep their
            // parsed durations.
            Element element = node instanceof Element ? (Element) node : null;
            NodeList elementsByTagName = element != null ? element.getElementsByTagName("Duration") : null;
            if (elementsByTagName != null) {
                VastParser.forEachNode(elementsByTagName, new FirstTextNodeSetter(objectRef));
            }
        } catch (Exception e) {
            WaveLogger.logDebug("tryOptional WARNING", 4);
            // Before initialization there is no reporter to use, so only a hint to call initialize
            // is logged.
            if (ServiceLocator.isInitialized()) {
                ((SentryReporter2) ServiceLocator.errorReporter.getValue()).reportThrowable("TRY_OPTIONAL", e, LogLevel.WARNING, MapsKt.emptyMap());
            } else {
                WaveLogger.logInfo("Please make sure you call PrivonorWave.initialize(applicationContext);");
            }
        }

        String str = (String) objectRef.element;
        // Media files are collected whether or not the duration could be read.
        ArrayList<VastMediaFile> parsedFiles = VastParser.getMediaFiles(node);
        // A null or empty duration leaves every file's duration untouched.
        if (!(str == null || str.length() == 0)) {
            long parseTimeToMillis = DateUtils2.parseTimeToMillis(str);
            for (VastMediaFile vastMediaFile : parsedFiles) {
                // The long is narrowed to int, so a value above Integer.MAX_VALUE milliseconds
                // would wrap.
                vastMediaFile.duration = (int) parseTimeToMillis;
            }
        }

        // Appends to the caller's list rather than replacing its contents.
        this.mediaFiles.addAll(parsedFiles);
        return Unit.INSTANCE;
    }
}
