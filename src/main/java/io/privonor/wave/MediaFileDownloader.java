package io.privonor.wave;

import android.webkit.URLUtil;

import io.privonor.wave.threading.PrivonorExecutorsKt;

import java.io.File;
import java.io.InputStream;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Resolves a media URL to a local file under files/privonor/media, reusing an existing file or
 * downloading it. Both callbacks are queued on the CPU executor.
 */
public final class MediaFileDownloader extends Lambda implements Function0 {
    public final Function1 onError;
    public final Function1 onSuccess;
    /**
     * Supplies the file helper, the HTTP client used for the download, and the target handed to
     * the callback actions.
     */
    public final CacheManager mediaStore;
    public final String url;

    public MediaFileDownloader(String url, CacheManager cacheManager, Function1 onSuccess, Function1 onError) {
        super(0);
        this.url = url;
        this.mediaStore = cacheManager;
        this.onSuccess = onSuccess;
        this.onError = onError;
    }

    @Override // kotlin2.jvm.functions.Function0
    public final Object invoke() {
        String str;
        // The name is guessed from the URL alone, with text/html as the fallback MIME type, so any
        // two URLs that guess to the same name share one stored file.
        final String name = URLUtil.guessFileName(this.url, null, "text/html");
        final MediaFileSaver mediaFileSaver = this.mediaStore.fileUtils;
        Intrinsics.checkNotNull(name);
        mediaFileSaver.getClass();
        Intrinsics.checkNotNullParameter(name, "fileName");
        final String subDirectory = "media";
        Intrinsics.checkNotNullParameter(subDirectory, "subDirectory");
        try {
            // Looks for <filesDir>/privonor/media/<name>; an exception during the lookup is logged
            // and treated as a miss, which leads to a download.
            File file = new File(new File(mediaFileSaver.context.getFilesDir().getAbsolutePath() + "/privonor/" + subDirectory), name);
            if (file.exists()) {
                str = file.getAbsolutePath();
            } else {
                str = null;
            }
        } catch (Exception e) {
            WaveLogger.logWithPriority("tryOptional WARNING", 4);
            str = null;
        }
        // A hit skips the network and reports the existing absolute path.
        if (str != null) {
            CacheManager cacheManager = this.mediaStore;
            Function1 successCallback = this.onSuccess;
            PrivonorExecutorsKt.cpuExecutor(new HostCallbackAction(cacheManager, str, successCallback));
        } else {
            try {
                // Asks for br or gzip content encoding on the request.
                Response response = NetworkRequester.get(this.mediaStore.httpCall, this.url, MapsKt.mapOf(TuplesKt.to("Accept-Encoding", "br, gzip")), 5);
                CacheManager cacheManager = this.mediaStore;
                Function1 successCallback = this.onSuccess;
                Function1 errorCallback = this.onError;
                // A response outside the 2xx range goes to onError together with the response, and
                // nothing is written to disk.
                if (!response.isSuccessful()) {
                    PrivonorExecutorsKt.cpuExecutor(new UnsuccessfulResponseLambda(errorCallback, response));
                } else {
                    ResponseBody body = response.body();
                    InputStream stream = body != null ? body.byteStream() : null;
                    // When the response has no body, neither callback is queued.
                    if (stream != null) {
                        // Closes the stream in every case, keeping a failure from saving as the primary one
                        try {
                            // Passes the stream and the guessed name to saveMedia; the path it
                            // returns is what onSuccess receives.
                            String savedPath = cacheManager.fileUtils.saveMedia(stream, name);
                            PrivonorExecutorsKt.cpuExecutor(new DispatchCallbackAction(cacheManager, savedPath, successCallback));
                            Unit unit = Unit.INSTANCE;
                        } catch (Throwable t) {
                            CloseableKt.closeFinally(stream, t);
                            throw t;
                        }
                        CloseableKt.closeFinally(stream, null);
                    }
                }
            } catch (Exception e2) {
                // Any exception from the request or the save, including one rethrown after
                // closeFinally, is reported to onError. The file at the lookup path is then
                // deleted, so a partly written file is not reused by a later call.
                PrivonorExecutorsKt.cpuExecutor(new ExceptionCallback(this.onError, e2));
                mediaFileSaver.getClass();
                Intrinsics.checkNotNullParameter(name, "fileName");
                Intrinsics.checkNotNullParameter(subDirectory, "subDirectory");
                try {
                    File file2 = new File(new File(mediaFileSaver.context.getFilesDir().getAbsolutePath() + "/privonor/" + subDirectory), name);
                    if (file2.exists()) {
                        file2.delete();
                    }
                } catch (Exception e3) {
                    WaveLogger.logWithPriority("tryOptional WARNING", 4);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
