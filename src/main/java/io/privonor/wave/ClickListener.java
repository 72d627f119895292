package io.privonor.wave;

/**
 * What a click in an ad's web page is reported to (JsClickBridge): the ad's view model, whose
 * handleClick tracks it.
 */
public interface ClickListener {
}
