/*
 * Comparator on VastMediaFile that puts smaller deviations first. Sorting therefore leaves the
 * file whose width times height is nearest targetArea at the front, and equal deviations compare
 * as 0.
 */
package io.privonor.wave;

import java.util.Comparator;

import kotlin.jvm.internal.Intrinsics;

public final class SizeDistanceComparator implements Comparator {
    public final int targetArea;

    public SizeDistanceComparator(int targetArea) {
        this.targetArea = targetArea;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        VastMediaFile file1 = (VastMediaFile) obj;
        VastMediaFile file2 = (VastMediaFile) obj2;
        Intrinsics.checkNotNullParameter(file1, "file1");
        Intrinsics.checkNotNullParameter(file2, "file2");
        int i = this.targetArea;
        // Orders media files by how close their pixel area is to the target area
        int iAbs = Math.abs((file1.width * file1.height) - i);
        // For a targetArea of 300000, a 640x480 file (off by 7200) sorts before a 1280x720 file
        // (off by 621600); all of this uses int arithmetic.
        int iAbs2 = Math.abs((file2.width * file2.height) - i);
        if (iAbs < iAbs2) {
            return -1;
        }
        return iAbs > iAbs2 ? 1 : 0;
    }
}
