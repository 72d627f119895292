// Stand-in for com.bytedance.sdk.openadsdk.api.init.PAGConfig (Pangle ad SDK, served by no registry here): the app id
// to initialise with, and the child-directed setting the app may change at any time.
package com.bytedance2.sdk.openadsdk.api.init;

public final class PAGConfig {
    private static volatile int childDirected = -1;

    final String appId;

    private PAGConfig(String appId) {
        this.appId = appId;
    }

    /** 1: the user is a child, 0: not, -1: unknown. */
    public static void setChildDirected(int childDirected) {
        PAGConfig.childDirected = childDirected;
    }

    static int getChildDirected() {
        return childDirected;
    }

    public static final class Builder {
        private String appId;

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public PAGConfig build() {
            return new PAGConfig(appId);
        }
    }
}
