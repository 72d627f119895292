/*
 * Checks whether a cached file has expired and, if it has, schedules the file's deletion and drops
 * its preference entry. Returns whether the file was expired.
 */
package io.privonor.wave;

import io.privonor.wave.threading.PrivonorExecutorsKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FileDeletionHandler extends Lambda implements Function1 {
    public final CacheManager cache;

    public FileDeletionHandler(CacheManager cacheManager) {
        super(1);
        this.cache = cacheManager;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "filePath");
        boolean isCacheExpired = CacheManager.isCacheExpired(this.cache, str);
        if (isCacheExpired) {
            // The file is deleted later on the IO executor, while the preference entry is removed
            // at once, so the entry can be gone before the file is.
            PrivonorExecutorsKt.ioExecutor(new DeleteFileAction(this.cache, str));
            this.cache.sharedPref.remove(str);
        }
        return Boolean.valueOf(isCacheExpired);
    }
}
