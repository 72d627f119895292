// Stand-in for com.facebook.ads.AudienceNetworkAds (Meta Audience Network SDK, served by no registry here): initialising succeeds once there is an
// application context (from then on the SDK follows the app's resumed activity, to show full-screen
// ads over it), and the init listener hears the result.
package com.facebook.ads;

import android.app.Application;
import android.content.Context;

import adstandin.AdMarkup;

public final class AudienceNetworkAds {
    static volatile Context appContext;

    private AudienceNetworkAds() {
    }

    public interface InitListener {
        void onInitialized(InitResult result);
    }

    public interface InitResult {
        boolean isSuccess();

        String getMessage();
    }

    public static InitSettingsBuilder buildInitSettings(Context context) {
        return new InitSettingsBuilder(context);
    }

    public static final class InitSettingsBuilder {
        private final Context context;
        private InitListener listener;

        InitSettingsBuilder(Context context) {
            this.context = context;
        }

        public InitSettingsBuilder withInitListener(InitListener listener) {
            this.listener = listener;
            return this;
        }

        public void initialize() {
            Context app = context == null ? null : context.getApplicationContext();
            final boolean success = app instanceof Application;
            if (success && appContext == null) {
                appContext = app;
                AdMarkup.followActivities((Application) app);
            }
            if (listener != null) {
                listener.onInitialized(new InitResult() {
                    @Override
                    public boolean isSuccess() {
                        return success;
                    }

                    @Override
                    public String getMessage() {
                        return success ? "Initialized" : "No application context to initialise with";
                    }
                });
            }
        }
    }
}
