/*
 * A view state holder fixed to the VAST render type. When reset, it also restores the playback
 * duration saved under "currentDuration".
 */
package io.privonor.wave;

import androidx.lifecycle.SavedStateHandle;

import kotlin.jvm.internal.Intrinsics;

public final class VastAdViewModel extends ViewStateHolder {
    public final RenderType adType;

    public VastAdViewModel(final SavedStateHandle handle) {
        super(handle);
        Intrinsics.checkNotNullParameter(handle, "handle");
        this.adType = RenderType.VAST;
    }

    @Override // io.privonor.wave.ViewStateHolder
    public final RenderType getGestureType() {
        return this.adType;
    }

    @Override // io.privonor.wave.ViewStateHolder
    public final void reset() {
        super.reset();
        Long l = (Long) this.savedState.get("currentDuration");
        // The duration is only overwritten when the saved state holds a value. This runs after the
        // base reset, so the restored value is the one that remains.
        if (l != null) {
            this.duration = l.longValue();
        }
    }
}
