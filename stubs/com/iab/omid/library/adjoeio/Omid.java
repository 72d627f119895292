// Stand-in for the OM SDK's Omid (IAB Open Measurement SDK, served by no registry here): activation with an application context, and whether it is
// active.
package com.iab.omid.library.adjoeio;

import android.content.Context;

public final class Omid {
    private static volatile boolean active;

    private Omid() {
    }

    public static void activate(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Application Context cannot be null");
        }
        active = true;
    }

    public static boolean isActive() {
        return active;
    }
}
