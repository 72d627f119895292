// Stand-in for the OM SDK's MediaEvents (IAB Open Measurement SDK, served by no registry here): a
// video ad's playback events, recorded by its session.
package com.iab.omid.library.adjoeio.adsession.media;

import com.iab.omid.library.adjoeio.adsession.AdSession;

public final class MediaEvents {
    private final AdSession session;

    private MediaEvents(AdSession session) {
        this.session = session;
    }

    public static MediaEvents createMediaEvents(AdSession session) {
        return new MediaEvents(session);
    }

    public void start(float duration, float mediaPlayerVolume) {
        session.record("start:" + duration + ":" + mediaPlayerVolume);
    }

    public void firstQuartile() {
        session.record("firstQuartile");
    }

    public void midpoint() {
        session.record("midpoint");
    }

    public void thirdQuartile() {
        session.record("thirdQuartile");
    }

    public void complete() {
        session.record("complete");
    }

    public void pause() {
        session.record("pause");
    }

    public void resume() {
        session.record("resume");
    }

    public void skipped() {
        session.record("skipped");
    }
}
