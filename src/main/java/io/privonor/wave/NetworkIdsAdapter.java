/*
 * Converts the network ID message, an app ID plus an optional placement ID, between protobuf bytes
 * and NetworkIds using Wire. decode reads string field 1 as appId and field 2 as placementId,
 * keeps any other field as unknown bytes, and throws unless field 1 was present. Both encoders
 * write the two fields and the unknown bytes, encodedSize predicts that length, and redact drops
 * the unknown bytes.
 */
package io.privonor.wave;

import com.squareup.wire.AndroidMessage;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

import okio.ByteString;

public final class NetworkIdsAdapter extends ProtoAdapter<NetworkIds> {
    public NetworkIdsAdapter(FieldEncoding fieldEncoding, KClass kClass, Syntax syntax) {
        // The type URL and .proto path identify this message type to Wire; the null identity means
        // no value is skipped as a default.
        super(fieldEncoding, kClass, "type.googleapis.com/ext.adapter.pangle.v1.NetworkIds", syntax, null, "ext/adapter/pangle/v1/ext.proto");
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final NetworkIds decode(ProtoReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        long beginMessage = reader.beginMessage();
        Object appId = null;
        Object placementId = null;
        while (true) {
            int nextTag = reader.nextTag();
            // The end of the message is detected here, and the unknown bytes are collected before
            // the check; a message holding only field 2 therefore ends in a missing-appid
            // exception.
            if (nextTag == -1) {
                ByteString endMessageAndGetUnknownFields = reader.endMessageAndGetUnknownFields(beginMessage);
                String appIdValue = (String) appId;
                if (appIdValue != null) {
                    return new NetworkIds(appIdValue, (String) placementId, endMessageAndGetUnknownFields);
                }
                throw Internal.missingRequiredFields(appId, "appid");
            } else if (nextTag == 1) {
                // A repeated field 1 overwrites the earlier value, so the last one wins; field 2
                // behaves the same way.
                appId = ProtoAdapter.STRING.decode(reader);
            } else if (nextTag != 2) {
                // Field numbers other than 1 and 2 are kept as unknown bytes and written back out
                // by encode.
                reader.readUnknownField(nextTag);
            } else {
                placementId = ProtoAdapter.STRING.decode(reader);
            }
        }
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final void encode(ProtoWriter protoWriter, NetworkIds obj) throws IOException {
        NetworkIds value = (NetworkIds) obj;
        Intrinsics.checkNotNullParameter(protoWriter, "writer");
        Intrinsics.checkNotNullParameter(value, "value");
        ProtoAdapter protoAdapter = ProtoAdapter.STRING;
        protoAdapter.encodeWithTag(protoWriter, 1, value.appId);
        protoAdapter.encodeWithTag(protoWriter, 2, value.placementId);
        // The unknown bytes are written after the known fields so that they survive a
        // decode-then-encode round trip.
        protoWriter.writeBytes(((AndroidMessage) value).unknownFields());
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final int encodedSize(NetworkIds obj) {
        NetworkIds value = (NetworkIds) obj;
        Intrinsics.checkNotNullParameter(value, "value");
        int size = ((AndroidMessage) value).unknownFields().size();
        ProtoAdapter protoAdapter = ProtoAdapter.STRING;
        // The total must match what both encode overloads write; placementId may be null when it
        // was absent on decode.
        int encodedSizeWithTag = protoAdapter.encodedSizeWithTag(2, value.placementId) + protoAdapter.encodedSizeWithTag(1, value.appId) + size;
        return encodedSizeWithTag;
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final NetworkIds redact(NetworkIds obj) {
        NetworkIds value = (NetworkIds) obj;
        Intrinsics.checkNotNullParameter(value, "value");
        // Both known fields are kept; only the unknown bytes are cleared, and appId must still be
        // non-null.
        ByteString unknownFields = ByteString.EMPTY;
        String appId = value.appId;
        String placementId = value.placementId;
        Intrinsics.checkNotNullParameter(appId, "appid");
        Intrinsics.checkNotNullParameter(unknownFields, "unknownFields");
        return new NetworkIds(appId, placementId, unknownFields);
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final void encode(ReverseProtoWriter reverseProtoWriter, NetworkIds obj) throws IOException {
        NetworkIds value = (NetworkIds) obj;
        Intrinsics.checkNotNullParameter(reverseProtoWriter, "writer");
        Intrinsics.checkNotNullParameter(value, "value");
        // The reverse writer fills its buffer from the back, so writing the unknown bytes first,
        // then field 2, then field 1 gives the same byte order as the forward encode.
        reverseProtoWriter.writeBytes(((AndroidMessage) value).unknownFields());
        ProtoAdapter protoAdapter = ProtoAdapter.STRING;
        protoAdapter.encodeWithTag(reverseProtoWriter, 2, value.placementId);
        protoAdapter.encodeWithTag(reverseProtoWriter, 1, value.appId);
    }
}
