/*
 * Runs the example app's whole flow once under Robolectric at API level 35, with a WebView shadow
 * that finishes page loads, then checks the lines that app recorded. The interstitial placement
 * comes from a system property set to empty, so the run must report a missing placement id. Each
 * expected line is matched as a substring of all recorded lines joined by newlines, so the order
 * of the lines is not checked and a line may carry more text after it.
 */
package io.privonor.wave;

import static org.junit.Assert.assertTrue;

import com.example.waveapp.ExampleActivity;
import com.example.waveapp.ExampleRun;
import com.example.waveapp.PageFinishingWebViewShadow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The start: the example app, run against the stand-in server with a blank interstitial id, prints each callback the issue names. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = PageFinishingWebViewShadow.class)
public class ExampleStartTest {
    @Test
    public void exampleStartPrintsEachCallbackAndTheBlankPlacementError() {
        // An empty value leads to the missing-placement error path. It is cleared in finally so
        // that later tests in the same JVM do not inherit it.
        System.setProperty("example.interstitial", "");
        try {
            new ExampleRun().run();
        } finally {
            System.clearProperty("example.interstitial");
        }
        String printed = String.join("\n", ExampleActivity.lines);
        // Several entries are prefixes: the onImpression entry stops before the closing brace, so
        // further keys after placementId still match.
        for (String line : new String[] {"onInitializationCompleted", "rewarded onAdLoad rewarded-1", "rewarded onShow",
                "rewarded onAdRewarded 10.0", "rewarded onClose", "onImpression {externalUserId=example-user, placementId=rewarded-1",
                "banner onBannerAdLoaded", "banner onBannerAdShown", "banner onBannerAdDismissed", "consent onPresented", "consent onFinished",
                "screen open: LicenseActivity loading http://", "interstitial onError Placement Id is missing",
                "belriza integrateWithAppLovinMax done: AppLovin MAX user id example-user",
                "stand-in server ExternalEventsService/LogEvent received ExternalEventAdditionalInfo{ad_info=AdInfo{target=https://advertiser.example/max, cpm=0.002"}) {
            assertTrue(line + " not in:\n" + printed, printed.contains(line));
        }
    }
}
