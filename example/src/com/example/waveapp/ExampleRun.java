package com.example.waveapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.VideoView;

import io.belriza.BelriZaServerRoutes;
import io.belriza.Environment;
import io.privonor.wave.ActivityStartMonitor;
import io.privonor.wave.ExternalEventRequest;
import io.privonor.wave.ServerUrls;
import io.privonor.wave.ServiceLocator;
import io.privonor.wave.dsp.domain.fullscreen.show.ui.WaveAdViewActivity;
import io.privonor.wave.stubserver.LicensePageRoute;
import io.privonor.wave.stubserver.StubServer;
import io.privonor.wave.ui.license.LicenseActivity;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * Starts the example app under Robolectric (Android's host here) with the stand-in ad server on
 * loopback and the SDK's server setting pointed at it, drives its Activity through its calls and
 * lets the main looper run so that the callbacks arrive. Arguments: rewarded, interstitial and
 * banner placement ids, then the SDK hash. Its WebViews finish their pages through
 * PageFinishingWebViewShadow. Not a test of the build: run by example/run (and ExampleStartTest).
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = PageFinishingWebViewShadow.class)
public class ExampleRun {
    static final String[] ARGS = {"rewarded", "interstitial", "banner", "hash"};
    /** The app's activity: paused while a screen runs over it, resumed once that screen has finished. */
    static ActivityController<ExampleActivity> host;

