// Stand-in for the OM SDK's VerificationScriptResource (IAB Open Measurement SDK, served by no registry here): a verification script's vendor, URL and
// parameters.
package com.iab.omid.library.adjoeio.adsession;

import org.json.JSONException;
import org.json.JSONObject;

import java.net.URL;

public final class VerificationScriptResource {
    private final String vendorKey;
    private final URL resourceUrl;
    private final String parameters;

    private VerificationScriptResource(String vendorKey, URL resourceUrl, String parameters) {
        this.vendorKey = vendorKey;
        this.resourceUrl = resourceUrl;
        this.parameters = parameters;
    }

    public static VerificationScriptResource createVerificationScriptResourceWithParameters(String vendorKey, URL resourceUrl, String parameters) {
        if (vendorKey == null || vendorKey.isEmpty() || parameters == null || parameters.isEmpty()) {
            throw new IllegalArgumentException("Vendor key and parameters must not be empty");
        }
        return new VerificationScriptResource(vendorKey, resourceUrl, parameters);
    }

    public static VerificationScriptResource createVerificationScriptResourceWithoutParameters(URL resourceUrl) {
        return new VerificationScriptResource(null, resourceUrl, null);
    }

    public JSONObject toJsonObject() {
        JSONObject json = new JSONObject();
        try {
            json.put("vendorKey", vendorKey);
            json.put("resourceUrl", resourceUrl.toString());
            json.put("verificationParameters", parameters);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return json;
    }
}
