package io.privonor.wave.mediation

/**
 * The ad networks the SDK mediates. Each one names the AdapterInitializer that brings it up;
 * the initializer is looked up by class name, so a network whose adapter is not on the class
 * path stays uninitialized.
 */
enum class AdapterManifest(val initializerClassName: String) {
    PRIVONOR("io.privonor.wave.dsp.adapter.PrivonorDSPAdapterInitializer"),
    MINTEGRAL("io.privonor.wave.mediation.adapter.mintegral.MintegralInitializer"),
    VUNGLE("io.privonor.wave.mediation.adapter.vungle.VungleInitializer"),
    META("io.privonor.wave.mediation.adapter.meta.MetaInitializer"),
    PANGLE("io.privonor.wave.mediation.adapter.pangle.PangleInitializer"),
}
