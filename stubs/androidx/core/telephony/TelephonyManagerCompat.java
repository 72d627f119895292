// Stand-in for androidx.core.telephony.TelephonyManagerCompat (AndroidX, served by no registry here): delegates to the platform API
// (which needs READ_PHONE_STATE and throws SecurityException without it).
package androidx.core.telephony;

import android.telephony.TelephonyManager;

public final class TelephonyManagerCompat {
    private TelephonyManagerCompat() {
    }

    public static String getImei(TelephonyManager telephonyManager) {
        return telephonyManager.getImei();
    }
}
