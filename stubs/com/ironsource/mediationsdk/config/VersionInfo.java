// Stand-in for com.ironsource.mediationsdk.config.VersionInfo (IronSource SDK, served by no registry here): the time the SDK version
// stood in for was built.
package com.ironsource.mediationsdk.config;

public final class VersionInfo {
    public static final long BUILD_UNIX_TIME = 1716800000000L;

    private VersionInfo() {
    }
}
