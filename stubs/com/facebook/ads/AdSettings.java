// Stand-in for com.facebook.ads.AdSettings (Meta Audience Network SDK, served by no registry here): keeps the mixed-audience flag the app sets.
package com.facebook.ads;

public final class AdSettings {
    private static volatile boolean mixedAudience;

    private AdSettings() {
    }

    public static void setMixedAudience(boolean mixedAudience) {
        AdSettings.mixedAudience = mixedAudience;
    }

    public static boolean isMixedAudience() {
        return mixedAudience;
    }
}
