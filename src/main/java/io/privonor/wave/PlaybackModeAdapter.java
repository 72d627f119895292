/*
 * Maps the integer wire values of the PlaybackMode protobuf enum back to its constants for Wire's
 * enum decoding.
 */
package io.privonor.wave;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.reflect.KClass;

public final class PlaybackModeAdapter extends EnumAdapter<PlaybackMode> {
    public PlaybackModeAdapter(KClass<PlaybackMode> kClass, Syntax syntax) {
        super(kClass, syntax, null);
    }

    /**
     * 1 gives SKIP, 2 gives LOOP and 3 gives FREEZE. Any other number, including 0, gives null.
     */
    @Override // com.squareup.wire.EnumAdapter
    public final PlaybackMode fromValue(int i) {
        PlaybackMode.Companion.getClass();
        if (i == 1) {
            return PlaybackMode.SKIP;
        }
        if (i == 2) {
            return PlaybackMode.LOOP;
        }
        if (i != 3) {
            return null;
        }
        return PlaybackMode.FREEZE;
    }
}
