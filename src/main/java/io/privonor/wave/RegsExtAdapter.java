/*
 * Wire protobuf adapter for the OpenRTB Regs.Ext message, mapping it to PrivacyInfo. Field 1 is
 * the US privacy string and field 2 is the GDPR flag as a uint32. Sizing, the forward and reverse
 * encoders, decoding and redaction all use these two tags. Unknown fields that are read in are
 * kept and written back after the known ones.
 */
package io.privonor.wave;

import com.squareup.wire.AndroidMessage;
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

public final class RegsExtAdapter extends ProtoAdapter<PrivacyInfo> {
    public RegsExtAdapter(FieldEncoding fieldEncoding, KClass kClass, Syntax syntax) {
        super(fieldEncoding, kClass, "type.googleapis.com/third_party.iab.openrtb.v2.BidRequest.Regs.Ext", syntax, null, "third_party/iab/openrtb/v2/core.proto");
    }

    @Override
    public final int encodedSize(PrivacyInfo obj) {
        PrivacyInfo privacyInfo = (PrivacyInfo) obj;
        Intrinsics.checkNotNullParameter(privacyInfo, "value");
        // Null fields add nothing, because Wire sizes and writes a null value as absent. For
        // example, a message with only gdpr = 1 and no unknown fields is 2 bytes: one tag byte and
        // one varint byte.
        return ((AndroidMessage) privacyInfo).unknownFields().size() + ProtoAdapter.STRING.encodedSizeWithTag(1, privacyInfo.usPrivacy) + ProtoAdapter.UINT32.encodedSizeWithTag(2, privacyInfo.gdpr);
    }

    @Override
    public final void encode(ProtoWriter protoWriter, PrivacyInfo obj) throws IOException {
        PrivacyInfo privacyInfo = (PrivacyInfo) obj;
        Intrinsics.checkNotNullParameter(protoWriter, "writer");
        Intrinsics.checkNotNullParameter(privacyInfo, "value");
        ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, privacyInfo.usPrivacy);
        ProtoAdapter.UINT32.encodeWithTag(protoWriter, 2, privacyInfo.gdpr);
        protoWriter.writeBytes(((AndroidMessage) privacyInfo).unknownFields());
    }

    @Override
    public final void encode(ReverseProtoWriter reverseProtoWriter, PrivacyInfo obj) throws IOException {
        PrivacyInfo privacyInfo = (PrivacyInfo) obj;
        Intrinsics.checkNotNullParameter(reverseProtoWriter, "writer");
        Intrinsics.checkNotNullParameter(privacyInfo, "value");
        // ReverseProtoWriter builds output from the end backwards, so fields are written in
        // reverse order to produce the same bytes as the forward encoder: tag 1, then tag 2, then
        // the unknown fields.
        reverseProtoWriter.writeBytes(((AndroidMessage) privacyInfo).unknownFields());
        ProtoAdapter.UINT32.encodeWithTag(reverseProtoWriter, 2, privacyInfo.gdpr);
        ProtoAdapter.STRING.encodeWithTag(reverseProtoWriter, 1, privacyInfo.usPrivacy);
    }

    @Override
    public final PrivacyInfo decode(ProtoReader protoReader) throws IOException {
        Intrinsics.checkNotNullParameter(protoReader, "reader");
        long beginMessage = protoReader.beginMessage();
        String str = null;
        Integer num = null;
        while (true) {
            int nextTag = protoReader.nextTag();
            // -1 marks the end of this message; any field that was never seen stays null.
            if (nextTag == -1) {
                ByteString endMessageAndGetUnknownFields = protoReader.endMessageAndGetUnknownFields(beginMessage);
                return new PrivacyInfo(num, str, endMessageAndGetUnknownFields);
            }
            if (nextTag != 1) {
                if (nextTag != 2) {
                    // Unrecognised tags are kept and returned as the unknown-field bytes. A
                    // repeated tag 1 or 2 overwrites the earlier value, so the last one wins.
                    protoReader.readUnknownField(nextTag);
                } else {
                    num = ProtoAdapter.UINT32.decode(protoReader);
                }
            } else {
                str = ProtoAdapter.STRING.decode(protoReader);
            }
        }
    }

    @Override
    public final PrivacyInfo redact(PrivacyInfo obj) {
        PrivacyInfo privacyInfo = (PrivacyInfo) obj;
        Intrinsics.checkNotNullParameter(privacyInfo, "value");
        // Redaction keeps both known fields and drops only the unknown fields.
        return new PrivacyInfo(privacyInfo.gdpr, privacyInfo.usPrivacy, ByteString.EMPTY);
    }
}
