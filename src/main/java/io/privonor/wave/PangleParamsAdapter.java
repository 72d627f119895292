/*
 * Wire protobuf adapter for PangleParams, whose only known field is the required string
 * placement_id under tag 1. decode scans tags until the end marker, keeps the last placement id
 * and buffers every other tag as unknown bytes. It throws instead of building a message if no id
 * was read. The forward and reverse encoders write the id and the unknown bytes in mirrored order,
 * and redact clears only the unknown bytes.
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

public final class PangleParamsAdapter extends ProtoAdapter<PangleParams> {
    public PangleParamsAdapter(FieldEncoding fieldEncoding, KClass kClass, Syntax syntax) {
        super(fieldEncoding, kClass, "type.googleapis.com/ssp.service.v1.RequestAdResponse.PangleParams", syntax, null, "ssp/service/v1/service.proto");
    }

    public final PangleParams decode(ProtoReader protoReader) throws IOException {
        Intrinsics.checkNotNullParameter(protoReader, "reader");
        long beginMessage = protoReader.beginMessage();
        // Null until tag 1 arrives; this null is the required-field check at the end of decode.
        String placementId = null;
        while (true) {
            int nextTag = protoReader.nextTag();
            if (nextTag == -1) {
                ByteString endMessageAndGetUnknownFields = protoReader.endMessageAndGetUnknownFields(beginMessage);
                Object companion = PangleParams.Companion;
                if (placementId == null) {
                    // A message without placement_id is rejected with an exception that names the
                    // field, so no PangleParams ever has a null id.
                    throw Internal.missingRequiredFields(new Object[]{placementId, "placement_id"});
                }
                return new PangleParams(placementId, endMessageAndGetUnknownFields);
            } else if (nextTag != 1) {
                // Any other tag, such as 2 or 7, is kept as unknown bytes for re-encoding.
                protoReader.readUnknownField(nextTag);
            } else {
                placementId = (String) ProtoAdapter.STRING.decode(protoReader);
            }
        }
    }

    public final void encode(ProtoWriter protoWriter, PangleParams obj) throws IOException {
        PangleParams pangleParams = (PangleParams) obj;
        Intrinsics.checkNotNullParameter(protoWriter, "writer");
        Intrinsics.checkNotNullParameter(pangleParams, "value");
        ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, pangleParams.placementId);
        protoWriter.writeBytes(((AndroidMessage) pangleParams).unknownFields());
    }

    public final int encodedSize(PangleParams obj) {
        PangleParams pangleParams = (PangleParams) obj;
        Intrinsics.checkNotNullParameter(pangleParams, "value");
        // Must match encode byte for byte: the tagged id plus the unknown-field length.
        return ProtoAdapter.STRING.encodedSizeWithTag(1, pangleParams.placementId) + ((AndroidMessage) pangleParams).unknownFields().size();
    }

    public final PangleParams redact(PangleParams obj) {
        PangleParams pangleParams = (PangleParams) obj;
        Intrinsics.checkNotNullParameter(pangleParams, "value");
        // The required id is kept and only the unknown fields are emptied.
        ByteString byteString = ByteString.EMPTY;
        String str = pangleParams.placementId;
        Intrinsics.checkNotNullParameter(str, "placement_id");
        Intrinsics.checkNotNullParameter(byteString, "unknownFields");
        return new PangleParams(str, byteString);
    }

    public final void encode(ReverseProtoWriter reverseProtoWriter, PangleParams obj) throws IOException {
        PangleParams pangleParams = (PangleParams) obj;
        Intrinsics.checkNotNullParameter(reverseProtoWriter, "writer");
        Intrinsics.checkNotNullParameter(pangleParams, "value");
        // Written first because the reverse writer prepends, so these bytes end up after the id,
        // as in the forward encoder.
        reverseProtoWriter.writeBytes(((AndroidMessage) pangleParams).unknownFields());
        ProtoAdapter.STRING.encodeWithTag(reverseProtoWriter, 1, pangleParams.placementId);
    }
}
