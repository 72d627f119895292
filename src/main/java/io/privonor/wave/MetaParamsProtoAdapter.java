/*
 * Wire protobuf adapter between PlacementParams and a message whose only known field is the string
 * placement_id at tag 1. Decoding reads tags until the message ends, keeps the last value seen for
 * tag 1 and stores every other tag as unknown fields. Encoding writes tag 1 and then the stored
 * unknown bytes. redact keeps the placement id but drops the unknown fields.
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

public final class MetaParamsProtoAdapter extends ProtoAdapter<PlacementParams> {
    public MetaParamsProtoAdapter(FieldEncoding fieldEncoding, KClass kClass, Syntax syntax) {
        // The type URL and the proto file path identify the message; the null argument means the
        // adapter has no identity (default) value.
        super(fieldEncoding, kClass, "type.googleapis.com/ssp.service.v1.RequestAdResponse.MetaParams", syntax, null, "ssp/service/v1/service.proto");
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final PlacementParams decode(ProtoReader protoReader) throws IOException {
        Intrinsics.checkNotNullParameter(protoReader, "reader");
        long jBeginMessage = protoReader.beginMessage();
        String str = null;
        while (true) {
            int iNextTag = protoReader.nextTag();
            // nextTag returns -1 at the end of the message. Only then is the required field
            // checked, so a message without tag 1 fails with a missing-required-fields error that
            // names placement_id.
            if (iNextTag == -1) {
                ByteString byteStringEndMessageAndGetUnknownFields = protoReader.endMessageAndGetUnknownFields(jBeginMessage);
                String str2 = str;
                if (str2 != null) {
                    return new PlacementParams(str2, byteStringEndMessageAndGetUnknownFields);
                }
                throw Internal.missingRequiredFields(str, "placement_id");
            }
            // A repeated tag 1 overwrites the earlier value, so the last one wins. Unknown tags
            // are read and kept instead of causing a failure.
            if (iNextTag != 1) {
                protoReader.readUnknownField(iNextTag);
            } else {
                str = (String) ProtoAdapter.STRING.decode(protoReader);
            }
        }
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final void encode(ProtoWriter protoWriter, PlacementParams obj) throws IOException {
        PlacementParams placementParams = (PlacementParams) obj;
        Intrinsics.checkNotNullParameter(protoWriter, "writer");
        Intrinsics.checkNotNullParameter(placementParams, "value");
        ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, placementParams.placementId);
        protoWriter.writeBytes(((AndroidMessage) placementParams).unknownFields());
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final void encode(ReverseProtoWriter reverseProtoWriter, PlacementParams obj) throws IOException {
        PlacementParams placementParams = (PlacementParams) obj;
        Intrinsics.checkNotNullParameter(reverseProtoWriter, "writer");
        Intrinsics.checkNotNullParameter(placementParams, "value");
        reverseProtoWriter.writeBytes(((AndroidMessage) placementParams).unknownFields());
        ProtoAdapter.STRING.encodeWithTag(reverseProtoWriter, 1, placementParams.placementId);
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final int encodedSize(PlacementParams obj) {
        PlacementParams placementParams = (PlacementParams) obj;
        Intrinsics.checkNotNullParameter(placementParams, "value");
        // The size is the encoded size of the tag-1 string plus the raw unknown-field bytes, which
        // matches exactly what encode writes.
        return ProtoAdapter.STRING.encodedSizeWithTag(1, placementParams.placementId) + ((AndroidMessage) placementParams).unknownFields().size();
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final PlacementParams redact(PlacementParams obj) {
        PlacementParams placementParams = (PlacementParams) obj;
        Intrinsics.checkNotNullParameter(placementParams, "value");
        ByteString byteString = ByteString.EMPTY;
        String str = placementParams.placementId;
        Intrinsics.checkNotNullParameter(str, "placement_id");
        Intrinsics.checkNotNullParameter(byteString, "unknownFields");
        // The result has the same placement id and an empty set of unknown fields.
        return new PlacementParams(str, byteString);
    }
}
