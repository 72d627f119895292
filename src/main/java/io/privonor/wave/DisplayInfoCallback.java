/*
 * Telephony callback that forwards each display-info change, together with the resolver given at
 * construction, to NetworkTypeResolver's static update method. It receives events only after being
 * registered with the telephony service.
 */
package io.privonor.wave;

import android.telephony.TelephonyCallback;
import android.telephony.TelephonyDisplayInfo;

import kotlin.jvm.internal.Intrinsics;

public final class DisplayInfoCallback extends TelephonyCallback implements TelephonyCallback.DisplayInfoListener {
    public final NetworkTypeResolver listener;

    public DisplayInfoCallback(NetworkTypeResolver networkTypeResolver) {
        this.listener = networkTypeResolver;
    }

    @Override
    public final void onDisplayInfoChanged(TelephonyDisplayInfo telephonyDisplayInfo) {
        Intrinsics.checkNotNullParameter(telephonyDisplayInfo, "telephonyDisplayInfo");
        NetworkTypeResolver.updateDisplayInfo(this.listener, telephonyDisplayInfo);
    }
}
