/*
 * Converts InstallPromptModel to and from JSONObject using the keys templateUrl,
 * downloadedTemplatePath and params. fromJson parses the text and delegates to fromJSONObject.
 * That method returns null for a null object and throws JSONException when any key is missing.
 * toJSONObject writes the three fields and rethrows any failure unchanged through sneakyThrow, so
 * a checked JSONException can escape without a throws clause.
 */
package io.privonor.wave;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Converts an InstallPromptModel object to a JSONObject and vice versa.
 */
public final class TemplateParamsJsonAdapter implements JsonConvertible {

    @Override
    public final Object fromJSONObject(JSONObject jSONObject) throws JSONException {
        InstallPromptModel installPromptModel = null;

        // The null branch is reachable only by calling fromJSONObject directly, because fromJson
        // always passes a freshly parsed object.
        if (jSONObject != null) {
            String string = jSONObject.getString("templateUrl");
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");

            String string2 = jSONObject.getString("downloadedTemplatePath");
            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");

            String string3 = jSONObject.getString("params");
            Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");

            installPromptModel = new InstallPromptModel(string, string2, string3);
        }

        return installPromptModel;
    }

    @Override
    public final Object fromJson(String json) throws JSONException {
        Intrinsics.checkNotNullParameter(json, "json");
        return  fromJSONObject(new JSONObject(json));
    }

    @Override
    public final JSONObject toJSONObject(Object object) {
        try {
            InstallPromptModel installPromptModel = (InstallPromptModel) object;
            Intrinsics.checkNotNullParameter(installPromptModel, "value");

            JSONObject jSONObject = new JSONObject();
            jSONObject.put("templateUrl", installPromptModel.templateUrl);
            jSONObject.put("downloadedTemplatePath", installPromptModel.downloadedTemplatePath);
            jSONObject.put("params", installPromptModel.params);

            return jSONObject;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as it is. The
        // RuntimeException return type exists only so callers can write throw.
        throw (T) thrown;
    }
}
