/*
 * Saves a newly reported wrapper name and version when they differ from the current pair. Name and
 * version are compared separately with null-aware equality, so only the part that changed is
 * written, and an identical pair writes nothing.
 */
package io.privonor.wave;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WrapperMismatchReporter extends Lambda implements Function0 {
    public final Pair currentWrapperInfo;
    public final Pair newWrapperInfo;
    public final WrapperPreferences wrapperRepository;

    public WrapperMismatchReporter(Pair pair, Pair pair2, WrapperPreferences wrapperPreferences) {
        super(0);
        this.currentWrapperInfo = pair;
        this.newWrapperInfo = pair2;
        this.wrapperRepository = wrapperPreferences;
    }

    @Override
    public final Object invoke() {
        if (!Intrinsics.areEqual(this.currentWrapperInfo.getFirst(), this.newWrapperInfo.getFirst())) {
            AppPreferences prefs = this.wrapperRepository.prefs;
            // put takes the value first and the key second.
            prefs.put(this.newWrapperInfo.getFirst(), "io.privonor.wave.WRAPPER_NAME");
        }
        if (!Intrinsics.areEqual(this.currentWrapperInfo.getSecond(), this.newWrapperInfo.getSecond())) {
            AppPreferences prefs2 = this.wrapperRepository.prefs;
            prefs2.put(this.newWrapperInfo.getSecond(), "io.privonor.wave.WRAPPER_VERSION");
        }
        return Unit.INSTANCE;
    }
}
