// Stand-in for com.bytedance.sdk.openadsdk.api.init.PAGSdk (Pangle ad SDK, served by no registry here): initialising
// needs an app id and reports on the main looper; the bidding token names this install (an id kept in the app's
// preferences), the app id and the child-directed setting, and is null before initialisation.
package com.bytedance2.sdk.openadsdk.api.init;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public final class PAGSdk {
    public static final int INIT_NO_APP_ID = 4000;

    private static volatile String token;

    private PAGSdk() {
    }

    public interface PAGInitCallback {
        void success();

        void fail(int code, String message);
    }

    public static void init(final Context context, final PAGConfig config, final PAGInitCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (config.appId == null || config.appId.trim().isEmpty()) {
                callback.fail(INIT_NO_APP_ID, "The app id is missing");
                return;
            }
            SharedPreferences prefs = context.getSharedPreferences("com.bytedance.sdk.stand_in", Context.MODE_PRIVATE);
            String installId = prefs.getString("install_id", null);
            if (installId == null) {
                installId = UUID.randomUUID().toString();
                prefs.edit().putString("install_id", installId).apply();
            }
            String raw = installId + ":" + config.appId + ":" + PAGConfig.getChildDirected();
            token = Base64.encodeToString(raw.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
            callback.success();
        });
    }

    public static String getBiddingToken() {
        return token;
    }
}
