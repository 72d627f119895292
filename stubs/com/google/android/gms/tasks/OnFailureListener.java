// Stand-in for com.google.android.gms.tasks.OnFailureListener (Google Play services, served by no registry here).
package com.google.android.gms.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
