package io.privonor.wave.mediation.adapter.meta;

public final class R {
    private R() {
    }
}
