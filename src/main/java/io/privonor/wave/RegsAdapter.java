/*
 * Wire ProtoAdapter for the OpenRTB BidRequest.Regs message. Field 1 is a uint32 coppa value, and
 * field 2 is a nested PrivacyInfo handled through PrivacyInfo.ADAPTER. Decoding keeps unrecognised
 * fields as raw bytes so that encoding can write them back unchanged. encodedSize must count the
 * same three parts that both encode methods write.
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

public final class RegsAdapter extends ProtoAdapter<Regs> {
    public RegsAdapter(FieldEncoding fieldEncoding, KClass<Regs> kClass, Syntax syntax) {
        super(fieldEncoding, kClass, "type.googleapis.com/third_party.iab.openrtb.v2.BidRequest.Regs", syntax, null, "third_party/iab/openrtb/v2/core.proto");
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final Regs decode(ProtoReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        long beginMessage = reader.beginMessage();
        Integer num = null;
        PrivacyInfo ext = null;
        // Reads tags until -1 marks the end of the message. An absent field stays null, and a
        // field seen twice keeps its last value.
        while (true) {
            int nextTag = reader.nextTag();
            if (nextTag == -1) {
                return new Regs(num, ext, reader.endMessageAndGetUnknownFields(beginMessage));
            }
            if (nextTag != 1) {
                if (nextTag != 2) {
                    // Skipped tags are kept by the reader and come back from
                    // endMessageAndGetUnknownFields.
                    reader.readUnknownField(nextTag);
                } else {
                    ext = (PrivacyInfo) PrivacyInfo.ADAPTER.decode(reader);
                }
            } else {
                num = (Integer) ProtoAdapter.UINT32.decode(reader);
            }
        }
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final void encode(ProtoWriter writer, Regs value) throws IOException {
        Regs value2 = value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(value2, "value");
        ProtoAdapter.UINT32.encodeWithTag(writer, 1, value2.coppa);
        PrivacyInfo.ADAPTER.encodeWithTag(writer, 2, value2.ext);
        writer.writeBytes(value2.unknownFields());
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final int encodedSize(Regs value) {
        Regs value2 = value;
        Intrinsics.checkNotNullParameter(value2, "value");
        return PrivacyInfo.ADAPTER.encodedSizeWithTag(2, value2.ext) + ProtoAdapter.UINT32.encodedSizeWithTag(1, value2.coppa) + value2.unknownFields().size();
    }

    /**
     * Redaction keeps coppa, redacts the nested ext (a null ext stays null) and drops all unknown
     * fields.
     */
    @Override // com.squareup.wire.ProtoAdapter
    public final Regs redact(Regs value) {
        Intrinsics.checkNotNullParameter(value, "value");
        PrivacyInfo ext = value.ext;
        return new Regs(value.coppa, ext != null ? (PrivacyInfo) PrivacyInfo.ADAPTER.redact(ext) : null, ByteString.EMPTY);
    }

    /**
     * The reverse writer builds output from the end, so fields go in the opposite order (unknown
     * bytes, then 2, then 1). This gives the same layout as the forward encode.
     */
    @Override // com.squareup.wire.ProtoAdapter
    public final void encode(ReverseProtoWriter writer, Regs value) throws IOException {
        Regs value2 = value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(value2, "value");
        writer.writeBytes(value2.unknownFields());
        PrivacyInfo.ADAPTER.encodeWithTag(writer, 2, value2.ext);
        ProtoAdapter.UINT32.encodeWithTag(writer, 1, value2.coppa);
    }
}
