// Stand-in for the Pangle SDK configuration (Pangle ad SDK, served by no registry here): the app id to initialise with, and the
// child-directed setting the SDK keeps.
package com.bytedance.sdk.openadsdk.api.init;

public final class PAGConfig {
    static volatile int childDirected = -1;

    final String appId;

    private PAGConfig(String appId) {
        this.appId = appId;
    }

    public static void setChildDirected(int childDirected) {
        PAGConfig.childDirected = childDirected;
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
