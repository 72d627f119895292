/*
 * Wire ProtoAdapter for the Session message, whose only known field is the session id as string
 * tag 1. The forward and reverse encoders and encodedSize agree on that field plus the carried
 * unknown fields, decode rejects a message without an id, and redact keeps the id while dropping
 * the unknown fields.
 */
package io.privonor.wave;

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

public final class SessionAdapter extends ProtoAdapter<Session> {
    public SessionAdapter(FieldEncoding fieldEncoding, KClass type, Syntax syntax) {
        super(fieldEncoding, (KClass<?>) type, "type.googleapis.com/shared.sdk.v1.Session", syntax, null, "shared/sdk/v1/sdk.proto");
    }

    @Override // com.squareup.wire.ProtoAdapter
    public void encode(ProtoWriter writer, Session value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(value, "value");
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.sessionId);
        // Unknown fields retained from decoding are appended after the id so they survive
        // re-encoding.
        writer.writeBytes(value.unknownFields());
    }

    @Override // com.squareup.wire.ProtoAdapter
    public int encodedSize(Session value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // For example, a 10-character ASCII id costs 1 tag byte, 1 length byte and 10 data bytes,
        // 12 in all, plus any unknown-field bytes.
        return value.unknownFields().size() + ProtoAdapter.STRING.encodedSizeWithTag(1, value.sessionId);
    }

    @Override // com.squareup.wire.ProtoAdapter
    public Session redact(Session value) {
        Intrinsics.checkNotNullParameter(value, "value");
        ByteString unknownFields = ByteString.EMPTY;
        String id = value.sessionId;
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(unknownFields, "unknownFields");
        return new Session(id, unknownFields);
    }

    @Override // com.squareup.wire.ProtoAdapter
    public void encode(ReverseProtoWriter writer, Session value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.writeBytes(value.unknownFields());
        // Written after the unknown fields because ReverseProtoWriter fills from the end, so the
        // output matches the forward order of id first.
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.sessionId);
    }

    @Override // com.squareup.wire.ProtoAdapter
    public Session decode(ProtoReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        long token = reader.beginMessage();
        String id = null;
        while (true) {
            // Loops until nextTag gives -1; the last tag-1 value wins, and every other tag is read
            // as an unknown field.
            int tag = reader.nextTag();
            if (tag != -1) {
                if (tag != 1) {
                    reader.readUnknownField(tag);
                } else {
                    id = ProtoAdapter.STRING.decode(reader);
                }
            } else {
                ByteString unknownFields = reader.endMessageAndGetUnknownFields(token);
                // Only a message with no field 1 at all throws, naming id as the missing field.
                if (id != null) {
                    return new Session(id, unknownFields);
                }
                throw Internal.missingRequiredFields(id, "id");
            }
        }
    }
}
