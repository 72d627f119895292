/*
 * A Wire protobuf adapter for a VungleParams message with one required string field, placement_id,
 * at tag 1. decode reads tags until the end marker, keeps the string and saves any other fields as
 * raw unknown bytes. encode and encodedSize count those bytes as part of the message, while redact
 * drops them.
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

public final class VungleParamsAdapter extends ProtoAdapter {
    public VungleParamsAdapter(FieldEncoding fieldEncoding, KClass type, Syntax syntax) {
        // The null argument gives the adapter no identity value. The type URL and the source path
        // name the message in its proto definition.
        super(fieldEncoding, type, "type.googleapis.com/ssp.service.v1.RequestAdResponse.VungleParams", syntax, null, "ssp/service/v1/service.proto");
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final Object decode(ProtoReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        long beginMessage = reader.beginMessage();
        String placementId = null;
        while (true) {
            int nextTag = reader.nextTag();
            // nextTag returns -1 at the end of the message. Tag 1 is placement_id, and every other
            // tag is skipped into the unknown-field buffer.
            if (nextTag != -1) {
                if (nextTag != 1) {
                    reader.readUnknownField(nextTag);
                } else {
                    // A repeated tag 1 overwrites the earlier value, so the last occurrence wins.
                    // For example, the bytes 0A 03 61 62 63 decode to abc.
                    placementId = ProtoAdapter.STRING.decode(reader);
                }
            } else {
                ByteString unknownFields = reader.endMessageAndGetUnknownFields(beginMessage);
                VungleParams.Companion.getClass();
                // A message without tag 1 fails with the missing-required-fields exception naming
                // placement_id, instead of producing a VungleParams with a null id.
                if (placementId != null) {
                    return new VungleParams(placementId, unknownFields);
                }
                throw Internal.missingRequiredFields(new Object[]{placementId, "placement_id"});
            }
        }
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final void encode(ProtoWriter writer, Object obj) throws IOException {
        VungleParams value = (VungleParams) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(value, "value");
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.placementId);
        writer.writeBytes(((AndroidMessage) value).unknownFields());
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final int encodedSize(Object obj) {
        VungleParams value = (VungleParams) obj;
        Intrinsics.checkNotNullParameter(value, "value");
        // For placementId abc this is one tag byte, one length byte and three data bytes, five in
        // all, plus the size of the unknown bytes.
        return ProtoAdapter.STRING.encodedSizeWithTag(1, value.placementId) + ((AndroidMessage) value).unknownFields().size();
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final Object redact(Object obj) {
        VungleParams value = (VungleParams) obj;
        Intrinsics.checkNotNullParameter(value, "value");
        // Redaction keeps placementId but replaces the unknown fields with an empty ByteString.
        ByteString unknownFields = ByteString.EMPTY;
        String placementId = value.placementId;
        Intrinsics.checkNotNullParameter(placementId, "placement_id");
        Intrinsics.checkNotNullParameter(unknownFields, "unknownFields");
        return new VungleParams(placementId, unknownFields);
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final void encode(ReverseProtoWriter writer, Object obj) throws IOException {
        VungleParams value = (VungleParams) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(value, "value");
        // ReverseProtoWriter builds its output from the end backwards. Writing the unknown bytes
        // first places them after field 1, which matches the forward encode order.
        writer.writeBytes(((AndroidMessage) value).unknownFields());
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.placementId);
    }
}
