// Stand-in for com.applovin.mediation.MaxAd (AppLovin MAX SDK, served by no registry here): a shown ad's revenue, the
// network and DSP that served it, its placements, format and creative.
package com.applovin.mediation;

public final class MaxAd {
    private final double revenue;
    private final String dspName;
    private final String networkName;
    private final String placement;
    private final String networkPlacement;
    private final MaxAdFormat format;
    private final String creativeId;

    public MaxAd(double revenue, String dspName, String networkName, String placement, String networkPlacement, MaxAdFormat format, String creativeId) {
        this.revenue = revenue;
        this.dspName = dspName;
        this.networkName = networkName;
        this.placement = placement;
        this.networkPlacement = networkPlacement;
        this.format = format;
        this.creativeId = creativeId;
    }

    public double getRevenue() {
        return revenue;
    }

    public String getDspName() {
        return dspName;
    }

    public String getNetworkName() {
        return networkName;
    }

    public String getPlacement() {
        return placement;
    }

    public String getNetworkPlacement() {
        return networkPlacement;
    }

    public MaxAdFormat getFormat() {
        return format;
    }

    public String getCreativeId() {
        return creativeId;
    }
}
