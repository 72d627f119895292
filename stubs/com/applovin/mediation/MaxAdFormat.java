// Stand-in for com.applovin.mediation.MaxAdFormat (AppLovin MAX SDK, served by no registry here): the full-screen ad formats
// with their labels.
package com.applovin.mediation;

public final class MaxAdFormat {
    public static final MaxAdFormat REWARDED = new MaxAdFormat("REWARDED");
    public static final MaxAdFormat INTERSTITIAL = new MaxAdFormat("INTER");
    public static final MaxAdFormat REWARDED_INTERSTITIAL = new MaxAdFormat("REWARDED_INTER");
    public static final MaxAdFormat APP_OPEN = new MaxAdFormat("APPOPEN");

    private final String label;

    private MaxAdFormat(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }
}
