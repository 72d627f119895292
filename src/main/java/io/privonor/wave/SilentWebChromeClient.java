/*
 * Chrome client that reports every WebView console message as handled, suppressing default console
 * logging.
 */
package io.privonor.wave;

import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;

public final class SilentWebChromeClient extends WebChromeClient {

    @Override
    public final boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        return true;
    }
}
