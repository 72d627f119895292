// Stand-in for com.facebook.ads.Ad (Meta Audience Network SDK, served by no registry here): what every ad is.
package com.facebook.ads;

public interface Ad {
    void destroy();
}
