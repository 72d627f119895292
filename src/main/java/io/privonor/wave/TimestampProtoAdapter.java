/*
 * Wire ProtoAdapter for Timestamp, with a required int64 milliseconds on tag 1 and an optional
 * int32 offset on tag 2. Size, forward and reverse encoding, and decoding keep unknown fields,
 * while redaction clears them. The forward encoder writes tag 1, tag 2, then unknown fields, and
 * the reverse encoder makes the same calls in the opposite order.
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

public final class TimestampProtoAdapter extends ProtoAdapter<Timestamp> {
    public TimestampProtoAdapter(FieldEncoding fieldEncoding, KClass type, Syntax syntax) {
        super(fieldEncoding, type, "type.googleapis.com/shared.timestamp.v1.Timestamp", syntax, null, "shared/timestamp/v1/timestamp.proto");
    }

    /**
     * The total is unknown-field bytes plus both tagged fields. A null offset adds 0.
     */
    public final int encodedSize(Timestamp obj) {
        Timestamp value = (Timestamp) obj;
        Intrinsics.checkNotNullParameter(value, "value");
        int size = ((AndroidMessage) value).unknownFields().size();
        // milliseconds is read into a long at redact, so it is non-null here, and its size is
        // always counted.
        Long l = value.milliseconds;
        ProtoAdapter<Long> protoAdapter = ProtoAdapter.INT64;
        int encodedSizeWithTag = protoAdapter.encodedSizeWithTag(1, l);
        Integer offset = value.offset;
        return ProtoAdapter.INT32.encodedSizeWithTag(2, offset) + encodedSizeWithTag + size;
    }

    public final void encode(ProtoWriter writer, Timestamp obj) throws IOException {
        Timestamp value = (Timestamp) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(value, "value");
        ProtoAdapter.INT64.encodeWithTag(writer, 1, value.milliseconds);
        ProtoAdapter.INT32.encodeWithTag(writer, 2, value.offset);
        writer.writeBytes(((AndroidMessage) value).unknownFields());
    }

    /**
     * The reverse writer fills from the end, so unknown fields come first, then tag 2, then tag 1,
     * giving the same bytes as the forward encoder.
     */
    public final void encode(ReverseProtoWriter writer, Timestamp obj) throws IOException {
        Timestamp value = (Timestamp) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.writeBytes(((AndroidMessage) value).unknownFields());
        ProtoAdapter.INT32.encodeWithTag(writer, 2, value.offset);
        ProtoAdapter.INT64.encodeWithTag(writer, 1, value.milliseconds);
    }

    @Override
    public final Timestamp decode(ProtoReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        long beginMessage = reader.beginMessage();
        Long l = null;
        Integer offset = null;
        while (true) {
            int nextTag = reader.nextTag();
            // -1 marks the end of this message's bytes.
            if (nextTag == -1) {
                break;
            } else if (nextTag != 1) {
                if (nextTag != 2) {
                    // Other tags are buffered so they come back as unknownFields below.
                    reader.readUnknownField(nextTag);
                } else {
                    offset = (Integer) ProtoAdapter.INT32.decode(reader);
                }
            } else {
                l = (Long) ProtoAdapter.INT64.decode(reader);
            }
        }
        ByteString unknownFields = reader.endMessageAndGetUnknownFields(beginMessage);
        Object adapter = Timestamp.ADAPTER;
        // Without tag 1 the decode fails with an exception naming "milliseconds". offset may stay
        // null.
        if (l != null) {
            return new Timestamp(l.longValue(), offset, unknownFields);
        }
        throw Internal.missingRequiredFields(new Object[]{l, "milliseconds"});
    }

    @Override
    public final Timestamp redact(Timestamp obj) {
        Timestamp value = (Timestamp) obj;
        Intrinsics.checkNotNullParameter(value, "value");
        // Redaction keeps both fields and only drops unknown fields.
        ByteString unknownFields = ByteString.EMPTY;
        long milliseconds = value.milliseconds;
        Integer offset = value.offset;
        Intrinsics.checkNotNullParameter(unknownFields, "unknownFields");
        return new Timestamp(milliseconds, offset, unknownFields);
    }
}
