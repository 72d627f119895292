/*
 * Wire enum adapter that maps wire numbers to PlaybackAction: 1 is FAST_FORWARD, 2 is SKIP and 3
 * is CLOSE.
 */
package io.privonor.wave;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;

import kotlin.reflect.KClass;

public final class PlaybackActionAdapter extends EnumAdapter<PlaybackAction> {
    public PlaybackActionAdapter(KClass<PlaybackAction> kClass, Syntax syntax) {
        super(kClass, syntax, null);
    }

    @Override
    public final PlaybackAction fromValue(int value) {
        PlaybackAction.Companion.getClass();
        if (value != 1) {
            if (value != 2) {
                if (value != 3) {
                    // Any other number, including 0, gives null. When decoding, EnumAdapter
                    // reports that as EnumConstantNotFoundException.
                    return null;
                }
                return PlaybackAction.CLOSE;
            }
            return PlaybackAction.SKIP;
        }
        return PlaybackAction.FAST_FORWARD;
    }
}
