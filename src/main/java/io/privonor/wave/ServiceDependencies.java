/*
 * Groups three required collaborators: a tracking parameter provider, a proto service client and a
 * header provider. The constructor rejects a null for each one through Kotlin's parameter checks,
 * so a built instance never holds null. The constructor takes the provider first, unlike the field
 * order.
 */
package io.privonor.wave;

import kotlin.jvm.internal.Intrinsics;

public final class ServiceDependencies {
    public final ProtoServiceContract serviceClient;
    public final MetadataHeaderProvider headers;
    public final AdModelFactory trackingParameterProvider;

    public ServiceDependencies(AdModelFactory trackingParameterProvider, ProtoServiceContract serviceClient, MetadataHeaderProvider headers) {
        Intrinsics.checkNotNullParameter(trackingParameterProvider, "trackingParameterProvider");
        Intrinsics.checkNotNullParameter(serviceClient, "serviceClient");
        Intrinsics.checkNotNullParameter(headers, "headers");
        this.trackingParameterProvider = trackingParameterProvider;
        this.serviceClient = serviceClient;
        this.headers = headers;
    }
}
