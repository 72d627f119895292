/*
 * Encodes, decodes, sizes and redacts the SourceExt protobuf message with the Wire library. It has
 * three optional fields: schain (tag 1, a nested message) and the strings omidpn (2) and omidpv
 * (3). Unrecognised tags are kept as unknown-field bytes so that re-encoding preserves them. The
 * forward encode, the reverse encode and encodedSize must use the same tags and adapters.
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

public final class SourceExtAdapter extends ProtoAdapter<SourceExt> {
    public SourceExtAdapter(FieldEncoding fieldEncoding, KClass kClass, Syntax syntax) {
        // The type URL names the nested BidRequest.Source.SourceExt message; the identity argument
        // is null.
        super(fieldEncoding, kClass, "type.googleapis.com/third_party.iab.openrtb.v2.BidRequest.Source.SourceExt", syntax, null, "third_party/iab/openrtb/v2/core.proto");
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final SourceExt decode(ProtoReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        // Token needed by endMessageAndGetUnknownFields to close this message and gather its
        // unknown bytes.
        long jBeginMessage = reader.beginMessage();
        Schain schain = null;
        String str = null;
        String str2 = null;
        // A repeated tag overwrites its local, so the last value wins; fields never seen stay
        // null.
        while (true) {
            int iNextTag = reader.nextTag();
            if (iNextTag == -1) {
                return new SourceExt(schain, str, str2, reader.endMessageAndGetUnknownFields(jBeginMessage));
            }
            // Tag 1 fills schain, 2 fills str (omidpn) and 3 fills str2 (omidpv). Any other tag is
            // kept as unknown, which leaves the final else handling exactly tag 3.
            if (iNextTag == 1) {
                schain = (Schain) Schain.ADAPTER.decode(reader);
            } else if (iNextTag == 2) {
                str = (String) ProtoAdapter.STRING.decode(reader);
            } else if (iNextTag != 3) {
                reader.readUnknownField(iNextTag);
            } else {
                str2 = (String) ProtoAdapter.STRING.decode(reader);
            }
        }
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final void encode(ProtoWriter writer, SourceExt value) throws IOException {
        SourceExt sourceExt = (SourceExt) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(sourceExt, "value");
        // Writes tags 1, 2 and 3 in order, skipping null values, and appends the unknown bytes
        // last.
        ProtoAdapter protoAdapter = Schain.ADAPTER;
        protoAdapter.encodeWithTag(writer, 1, sourceExt.schain);
        ProtoAdapter protoAdapter2 = ProtoAdapter.STRING;
        protoAdapter2.encodeWithTag(writer, 2, sourceExt.omidpn);
        protoAdapter2.encodeWithTag(writer, 3, sourceExt.omidpv);
        writer.writeBytes(((AndroidMessage) sourceExt).unknownFields());
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final int encodedSize(SourceExt value) {
        SourceExt sourceExt = (SourceExt) value;
        Intrinsics.checkNotNullParameter(sourceExt, "value");
        // Must match encode byte for byte: the unknown length plus each field's tagged size, which
        // is zero when the field is null.
        int iEncodedSizeWithTag = ((AndroidMessage) sourceExt).unknownFields().size() + ((ProtoAdapter) Schain.ADAPTER).encodedSizeWithTag(1, sourceExt.schain);
        ProtoAdapter protoAdapter = ProtoAdapter.STRING;
        return iEncodedSizeWithTag + protoAdapter.encodedSizeWithTag(2, sourceExt.omidpn) + protoAdapter.encodedSizeWithTag(3, sourceExt.omidpv);
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final SourceExt redact(SourceExt value) {
        SourceExt sourceExt = (SourceExt) value;
        Intrinsics.checkNotNullParameter(sourceExt, "value");
        Schain schain = sourceExt.schain;
        // Only schain is redacted, through its own adapter. Both strings are copied, and the
        // unknown fields become an empty ByteString.
        Schain schain2 = schain != null ? (Schain) Schain.ADAPTER.redact(schain) : null;
        ByteString byteStringEMPTY = ByteString.EMPTY;
        String str = sourceExt.omidpn;
        String str2 = sourceExt.omidpv;
        Intrinsics.checkNotNullParameter(byteStringEMPTY, "unknownFields");
        return new SourceExt(schain2, str, str2, byteStringEMPTY);
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final void encode(ReverseProtoWriter writer, SourceExt value) throws IOException {
        SourceExt sourceExt = (SourceExt) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(sourceExt, "value");
        // ReverseProtoWriter builds from the end, so writing the unknown bytes first and then tags
        // 3, 2 and 1 reproduces the forward byte order.
        writer.writeBytes(((AndroidMessage) sourceExt).unknownFields());
        ProtoAdapter protoAdapter = ProtoAdapter.STRING;
        protoAdapter.encodeWithTag(writer, 3, sourceExt.omidpv);
        protoAdapter.encodeWithTag(writer, 2, sourceExt.omidpn);
        ((ProtoAdapter) Schain.ADAPTER).encodeWithTag(writer, 1, sourceExt.schain);
    }
}
