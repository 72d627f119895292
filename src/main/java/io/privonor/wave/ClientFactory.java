/*
 * Zero-argument function that builds a new NetworkRequester on each invoke from the Application
 * held by ServiceLocator and the shared OkHttpClient; reading httpClient's lazy value creates that
 * client on first use, after which every requester reuses it.
 */
package io.privonor.wave;

import android.app.Application;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import okhttp3.OkHttpClient;

public final class ClientFactory extends Lambda implements Function0 {
    public static final ClientFactory INSTANCE = new ClientFactory();

    public ClientFactory() {
        super(0);
    }

    @Override // kotlin2.jvm.functions.Function0
    public final Object invoke() {
        ServiceLocator privonorGlobals = ServiceLocator.instance;
        Application application = ServiceLocator.getApplication();
        OkHttpClient value = (OkHttpClient) ServiceLocator.httpClient.getValue();
        return new NetworkRequester(application, value);
    }
}
