// Stand-in for com.ironsource.mediationsdk.impressionData.ImpressionData (IronSource SDK, served by no registry here): the fields of an
// impression, read from its JSON as the SDK delivers it.
package com.ironsource.mediationsdk.impressionData;

import org.json.JSONObject;

public final class ImpressionData {
    private final JSONObject json;

    public ImpressionData(JSONObject json) {
        this.json = json;
    }

    private String text(String key) {
        return json.isNull(key) ? null : json.optString(key, null);
    }

    public String getAuctionId() {
        return text("auctionId");
    }

    public String getAdUnit() {
        return text("adUnit");
    }

    public String getAdNetwork() {
        return text("adNetwork");
    }

    public String getPlacement() {
        return text("placement");
    }

    public Double getRevenue() {
        return json.has("revenue") && !json.isNull("revenue") ? json.optDouble("revenue") : null;
    }
}
