package io.privonor.wave;

/**
 * The provider that Android creates at app start (declared in the library's manifest), so that
 * PrivonorInitProvider's auto-init runs without a call from the app.
 */
public final class PrivonorWaveInitProvider extends PrivonorInitProvider {
}
