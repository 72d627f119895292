// Stand-in for the Pangle SDK entry (Pangle ad SDK, served by no registry here): initialising needs an app id (else it fails with code
// 4000) and reports on the main looper; ads load only after it; the bidding token names this install (an id kept in the
// app's preferences), the app id and the child-directed setting, and is empty before initialising.
package com.bytedance.sdk.openadsdk.api.init;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.util.UUID;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

import adstandin.AdMarkup;

public final class PAGSdk {
    /** The code of a load that found no ad in its ad string. */
    public static final int NO_AD = 20001;
    /** The code of a load before the SDK was initialised. */
    public static final int NOT_INITIALISED = 4001;

    private static volatile Context appContext;
    private static volatile String appId;

    private PAGSdk() {
    }

    public interface PAGInitCallback {
        void success();

        void fail(int code, String message);
    }

    public static void init(Context context, final PAGConfig config, final PAGInitCallback callback) {
        final Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (config.appId == null || config.appId.trim().isEmpty()) {
                callback.fail(4000, "The app id is empty");
                return;
            }
            appContext = app;
            appId = config.appId;
            callback.success();
        });
    }

    public static boolean isInitSuccess() {
        return appContext != null;
    }

    /**
     * The stand-in's own, shared by its ads: once the SDK is initialised, loads the ad string and hands its
     * markup to onLoaded (on the main looper); else hands onError the code and message of the failure.
     */
    public static void loadMarkup(String adString, final Consumer<String> onLoaded, final BiConsumer<Integer, String> onError) {
        if (!isInitSuccess()) {
            onError.accept(NOT_INITIALISED, "The Pangle SDK is not initialised");
            return;
        }
        AdMarkup.load(adString, new AdMarkup.LoadResult() {
            @Override
            public void onLoaded(String markup) {
                onLoaded.accept(markup);
            }

            @Override
            public void onError(String message) {
                onError.accept(NO_AD, message);
            }
        });
    }

    /** The stand-in's own: the application the SDK was initialised with, or null. */
    public static Context getContext() {
        return appContext;
    }

    public static String getBiddingToken() {
        Context context = appContext;
        if (context == null) {
            return "";
        }
        SharedPreferences prefs = context.getSharedPreferences("com.bytedance.sdk.openadsdk", Context.MODE_PRIVATE);
        String installId = prefs.getString("install_id", null);
        if (installId == null) {
            installId = UUID.randomUUID().toString();
            prefs.edit().putString("install_id", installId).apply();
        }
        String token = installId + ":" + appId + ":" + PAGConfig.childDirected;
        return Base64.encodeToString(token.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}
