/*
 * Function returning the telephony system service from the resolver's context. It returns null
 * when the service is missing or is not a TelephonyManager, since instanceof fails on null.
 */
package io.privonor.wave;

import android.telephony.TelephonyManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TelephonyManagerLookup extends Lambda implements Function0 {

    public final NetworkTypeResolver host;

    public TelephonyManagerLookup(NetworkTypeResolver networkTypeResolver) {
        super(0);
        this.host = networkTypeResolver;
    }

    @Override
    public final Object invoke() {
        Object systemService = this.host.context.getSystemService("phone");
        return systemService instanceof TelephonyManager ? 
               (TelephonyManager) systemService : 
               null;
    }
}
