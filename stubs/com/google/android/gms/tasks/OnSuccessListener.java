// Stand-in for com.google.android.gms.tasks.OnSuccessListener (Google Play services, served by no registry here).
package com.google.android.gms.tasks;

public interface OnSuccessListener<T> {
    void onSuccess(T result);
}
