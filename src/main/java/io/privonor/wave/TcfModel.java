/*
 * Holds a required TCF config, an optional second config and a mutable raw config string, and
 * compares and hashes them by all three. The shared TcfJsonAdapter is passed to the WireMessage
 * base.
 */
package io.privonor.wave;

import kotlin.jvm.internal.Intrinsics;

public final class TcfModel extends WireMessage {
    public static final TcfJsonAdapter Companion = new TcfJsonAdapter();
    public final TcfConfig tcf;
    public final TCFConfig tcfConfig;
    public String rawConfig;

    public TcfModel(TcfConfig tcf2, TCFConfig tcfConfig2, int i) {
        // Bit 2 of the flags drops the given config. Flags 2 give a null tcfConfig, flags 0 keep
        // it, and rawConfig always starts null.
        this(tcf2, (i & 2) != 0 ? null : tcfConfig2, (String) null);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("TCFModel(tcf=").append(this.tcf).append(", tcfConfig=").append(this.tcfConfig).append(", rawConfig=");
        return StringAppender.appendChar(sb, this.rawConfig, ')');
    }

    public TcfModel(TcfConfig tcf2, TCFConfig tcfConfig2, String str) {
        super(Companion);
        Intrinsics.checkNotNullParameter(tcf2, "tcf");
        this.tcf = tcf2;
        this.tcfConfig = tcfConfig2;
        this.rawConfig = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TcfModel)) {
            return false;
        }
        TcfModel other = (TcfModel) obj;
        return Intrinsics.areEqual(this.tcf, other.tcf) && Intrinsics.areEqual(this.tcfConfig, other.tcfConfig) && Intrinsics.areEqual(this.rawConfig, other.rawConfig);
    }

    @Override
    public final int hashCode() {
        int i;
        // Folds tcf, then tcfConfig, then rawConfig with a factor of 31, a null part counting as
        // 0. This matches the fields that equals compares.
        int hashCode = this.tcf.hashCode() * 31;
        TCFConfig tcfConfig2 = this.tcfConfig;
        int configHash = tcfConfig2 == null ? 0 : tcfConfig2.hashCode();
        String str = this.rawConfig;
        if (str != null) {
            i = str.hashCode();
        } else {
            i = 0;
        }
        return ((hashCode + configHash) * 31) + i;
    }
}
