// Stand-in for the Pangle reward item (Pangle ad SDK, served by no registry here).
package com.bytedance.sdk.openadsdk.api.reward;

public final class PAGRewardItem {
    private final int amount;
    private final String name;

    public PAGRewardItem(int amount, String name) {
        this.amount = amount;
        this.name = name;
    }

    public int getRewardAmount() {
        return amount;
    }

    public String getRewardName() {
        return name;
    }
}
