// Stand-in for com.ironsource.mediationsdk.impressionData.ImpressionDataListener (IronSource SDK, served by no registry here).
package com.ironsource.mediationsdk.impressionData;

public interface ImpressionDataListener {
    void onImpressionSuccess(ImpressionData impressionData);
}
