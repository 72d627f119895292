package io.privonor.wave;

/**
 * A playback event of a video ad (pause, resume), as its OM tracker receives it.
 */
public interface MediaEvent {
}
