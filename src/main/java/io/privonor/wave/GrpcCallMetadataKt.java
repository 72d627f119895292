/*
 * Merges extra entries into a Wire GrpcCall's request metadata and returns the same call, so calls
 * can be chained.
 */
package io.privonor.wave;

import com.squareup.wire.GrpcCall;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.MapsKt;

public abstract class GrpcCallMetadataKt {

    public static final GrpcCall addRequestMetadata(GrpcCall grpcCall, LinkedHashMap<String, String> metadata) {
        Map<String, String> newRequestMetadata = MapsKt.toMutableMap(grpcCall.getRequestMetadata());
        // These are added after the existing entries are copied, so a key found in both maps takes
        // the value from metadata.
        newRequestMetadata.putAll(MapsKt.toMap(metadata));

        grpcCall.setRequestMetadata(newRequestMetadata);

        return grpcCall;
    }
}
