// Stand-in for the OM SDK's AdEvents (IAB Open Measurement SDK, served by no registry here): the ad's loaded and impression events, recorded by its
// session once it has started; one AdEvents per session.
package com.iab.omid.library.adjoeio.adsession;

public final class AdEvents {
    private final AdSession session;

    private AdEvents(AdSession session) {
        this.session = session;
    }

    public static AdEvents createAdEvents(AdSession session) {
        if (session.hasAdEvents) {
            throw new IllegalStateException("AdEvents already exists for AdSession");
        }
        if (session.finished) {
            throw new IllegalStateException("AdSession is finished");
        }
        session.hasAdEvents = true;
        return new AdEvents(session);
    }

    public void loaded() {
        session.checkActive();
        session.record("loaded");
    }

    public void impressionOccurred() {
        session.checkActive();
        session.record("impressionOccurred");
    }
}
