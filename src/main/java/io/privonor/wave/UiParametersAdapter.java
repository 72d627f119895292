/*
 * Wire protobuf adapter for PartnerMessage, whose two optional fields are an icon URL string (tag
 * 1) and a playable end-card flag (tag 2). Decoding never rejects input for a missing field;
 * absent fields stay null. Unknown tags are carried from decode and written back on encode.
 */
package io.privonor.wave;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

import okio.ByteString;

public final class UiParametersAdapter extends ProtoAdapter<PartnerMessage> {
    /**
     * ProtoAdapter.encodeWithTag writes nothing for a null value, so an unset field is simply
     * absent from the output. Unknown fields are written last.
     */
    @Override // com.squareup.wire.ProtoAdapter
    public final void encode(ProtoWriter writer, PartnerMessage partnerMessage) throws IOException {
        PartnerMessage value = partnerMessage;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(value, "value");
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.iconUrl);
        ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.playableEndCard);
        writer.writeBytes(value.unknownFields());
    }

    /**
     * The steps run in reverse because the reverse writer prepends, which gives the same bytes as
     * the forward encode.
     */
    @Override // com.squareup.wire.ProtoAdapter
    public final void encode(ReverseProtoWriter writer, PartnerMessage partnerMessage) throws IOException {
        PartnerMessage value = partnerMessage;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.writeBytes(value.unknownFields());
        ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.playableEndCard);
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.iconUrl);
    }

    /**
     * A null field adds zero to the size, matching encode. The sum must agree with what encode
     * writes.
     */
    @Override // com.squareup.wire.ProtoAdapter
    public final int encodedSize(PartnerMessage partnerMessage) {
        PartnerMessage value = partnerMessage;
        Intrinsics.checkNotNullParameter(value, "value");
        int size = value.unknownFields().size();
        return ProtoAdapter.BOOL.encodedSizeWithTag(2, value.playableEndCard) + ProtoAdapter.STRING.encodedSizeWithTag(1, value.iconUrl) + size;
    }

    public UiParametersAdapter(FieldEncoding fieldEncoding, KClass<PartnerMessage> kClass, Syntax syntax) {
        super(fieldEncoding, kClass, "type.googleapis.com/third_party.iab.openrtb.v2.PrivonorExt.UIParameters", syntax, null, "third_party/iab/openrtb/v2/ext.proto");
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final PartnerMessage decode(ProtoReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        long beginMessage = reader.beginMessage();
        String str = null;
        Boolean bool = null;
        // Reads until nextTag returns -1. A repeated tag keeps the last value, and tags other than
        // 1 and 2 are buffered as unknown fields.
        while (true) {
            int nextTag = reader.nextTag();
            if (nextTag != -1) {
                if (nextTag != 1) {
                    if (nextTag != 2) {
                        reader.readUnknownField(nextTag);
                    } else {
                        bool = ProtoAdapter.BOOL.decode(reader);
                    }
                } else {
                    str = ProtoAdapter.STRING.decode(reader);
                }
            } else {
                // An empty message decodes to a PartnerMessage with both fields null and no
                // unknown fields.
                return new PartnerMessage(str, bool, reader.endMessageAndGetUnknownFields(beginMessage));
            }
        }
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final PartnerMessage redact(PartnerMessage partnerMessage) {
        PartnerMessage value = partnerMessage;
        Intrinsics.checkNotNullParameter(value, "value");
        // Redaction keeps both fields and clears only the unknown fields.
        ByteString unknownFields = ByteString.EMPTY;
        String str = value.iconUrl;
        Boolean bool = value.playableEndCard;
        Intrinsics.checkNotNullParameter(unknownFields, "unknownFields");
        return new PartnerMessage(str, bool, unknownFields);
    }
}
