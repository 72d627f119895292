/*
 * Fetches the OMSDK JavaScript over HTTP and stores it in the loader's cache, paired with a
 * ConfigSource. If the response has no body, or the request throws, the cache gets the loader's
 * own loadOmsdkScript result instead. So the cache is set on every run, and each thrown failure is
 * also traced and reported.
 */
package io.privonor.wave;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import okhttp3.ResponseBody;

public final class OmsdkJsFetcher extends Lambda<Unit> implements Function0<Unit> {
    public final ApplicationConfigLoader provider;

    public OmsdkJsFetcher(ApplicationConfigLoader applicationConfigLoader) {
        super(0);
        this.provider = applicationConfigLoader;
    }

    @Override
    public final Unit invoke() {
        Pair pair;
        try {
            ResponseBody body = NetworkRequester.get(this.provider.httpCall, ServerUrls.resolve("https://omsdk.adserver.example/omsdk-v1.js"), null, 13).body();
            String script;

            // Each clause short-circuits, so a missing body or string falls through to the
            // fallback script.
            if (body == null || (script = body.string()) == null || (pair = TuplesKt.to(script, ConfigSource.Network)) == null) {
                pair = this.provider.loadOmsdkScript();
            }

            this.provider.cache.set(pair);
        } catch (Exception e) {
            ApplicationConfigLoader provider = this.provider;
            provider.cache.set(provider.loadOmsdkScript());

            WaveLogger.logTrace("OMSDKjsProvider#onFailure: ", 4);
            LogDefaults.log(this.provider.sentry, "FAIL_RETRIEVE_OMSDK_JS", e, null, null, 12);
        }

        return Unit.INSTANCE;
    }
}
