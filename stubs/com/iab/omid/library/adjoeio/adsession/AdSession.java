// Stand-in for the OM SDK's AdSession (IAB Open Measurement SDK, served by no registry here): accepts the ad view, friendly obstructions, start and
// finish, and records them with the events of its AdEvents and MediaEvents, in order
// (getRecordedEvents, the stand-in's own accessor, lists them). Nothing is measured or sent.
package com.iab.omid.library.adjoeio.adsession;

import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

public class AdSession {
    final AdSessionConfiguration configuration;
    final AdSessionContext context;
    private final String adSessionId = UUID.randomUUID().toString();
    private final List<String> events = Collections.synchronizedList(new ArrayList<>());
    private View adView;
    boolean started;
    boolean finished;
    boolean hasAdEvents;

    AdSession(AdSessionConfiguration configuration, AdSessionContext context) {
        this.configuration = configuration;
        this.context = context;
    }

    public static AdSession createAdSession(AdSessionConfiguration configuration, AdSessionContext context) {
        if (configuration == null || context == null) {
            throw new IllegalArgumentException("AdSessionConfiguration and AdSessionContext must not be null");
        }
        return new AdSession(configuration, context);
    }

    public String getAdSessionId() {
        return adSessionId;
    }

    public void registerAdView(View view) {
        if (!finished) {
            adView = view;
            record("registerAdView");
        }
    }

    public void addFriendlyObstruction(View view, FriendlyObstructionPurpose purpose, String detailedReason) {
        if (!finished) {
            record("addFriendlyObstruction:" + purpose + ":" + detailedReason);
        }
    }

    public void start() {
        if (!started && !finished) {
            started = true;
            record("start");
        }
    }

    public void finish() {
        if (!finished) {
            finished = true;
            adView = null;
            record("finish");
        }
    }

    public List<String> getRecordedEvents() {
        return new ArrayList<>(events);
    }

    /** The stand-in's own: records an event of this session's AdEvents or MediaEvents. */
    public void record(String event) {
        events.add(event);
    }

    void checkActive() {
        if (!started) {
            throw new IllegalStateException("AdSession is not started");
        }
        if (finished) {
            throw new IllegalStateException("AdSession is finished");
        }
    }
}
