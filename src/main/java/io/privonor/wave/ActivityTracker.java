/*
 * Keeps a BannerAdManager's per-key state in step with the activity lifecycle. On destroy, stop
 * and resume, it selects the entries of the manager's states map whose ActivityState holds that
 * activity and then acts on each key. Stopping adds the key to loadingIds and pauses its pending
 * ad. Resuming removes the key again, resumes the ad and schedules a refresh for fullscreen
 * entries. Destroying clears the key. The created, started and paused callbacks only check their
 * argument for null.
 */
package io.privonor.wave;

import android.app.Activity;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityTracker implements ActivityLifecycleListener {
    public final BannerAdManager host;

    public ActivityTracker(BannerAdManager bannerAdManager) {
        this.host = bannerAdManager;
    }

    @Override
    public final void onCreated(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Matching entries are gathered into a separate snapshot first and acted on afterwards, so
        // the work of clear happens outside the iteration over states.
        Map map = this.host.states;
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            // Activities are compared with areEqual, which is equals after a null check; several
            // keys can point at the same activity, and all of them are handled.
            if (Intrinsics.areEqual(((ActivityState) entry.getValue()).activity, activity)) {
                linkedHashMap.put(entry.getKey(), entry.getValue());
            }
        }
        BannerAdManager bannerAdManager = this.host;
        for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
            bannerAdManager.clear((String) entry.getKey());
        }
    }

    @Override
    public final void onPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        ConcurrentHashMap concurrentHashMap = this.host.states;
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (Map.Entry entry : (Set<Map.Entry>) concurrentHashMap.entrySet()) {
            if (Intrinsics.areEqual(((ActivityState) entry.getValue()).activity, activity)) {
                linkedHashMap.put(entry.getKey(), entry.getValue());
            }
        }
        BannerAdManager bannerAdManager = this.host;
        for (Map.Entry entry2 : (Set<Map.Entry>) linkedHashMap.entrySet()) {
            String str = (String) entry2.getKey();
            ActivityState activityState = (ActivityState) entry2.getValue();
            // Removing the key undoes the add made in onStopped; a key that was never added is
            // simply not found.
            bannerAdManager.loadingIds.remove(str);
            RetrievedAd retrievedAd = (RetrievedAd) bannerAdManager.pendingAds.get(str);
            // A key with no pending ad still gets the loadingIds change and, if fullscreen, the
            // refresh; only the resume event is skipped.
            if (retrievedAd != null) {
                bannerAdManager.adStateNotifier.triggerResume(retrievedAd);
            }
            // Only entries whose ActivityState is marked fullscreen get a refresh scheduled on
            // resume.
            if (activityState.fullscreen) {
                bannerAdManager.scheduleRefresh(str);
            }
        }
    }

    @Override
    public final void onStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        ConcurrentHashMap concurrentHashMap = this.host.states;
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (Map.Entry entry : (Set<Map.Entry>) concurrentHashMap.entrySet()) {
            if (Intrinsics.areEqual(((ActivityState) entry.getValue()).activity, activity)) {
                linkedHashMap.put(entry.getKey(), entry.getValue());
            }
        }
        BannerAdManager bannerAdManager = this.host;
        for (Map.Entry entry2 : (Set<Map.Entry>) linkedHashMap.entrySet()) {
            String str = (String) entry2.getKey();
            // For example, if keys "a" and "b" both map to the stopped activity, both are added
            // here and each pending ad among them is paused; onResumed later removes them.
            bannerAdManager.loadingIds.add(str);
            RetrievedAd retrievedAd = (RetrievedAd) bannerAdManager.pendingAds.get(str);
            if (retrievedAd != null) {
                bannerAdManager.adStateNotifier.triggerPause(retrievedAd);
            }
        }
    }
}
