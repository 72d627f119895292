// Stand-in for com.facebook.ads.BidderTokenProvider (Meta Audience Network SDK, served by no registry here): the bidder token names this install (an id
// kept in the app's preferences) and the mixed-audience flag; null before initialisation.
package com.facebook.ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public final class BidderTokenProvider {
    private BidderTokenProvider() {
    }

    public static String getBidderToken(Context context) {
        if (AudienceNetworkAds.appContext == null) {
            return null;
        }
        SharedPreferences prefs = context.getSharedPreferences("com.facebook.ads.stand_in", Context.MODE_PRIVATE);
        String installId = prefs.getString("install_id", null);
        if (installId == null) {
            installId = UUID.randomUUID().toString();
            prefs.edit().putString("install_id", installId).apply();
        }
        String token = installId + ":" + context.getPackageName() + ":" + (AdSettings.isMixedAudience() ? 1 : 0);
        return Base64.encodeToString(token.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}
