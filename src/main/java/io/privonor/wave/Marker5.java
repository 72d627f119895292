package io.privonor.wave;

/**
 * Marks the listener of an ad's WebView (the MRAID view handler): the WebView client and the
 * engine hold it under this type and cast it back to call it.
 */
public interface Marker5 {
}
