/*
 * Wire adapter for PlacementUnitParams, a two-string message with placement id at tag 1 and unit
 * id at tag 2. decode collects both strings, keeps unrecognized tags as unknown fields, and
 * refuses to build a value unless both were present. The two encode methods and encodedSize write
 * or measure the same tags plus the unknown-field bytes. redact keeps both strings and discards
 * the unknown fields.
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

public final class MintegralParamsAdapter extends ProtoAdapter<PlacementUnitParams> {
    public MintegralParamsAdapter(FieldEncoding fieldEncoding, KClass kClass, Syntax syntax) {
        super(fieldEncoding, kClass, "type.googleapis.com/ssp.service.v1.RequestAdResponse.MintegralParams", syntax, null, "ssp/service/v1/service.proto");
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final PlacementUnitParams decode(ProtoReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        long messageStart = reader.beginMessage();
        Object placementId = null;
        Object unitId = null;
        while (true) {
            int tag = reader.nextTag();
            // nextTag returns -1 at the end of this message. If a tag repeats, the last value read
            // wins.
            if (tag != -1) {
                if (tag == 1) {
                    placementId = ProtoAdapter.STRING.decode(reader);
                } else if (tag != 2) {
                    reader.readUnknownField(tag);
                } else {
                    unitId = ProtoAdapter.STRING.decode(reader);
                }
            } else {
                ByteString unknownFields = reader.endMessageAndGetUnknownFields(messageStart);
                PlacementUnitParams.ADAPTER.getClass();
                String str = (String) placementId;
                // placement_id is checked first, so when both strings are missing the thrown error
                // names placement_id.
                if (str != null) {
                    String str2 = (String) unitId;
                    if (str2 != null) {
                        return new PlacementUnitParams(str, str2, unknownFields);
                    }
                    throw Internal.missingRequiredFields(unitId, "unit_id");
                }
                throw Internal.missingRequiredFields(placementId, "placement_id");
            }
        }
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final void encode(ProtoWriter writer, PlacementUnitParams obj) throws IOException {
        PlacementUnitParams value = (PlacementUnitParams) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(value, "value");
        ProtoAdapter protoAdapter = ProtoAdapter.STRING;
        protoAdapter.encodeWithTag(writer, 1, value.placementId);
        protoAdapter.encodeWithTag(writer, 2, value.unitId);
        writer.writeBytes(((AndroidMessage) value).unknownFields());
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final int encodedSize(PlacementUnitParams obj) {
        PlacementUnitParams value = (PlacementUnitParams) obj;
        Intrinsics.checkNotNullParameter(value, "value");
        ProtoAdapter protoAdapter = ProtoAdapter.STRING;
        // Must equal the bytes written by either encode method; the order of the sum doesn't
        // matter.
        return protoAdapter.encodedSizeWithTag(2, value.unitId) + protoAdapter.encodedSizeWithTag(1, value.placementId) + ((AndroidMessage) value).unknownFields().size();
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final PlacementUnitParams redact(PlacementUnitParams obj) {
        PlacementUnitParams value = (PlacementUnitParams) obj;
        Intrinsics.checkNotNullParameter(value, "value");
        // Both required strings are kept, so redaction only clears the unknown fields.
        ByteString unknownFields = ByteString.EMPTY;
        String str = value.placementId;
        String str2 = value.unitId;
        Intrinsics.checkNotNullParameter(str, "placement_id");
        Intrinsics.checkNotNullParameter(str2, "unit_id");
        Intrinsics.checkNotNullParameter(unknownFields, "unknownFields");
        return new PlacementUnitParams(str, str2, unknownFields);
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final void encode(ReverseProtoWriter writer, PlacementUnitParams obj) throws IOException {
        PlacementUnitParams value = (PlacementUnitParams) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(value, "value");
        // ReverseProtoWriter fills its buffer from the end, so fields are written in reverse. The
        // output comes out as tag 1, tag 2, then unknown fields, matching the forward encode.
        writer.writeBytes(((AndroidMessage) value).unknownFields());
        ProtoAdapter protoAdapter = ProtoAdapter.STRING;
        protoAdapter.encodeWithTag(writer, 2, value.unitId);
        protoAdapter.encodeWithTag(writer, 1, value.placementId);
    }
}
