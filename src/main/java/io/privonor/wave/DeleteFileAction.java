/*
 * Deletes one file on request, as a no-argument function returning Unit. It does nothing when the
 * file does not exist. Exceptions raised while checking or deleting the file are logged as a
 * warning instead of propagating.
 */
package io.privonor.wave;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DeleteFileAction extends Lambda<Unit> implements Function0<Unit> {
    public final CacheManager owner;
    public final String path;

    public DeleteFileAction(CacheManager cacheManager, String str) {
        super(0);
        this.owner = cacheManager;
        this.path = str;
    }

    @Override // kotlin2.jvm.functions.Function0
    public final Unit invoke() {
        MediaFileSaver mediaFileSaver = this.owner.fileUtils;
        String path = this.path;
        // This throws only if fileUtils is null. It and the path check below run outside the try,
        // so their failures are not caught.
        mediaFileSaver.getClass();
        Intrinsics.checkNotNullParameter(path, "path");
        try {
            File file = new File(path);
            if (file.exists()) {
                file.delete();
            }
        } catch (Exception e) {
            WaveLogger.logWarning("tryOptional WARNING", 4);
        }
        return Unit.INSTANCE;
    }
}
