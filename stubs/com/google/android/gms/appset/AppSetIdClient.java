// Stand-in for com.google.android.gms.appset.AppSetIdClient (Google Play services, served by no registry here): with Play services installed,
// answers an app set id of app scope kept in the app's storage (made once); else the task fails.
package com.google.android.gms.appset;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.tasks.Task;

import java.util.UUID;

public final class AppSetIdClient {
    private final Context context;

    AppSetIdClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public Task<AppSetIdInfo> getAppSetIdInfo() {
        if (GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(context) != 0) {
            return Task.forException(new IllegalStateException("API: AppSet.API is not available on this device"));
        }
        SharedPreferences prefs = context.getSharedPreferences("com.google.android.gms.appset", Context.MODE_PRIVATE);
        synchronized (AppSetIdClient.class) {
            String id = prefs.getString("app_set_id", null);
            if (id == null) {
                id = UUID.randomUUID().toString();
                prefs.edit().putString("app_set_id", id).commit();
            }
            return Task.forResult(new AppSetIdInfo(id, AppSetIdInfo.SCOPE_APP));
        }
    }
}
