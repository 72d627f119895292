/*
 * Copies an input stream into a named file under a fixed subdirectory of the app's files directory
 * and returns the file's absolute path.
 */
package io.privonor.wave;

import android.app.Application;
import android.content.Context;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Writes streams to files under the app's private files directory, in privonor/media.
 */
public final class MediaFileSaver {

    public final Context context;

    public MediaFileSaver(final Application context) {
        this.context = context;
    }

    public String saveMedia(final InputStream inputStream, final String fileName) throws IOException {
        final String parentDirectory = "privonor";
        final String subfolder = "media";
        final File directory = new File(context.getFilesDir().getAbsolutePath() + "/" + parentDirectory + "/" + subfolder);
        // The mkdirs result is ignored; if the directory cannot be made, opening the output stream
        // fails with an IOException.
        if (!directory.exists()) {
            //noinspection ResultOfMethodCallIgnored
            directory.mkdirs();
        }
        // A file that already has this name is overwritten.
        final File file = new File(directory, fileName);

        try (FileOutputStream outputStream = new FileOutputStream(file)) {
            // Closing the buffered wrapper also closes the caller's stream, even when copying
            // fails.
            try (InputStream bufferedInput = new BufferedInputStream(inputStream)) {
                // Copies in 32 KB chunks until read returns -1; a partial file stays on disk if a
                // read or write throws.
                final byte[] buffer = new byte[32768];
                int bytesRead;

                while ((bytesRead = bufferedInput.read(buffer)) != -1) {
                    outputStream.write(buffer, 0, bytesRead);
                }
            }

            outputStream.flush();
            return file.getAbsolutePath();
        }
    }
}
