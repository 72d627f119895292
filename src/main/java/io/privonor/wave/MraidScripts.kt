package io.privonor.wave

import android.content.Context
import android.util.Base64
import java.net.URLEncoder

/**
 * Builds the script that injects the bundled MRAID source into a page.
 */
object MraidScripts {

    /**
     * Returns a self-invoking JavaScript snippet that adds the MRAID source from the raw `mraid`
     * resource to the page head unless `mraid` is already defined, or null if it can't be built.
     */
    @JvmStatic
    fun getMraidScript(context: Context): String? {
        try {
            // Plus signs become %20 because decodeURIComponent does not turn + into a space.
            // Base64 then keeps quotes and newlines in the source from ending the JS string
            // literal.
            val encodedScript = URLEncoder.encode(
                readMraidSource(context),
                "UTF-8"
            )
                .replace("+", "%20")
                .toByteArray()
            val base64EncodedScript = Base64.encodeToString(encodedScript, Base64.NO_WRAP)
            return "(function() { \n" +
                    "if(\"undefined\" != typeof mraid) return; \n" +
                    "var parent = document.getElementsByTagName('head').item(0); \n" +
                    "var script = document.createElement('script'); \n" +
                    "script.type = 'text/javascript'; \n" +
                    "script.innerHTML = decodeURIComponent(window.atob('$base64EncodedScript')); \n" +
                    "parent.appendChild(script); \n" +
                    "})()"

        } catch (e: Exception) {
            // Any failure, such as a missing resource or an encoding error, ends here, and the
            // caller gets null.
            WaveLogger.log("tryOptional WARNING", 4)
            if (ServiceLocator.isInitialized()) {
                ServiceLocator.errorReporter.value.reportThrowable("TRY_OPTIONAL", e, LogLevel.WARNING, emptyMap())
            } else {
                WaveLogger.error("Please make sure you call PrivonorWave.initialize(applicationContext);")
            }
        }
        return null
    }

    // read the raw mraid resource
    fun readMraidSource(context: Context): String {
        val original = context.resources.openRawResource(R.raw.mraid)
            .use { inputStream ->
                val b = ByteArray(inputStream.available())
                inputStream.read(b)
                String(b)
            }
        return original
            .replace("(?m)^\\s+".toRegex(), "")     // remove leading whitespace
            .replace("(?m)^//.*(?=\\n)".toRegex(), "") // remove single-line comments, keeping the line break
    }

}
