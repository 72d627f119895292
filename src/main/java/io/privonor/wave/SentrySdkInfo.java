/*
 * Value object pairing a name with a version, both non-null, with equality over both. The
 * no-argument constructor fills in the package name and a fixed version string, and the static
 * INSTANCE is handed to WireMessage.
 */
package io.privonor.wave;

import kotlin.jvm.internal.Intrinsics;

public final class SentrySdkInfo extends WireMessage {
    public static final NameVersionJsonSerializer INSTANCE = new NameVersionJsonSerializer();

    public final String sdkName;

    public final String sdkVersion;

    public SentrySdkInfo(String sdkName, String sdkVersion) {
        super(INSTANCE);
        Intrinsics.checkNotNullParameter(sdkName, "sdkName");
        Intrinsics.checkNotNullParameter(sdkVersion, "sdkVersion");
        this.sdkName = sdkName;
        this.sdkVersion = sdkVersion;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SentrySdkInfo)) {
            return false;
        }
        SentrySdkInfo sentrySdkInfo = (SentrySdkInfo) obj;
        if (!Intrinsics.areEqual(this.sdkName, sentrySdkInfo.sdkName) || !Intrinsics.areEqual(this.sdkVersion, sentrySdkInfo.sdkVersion)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The sdkName hash times 31 plus the sdkVersion hash, over the same two fields that equals
        // compares.
        return this.sdkVersion.hashCode() + (this.sdkName.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // The printed label is SentrySdk, not the class name.
        StringBuilder sb = new StringBuilder("SentrySdk(sdkName=");
        sb.append(this.sdkName);
        sb.append(", sdkVersion=");
        return StringAppender.appendChar(sb, this.sdkVersion, ')');
    }

    public SentrySdkInfo() {
        // This default pair feeds the main constructor, so its non-null checks apply here too.
        this("io.privonor.wave", "1.3.0");
    }
}
