/*
 * Encodes and decodes the MetaRequestAdExt protobuf message with Wire. It has three string fields:
 * tag 1 bid_token and tag 2 app_id, both required when decoding, and tag 3, the placement id,
 * which may be absent. decode, both encode variants and encodedSize must agree on these tags;
 * unknown fields read by decode are kept and written back after the known ones, so they survive a
 * round trip, while redact drops them.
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

public final class MetaRequestAdExtAdapter extends ProtoAdapter {
    public MetaRequestAdExtAdapter(FieldEncoding fieldEncoding, KClass kClass, Syntax syntax) {
        // The type URL and proto path passed to the base adapter identify this message, for
        // example when it is packed into an Any; fieldEncoding, kClass and syntax come from the
        // caller.
        super(fieldEncoding, kClass, "type.googleapis.com/ext.adapter.meta.v1.MetaRequestAdExt", syntax, null, "ext/adapter/meta/v1/ext.proto");
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final Object decode(ProtoReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        long beginMessage = reader.beginMessage();
        Object obj = null;
        String str = null;
        String str2 = null;
        while (true) {
            int nextTag = reader.nextTag();
            // nextTag returns -1 at the end of the message; until then a repeated tag overwrites
            // the earlier value, so the last one wins, and any other tag is kept as an unknown
            // field.
            if (nextTag != -1) {
                if (nextTag != 1) {
                    if (nextTag != 2) {
                        if (nextTag != 3) {
                            reader.readUnknownField(nextTag);
                        } else {
                            str2 = (String) ProtoAdapter.STRING.decode(reader);
                        }
                    } else {
                        obj = (String) ProtoAdapter.STRING.decode(reader);
                    }
                } else {
                    str = (String) ProtoAdapter.STRING.decode(reader);
                }
            } else {
                ByteString endMessageAndGetUnknownFields = reader.endMessageAndGetUnknownFields(beginMessage);
                Object adapter = MetaRequestAdExt.ADAPTER;
                String str3 = str;
                // A message missing bid_token, or having it but missing app_id, fails with the
                // exception from missingRequiredFields; bid_token is checked first.
                if (str3 == null) {
                    throw Internal.missingRequiredFields(str, "bid_token");
                }
                String str4 = (String) obj;
                if (str4 != null) {
                    return new MetaRequestAdExt(str3, str4, str2, endMessageAndGetUnknownFields);
                }
                throw Internal.missingRequiredFields(obj, "app_id");
            }
        }
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final void encode(ProtoWriter writer, Object obj) throws IOException {
        MetaRequestAdExt value = (MetaRequestAdExt) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(value, "value");
        ProtoAdapter protoAdapter = ProtoAdapter.STRING;
        // Bytes go out in tag order 1, 2, 3, then the unknown fields; a null placement id writes
        // nothing for tag 3.
        protoAdapter.encodeWithTag(writer, 1, value.bidToken);
        protoAdapter.encodeWithTag(writer, 2, value.appId);
        protoAdapter.encodeWithTag(writer, 3, value.placementId);
        writer.writeBytes(((AndroidMessage) value).unknownFields());
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final int encodedSize(Object obj) {
        MetaRequestAdExt value = (MetaRequestAdExt) obj;
        Intrinsics.checkNotNullParameter(value, "value");
        int size = ((AndroidMessage) value).unknownFields().size();
        ProtoAdapter protoAdapter = ProtoAdapter.STRING;
        // The sum of each tagged field's size plus the raw unknown bytes, which must match what
        // encode writes.
        return protoAdapter.encodedSizeWithTag(3, value.placementId) + protoAdapter.encodedSizeWithTag(2, value.appId) + protoAdapter.encodedSizeWithTag(1, value.bidToken) + size;
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final Object redact(Object obj) {
        MetaRequestAdExt value = (MetaRequestAdExt) obj;
        Intrinsics.checkNotNullParameter(value, "value");
        ByteString EMPTY = ByteString.EMPTY;
        String bidToken = value.bidToken;
        String appId = value.appId;
        String str = value.placementId;
        // Redaction keeps all three values and only replaces the unknown fields with an empty
        // ByteString.
        Intrinsics.checkNotNullParameter(bidToken, "bid_token");
        Intrinsics.checkNotNullParameter(appId, "app_id");
        Intrinsics.checkNotNullParameter(EMPTY, "unknownFields");
        return new MetaRequestAdExt(bidToken, appId, str, EMPTY);
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final void encode(ReverseProtoWriter writer, Object obj) throws IOException {
        MetaRequestAdExt value = (MetaRequestAdExt) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(value, "value");
        // A ReverseProtoWriter fills its buffer from the end, so writing the unknown fields first
        // and then tags 3, 2, 1 yields the same byte order as the forward encode.
        writer.writeBytes(((AndroidMessage) value).unknownFields());
        ProtoAdapter protoAdapter = ProtoAdapter.STRING;
        protoAdapter.encodeWithTag(writer, 3, value.placementId);
        protoAdapter.encodeWithTag(writer, 2, value.appId);
        protoAdapter.encodeWithTag(writer, 1, value.bidToken);
    }
}
