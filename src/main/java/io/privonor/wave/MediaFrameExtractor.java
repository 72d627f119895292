/*
 * Grabs one still frame from a local video file near a given millisecond offset, and returns null
 * rather than throwing when the URI is not a file URI, the file is missing or the retriever fails.
 */
package io.privonor.wave;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import androidx.core.net.UriKt;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public abstract class MediaFrameExtractor {
    public static Bitmap extractFrame(Uri uri, int i) {
        Intrinsics.checkNotNullParameter(uri, "mediaFileUri");
        if (!Intrinsics.areEqual(uri.getScheme(), "file")) {
            return null;
        }
        Integer valueOf = Integer.valueOf(i);
        // A negative offset is treated as 0, the start of the video.
        if (valueOf.intValue() < 0) {
            valueOf = null;
        }
        // getFrameAtTime takes microseconds, so the milliseconds are scaled: 1500 becomes
        // 1,500,000.
        long intValue = (valueOf != null ? valueOf.intValue() : 0) * 1000;
        MediaMetadataRetriever mediaMetadataRetriever = null;
        try {
            mediaMetadataRetriever = new MediaMetadataRetriever();
            File file = UriKt.toFile(uri);
            if (!file.exists()) {
                return null;
            }
            mediaMetadataRetriever.setDataSource(file.getAbsolutePath());
            // 2 = MediaMetadataRetriever.OPTION_CLOSEST_SYNC
            return mediaMetadataRetriever.getFrameAtTime(intValue, 2);
        } catch (Exception e) {
            WaveLogger.logDefault();
            return null;
        } finally {
            // The retriever is released on every path, including the early null return for a
            // missing file, since that return sits inside the try.
            if (mediaMetadataRetriever != null) {
                try {
                    mediaMetadataRetriever.release();
                } catch (java.io.IOException ignored) {
                    // release() declares IOException since API 29; nothing is left to clean up then.
                }
            }
        }
    }
}