    public static void main(String[] args) {
        for (int i = 0; i < args.length && i < ARGS.length; i++) {
            System.setProperty("example." + ARGS[i], args[i]);
        }
        Result result = new JUnitCore().run(ExampleRun.class);
        for (Failure failure : result.getFailures()) {
            System.out.println("example: the run failed: " + failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    static String arg(String name, String def) {
        return System.getProperty("example." + name, def);
    }

    @Test
    public void run() {
        String rewarded = arg("rewarded", "rewarded-1");
        String interstitial = arg("interstitial", "inter-1");
        String banner = arg("banner", "banner-1");
        String hash = arg("hash", "examplehash0");
        StubServer server = new StubServer().start().pointSdkHere();
        new BelriZaServerRoutes(server);
        new LicensePageRoute(server);
        ExampleActivity.say("stand-in server at " + server.getUrl());
        try {
            host = Robolectric.buildActivity(ExampleActivity.class).setup();
            ExampleActivity app = host.get();
            // A device has an ANDROID_ID; Robolectric's host starts without one.
            Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "example-android-id");
            // An installed app has an install source; Robolectric's package manager has none for it.
            shadowOf(app.getPackageManager()).setInstallSourceInfo(app.getPackageName(), "com.android.vending", "com.android.vending");
            app.initialize(hash);
            await(20000, "onInitializationCompleted");
            step("belriza", () -> app.belriza());
            await(5000, "belriza ip claim");
            step("maxAdDisplayed", () -> app.maxAdDisplayed());
            maxAdClicked(server);
            step("loadAds", () -> app.loadAds(rewarded, interstitial, banner));
            await(15000, "rewarded on", "interstitial on", "banner onBannerAd");
            step("showRewarded", () -> app.showRewarded(rewarded));
            screens();
            step("showInterstitial", () -> app.showInterstitial(interstitial));
            screens();
            step("showBanner", () -> app.showBanner(banner));
            await(5000, "banner onBannerAdShown");
            step("destroyBanner", () -> app.destroyBanner(banner));
            await(5000, "banner onBannerAdDismissed");
            step("openConsent", () -> app.openConsent());
            screens();
            await(5000, "consent onFinished");
            step("privonorAds", () -> app.privonorAds(hash, interstitial, rewarded));
            await(15000, "ads interstitial onAdLoad", "ads rewarded onAdLoad");
            step("showTokenAds", () -> app.showTokenAds(interstitial, rewarded));
            screens();
            step("licenseButton.performClick", () -> app.licenseButton.performClick());
            screens();
        } finally {
            server.shutdown();
            System.clearProperty(ServerUrls.SERVER_URL);
            System.clearProperty(Environment.SERVER_URL_KEY);
        }
    }

    /**
     * The user opens the MAX ad's link once the ad logger holds the ad; the native library hands such an activity start to the
     * SDK's ActivityStartMonitor, and the host here stands in for it. Says what the stand-in server's external events received.
     */
    static void maxAdClicked(StubServer server) {
        until(5000, () -> ServiceLocator.loggerService.getValue().pendingLaunch != null);
        new ActivityStartMonitor().onStartActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://advertiser.example/max")));
        String path = "/external_events.service.v3.ExternalEventsService/LogEvent";
        if (until(10000, () -> !server.received(path).isEmpty())) {
            ExampleActivity.say("stand-in server ExternalEventsService/LogEvent received "
                    + ((ExternalEventRequest) server.received(path).get(0)).additionalInfoPlain);
        } else {
            ExampleActivity.say("stand-in server ExternalEventsService/LogEvent received nothing");
        }
    }

    /** Runs the main looper until every needle stands in a printed line, or the time is up (all of it without needles). */
    static void await(long millis, String... needles) {
        boolean done = until(millis, () -> needles.length > 0
                && Arrays.stream(needles).allMatch(n -> ExampleActivity.lines.stream().anyMatch(l -> l.contains(n))));
        if (!done && needles.length > 0) {
            System.out.println("example: (no callback yet for " + String.join(", ", needles) + ")");
        }
    }

    /** Runs the main looper until done says so, or the time is up; says whether it did. */
    static boolean until(long millis, BooleanSupplier done) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return true;
            }
            sleep();
        }
        return false;
    }

    /**
     * Opens each screen the app or the SDK started (as Android would), lets it run (its pages finish
     * loading through PageFinishingWebViewShadow), then closes it: an ad screen as its user does, by
     * pressing its close button once that shows; any other by finishing it.
     */
    static void screens() {
        Intent intent;
        while ((intent = nextStartedActivity()) != null) {
            if (intent.getComponent() == null) {
                ExampleActivity.say("screen: intent " + intent.getAction() + " " + intent.getData());
                continue;
            }
            Class<? extends Activity> type;
            try {
                type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            } catch (ClassNotFoundException e) {
                ExampleActivity.say("screen: " + e);
                continue;
            }
            host.pause();
            ActivityController<? extends Activity> screen = Robolectric.buildActivity(type, intent).setup();
            String name = type.getSimpleName();
            if (screen.get() instanceof LicenseActivity) {
                name += " loading " + shadowOf(((LicenseActivity) screen.get()).binding.webView).getLastLoadedUrl();
            }
            ExampleActivity.say("screen open: " + name);
            if (screen.get() instanceof WaveAdViewActivity && "VAST".equals(intent.getStringExtra("adViewType"))) {
                playVideo(((WaveAdViewActivity) screen.get()).binding.videoPlayer.videoView);
            }
            await(3000);
            View close = screen.get().findViewById(io.privonor.wave.R.id.close);
            if (close != null && until(30000, () -> close.getVisibility() == View.VISIBLE && close.isEnabled())) {
                close.performClick();
                until(5000, () -> screen.get().isFinishing());
            }
            screen.get().finish();
            screen.pause().stop().destroy();
            host.resume();
            await(2000);
            ExampleActivity.say("screen closed: " + type.getSimpleName());
        }
        // A mediated network shows its full-screen ad in a window over the app: the user closes it.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ArrayList<View> close = new ArrayList<>();
        if (dialog != null && dialog.isShowing()) {
            dialog.getWindow().getDecorView().findViewsWithText(close, "Close", View.FIND_VIEWS_WITH_TEXT);
        }
        if (!close.isEmpty()) {
            await(3000);
            close.get(0).performClick();
            await(2000);
        }
    }

    /**
     * Plays a VAST ad's video as a device's media player would (Robolectric decodes none): prepares
     * it with the length the stand-in's VAST gives its media (5 s), starts it, lets it play, and
     * reports its end.
     */
    static void playVideo(VideoView video) {
        MediaPlayer player = preparedVideo(video, 5000);
        if (player == null) {
            return;
        }
        player.start();
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        }
        shadowOf(video).getOnCompletionListener().onCompletion(player);
    }

    /**
     * The device prepares video's media once the view has its URI (within 20 s; else null): lengthMs
     * of it, in a prepared player handed to the view's prepared listener. Also used by the tests.
     */
    public static MediaPlayer preparedVideo(VideoView video, int lengthMs) {
        if (!until(20000, () -> shadowOf(video).getVideoURIString() != null)) {
            return null;
        }
        String media = shadowOf(video).getVideoURIString();
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(media), new ShadowMediaPlayer.MediaInfo(lengthMs, 0));
        MediaPlayer player = new MediaPlayer();
        try {
            player.setDataSource(media);
            player.prepare();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        shadowOf(video).getOnPreparedListener().onPrepared(player);
        return player;
    }

    /** The next screen the app or the SDK asked Android to start, once it asks (within 3 s), or null. */
    static Intent nextStartedActivity() {
        Intent[] next = new Intent[1];
        until(3000, () -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Runs one of the app's calls; what it throws is printed, and the run goes on with the next. */
    static void step(String name, Runnable call) {
        try {
            call.run();
        } catch (RuntimeException e) {
            System.out.println("example: " + name + " threw " + e + " at " + e.getStackTrace()[0]);
        }
    }

    static void sleep() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
