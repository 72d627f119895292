// Stand-in for com.facebook.ads.Ad (Meta Audience Network SDK, served by no registry here).
package com.facebook.ads;

public interface Ad {
    String getPlacementId();

    void destroy();
}
