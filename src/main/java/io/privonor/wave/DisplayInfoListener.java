/*
 * Phone state listener that forwards each TelephonyDisplayInfo change to
 * NetworkTypeResolver.updateDisplayInfo together with the owning resolver.
 */
package io.privonor.wave;

import android.telephony.PhoneStateListener;
import android.telephony.TelephonyDisplayInfo;

import kotlin.jvm.internal.Intrinsics;

public final class DisplayInfoListener extends PhoneStateListener {
    public final NetworkTypeResolver owner;

    public DisplayInfoListener(NetworkTypeResolver networkTypeResolver, DefaultSizedBuffer defaultSizedBuffer) {
        // The argument goes to PhoneStateListener's constructor, which takes the Executor that
        // delivers the callbacks.
        super(defaultSizedBuffer);
        this.owner = networkTypeResolver;
    }

    @Override
    public final void onDisplayInfoChanged(TelephonyDisplayInfo telephonyDisplayInfo) {
        Intrinsics.checkNotNullParameter(telephonyDisplayInfo, "telephonyDisplayInfo");
        NetworkTypeResolver.updateDisplayInfo(this.owner, telephonyDisplayInfo);
    }
}
