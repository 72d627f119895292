/*
 * Wire adapter for the OpenRTB bid request Source message with four fields: final demand (uint32),
 * transaction id and payment chain (strings), and a nested extension. decode fills an instance
 * from tags, the forward and reverse encode write the same tags, encodedSize predicts the byte
 * count, and redact strips unknown fields. All four methods rely on the same tag numbers.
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

public final class BidRequestSourceAdapter extends ProtoAdapter<SourceMessage> {
    public BidRequestSourceAdapter(FieldEncoding fieldEncoding, KClass type, Syntax syntax) {
        // Registers the Source type URL and its proto file with the base adapter.
        super(fieldEncoding, type, "type.googleapis.com/third_party.iab.openrtb.v2.BidRequest.Source", syntax, null, "third_party/iab/openrtb/v2/core.proto");
    }

    @Override
    public final SourceMessage decode(ProtoReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        long token = reader.beginMessage();
        Integer finalDemand = null;
        String transactionId = null;
        String paymentChain = null;
        SourceExt extension = null;
        // Loops until nextTag gives -1; missing fields stay null and a repeated tag keeps its last
        // value.
        while (true) {
            int tag = reader.nextTag();
            if (tag == -1) {
                break;
            } else if (tag == 1) {
                finalDemand = ProtoAdapter.UINT32.decode(reader);
            } else if (tag == 2) {
                transactionId = ProtoAdapter.STRING.decode(reader);
            } else if (tag == 3) {
                paymentChain = ProtoAdapter.STRING.decode(reader);
            } else if (tag != 4) {
                reader.readUnknownField(tag);
            } else {
                extension = (SourceExt) SourceExt.ADAPTER.decode(reader);
            }
        }
        // Returns the unknown-field bytes collected since beginMessage handed out this token.
        ByteString unknownFields = reader.endMessageAndGetUnknownFields(token);
        return new SourceMessage(finalDemand, transactionId, paymentChain, extension, unknownFields);
    }

    /**
     * Writes tags 1 to 4 in ascending order, with null fields skipped by encodeWithTag, then
     * appends the preserved unknown bytes.
     */
    public final void encode(ProtoWriter writer, SourceMessage objectValue) throws IOException {
        SourceMessage value = (SourceMessage) objectValue;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(value, "value");
        ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.finalDemand);
        ProtoAdapter protoAdapter = ProtoAdapter.STRING;
        protoAdapter.encodeWithTag(writer, 2, value.tid);
        protoAdapter.encodeWithTag(writer, 3, value.pchain);
        SourceExt.ADAPTER.encodeWithTag(writer, 4, value.ext);
        writer.writeBytes(((AndroidMessage) value).unknownFields());
    }

    public final int encodedSize(SourceMessage objectValue) {
        SourceMessage value = (SourceMessage) objectValue;
        Intrinsics.checkNotNullParameter(value, "value");
        int encodedSize = ((AndroidMessage) value).unknownFields().size();
        encodedSize += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.finalDemand);
        ProtoAdapter protoAdapter = ProtoAdapter.STRING;
        // Total = unknown bytes + tag 1 + tag 2 + tag 3 + tag 4 sizes; must agree with both encode
        // methods.
        return SourceExt.ADAPTER.encodedSizeWithTag(4, value.ext) + protoAdapter.encodedSizeWithTag(3, value.pchain) + protoAdapter.encodedSizeWithTag(2, value.tid) + encodedSize;
    }

    @Override
    public final SourceMessage redact(SourceMessage objectValue) {
        SourceMessage value = (SourceMessage) objectValue;
        Intrinsics.checkNotNullParameter(value, "value");
        SourceExt extension = value.ext;
        // Copies the scalar fields, redacts the extension through its own adapter if set, and
        // replaces unknown fields with an empty ByteString.
        return new SourceMessage(value.finalDemand, value.tid, value.pchain, extension != null ? (SourceExt) SourceExt.ADAPTER.redact(extension) : null, ByteString.EMPTY);
    }

    public final void encode(ReverseProtoWriter writer, SourceMessage objectValue) throws IOException {
        SourceMessage value = (SourceMessage) objectValue;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(value, "value");
        // The reverse writer prepends, so writing unknown bytes first and tag 1 last yields the
        // same byte order as the forward encode.
        writer.writeBytes(((AndroidMessage) value).unknownFields());
        SourceExt.ADAPTER.encodeWithTag(writer, 4, value.ext);
        ProtoAdapter protoAdapter = ProtoAdapter.STRING;
        protoAdapter.encodeWithTag(writer, 3, value.pchain);
        protoAdapter.encodeWithTag(writer, 2, value.tid);
        ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.finalDemand);
    }
}
