/*
 * Value object that holds a template URL, a downloaded template path and a params string, all
 * required to be non-null. Equality and hashing go by all three fields, and the static ADAPTER is
 * handed to WireMessage.
 */
package io.privonor.wave;

import kotlin.jvm.internal.Intrinsics;

public final class InstallPromptModel extends WireMessage {
    public static final TemplateParamsJsonAdapter ADAPTER = new TemplateParamsJsonAdapter();

    public final String downloadedTemplatePath;

    public final String params;

    public final String templateUrl;

    public InstallPromptModel(String templateUrl, String downloadedTemplatePath, String params) {
        super(ADAPTER);
        // A null in any argument throws before any field is assigned.
        Intrinsics.checkNotNullParameter(templateUrl, "templateUrl");
        Intrinsics.checkNotNullParameter(downloadedTemplatePath, "downloadedTemplatePath");
        Intrinsics.checkNotNullParameter(params, "params");
        this.templateUrl = templateUrl;
        this.downloadedTemplatePath = downloadedTemplatePath;
        this.params = params;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InstallPromptModel)) {
            return false;
        }
        InstallPromptModel installPromptModel = (InstallPromptModel) obj;
        // Field-by-field comparison; a subclass cannot occur because the class is final.
        if (!Intrinsics.areEqual(this.templateUrl, installPromptModel.templateUrl) || !Intrinsics.areEqual(this.downloadedTemplatePath, installPromptModel.downloadedTemplatePath) || !Intrinsics.areEqual(this.params, installPromptModel.params)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Feeds exactly the three fields that equals compares, so equal models hash equally; the
        // templateUrl hash is pre-multiplied by 31 and the params hash is added last.
        return this.params.hashCode() + HashCodeCombiner.combine(this.downloadedTemplatePath, this.templateUrl.hashCode() * 31, 31);
    }

    public final String toString() {
        // Produces text like InstallPromptModel(templateUrl=a, downloadedTemplatePath=b,
        // params=c); StringAppender adds the closing parenthesis.
        StringBuilder sb = new StringBuilder("InstallPromptModel(templateUrl=");
        sb.append(this.templateUrl);
        sb.append(", downloadedTemplatePath=");
        sb.append(this.downloadedTemplatePath);
        sb.append(", params=");
        return StringAppender.appendChar(sb, this.params, ')');
    }
}
