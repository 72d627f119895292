/*
 * Wire ProtoAdapter for the Wrapper message, which carries two required strings: type at tag 1 and
 * version at tag 2. decode gathers the fields in any order and rejects the message once it ends if
 * either is absent. encode, the reverse-writer encode and encodedSize must cover the same tags, so
 * precomputed sizes match the bytes written. Unrecognised tags survive a decode and encode round
 * trip as unknown fields, but redact discards them.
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

public final class WrapperAdapter extends ProtoAdapter<Wrapper> {
    public WrapperAdapter(FieldEncoding fieldEncoding, KClass kClass, Syntax syntax) {
        super(fieldEncoding, kClass, "type.googleapis.com/shared.wrapper.v1.Wrapper", syntax, null, "shared/wrapper/v1/wrapper.proto");
    }

    @Override
    public final Wrapper decode(ProtoReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        long beginMessage = reader.beginMessage();
        Object type = null;
        Object version = null;
        // Loops until nextTag reports -1 at the end of the message; if type appears twice, the
        // later string wins.
        while (true) {
            int nextTag = reader.nextTag();
            if (nextTag == -1) {
                break;
            }
            if (nextTag == 1) {
                type = ProtoAdapter.STRING.decode(reader);
            } else if (nextTag == 2) {
                version = ProtoAdapter.STRING.decode(reader);
            } else {
                reader.readUnknownField(nextTag);
            }
        }
        ByteString unknownFields = reader.endMessageAndGetUnknownFields(beginMessage);
        Wrapper.Companion companion = Wrapper.Companion;
        String typeValue = (String) type;
        // type is checked before version, so a message holding neither fails naming type.
        if (typeValue == null) {
            throw Internal.missingRequiredFields(new Object[]{type, "type"});
        }
        String versionValue = (String) version;
        if (versionValue != null) {
            return new Wrapper(typeValue, versionValue, unknownFields);
        }
        throw Internal.missingRequiredFields(new Object[]{version, "version"});
    }

    public final void encode(ProtoWriter protoWriter, Wrapper obj) throws IOException {
        Wrapper value = (Wrapper) obj;
        Intrinsics.checkNotNullParameter(protoWriter, "writer");
        Intrinsics.checkNotNullParameter(value, "value");
        ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, value.type);
        ProtoAdapter.STRING.encodeWithTag(protoWriter, 2, value.version);
        // Unknown fields from decoding are written after the known tags, so they reach the next
        // reader unchanged.
        protoWriter.writeBytes(((AndroidMessage) value).unknownFields());
    }

    public final int encodedSize(Wrapper obj) {
        Wrapper value = (Wrapper) obj;
        Intrinsics.checkNotNullParameter(value, "value");
        // For example, type "a" and version "b" with no unknown fields give 3 + 3 = 6 bytes, each
        // field taking one tag byte, one length byte and one data byte.
        return ((AndroidMessage) value).unknownFields().size() + ProtoAdapter.STRING.encodedSizeWithTag(2, value.version) + ProtoAdapter.STRING.encodedSizeWithTag(1, value.type);
    }

    @Override
    public final Wrapper redact(Wrapper obj) {
        Wrapper value = (Wrapper) obj;
        Intrinsics.checkNotNullParameter(value, "value");
        // Both strings are kept as they are; only the unknown fields are cleared.
        ByteString unknownFields = ByteString.EMPTY;
        String type = value.type;
        String version = value.version;
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(version, "version");
        Intrinsics.checkNotNullParameter(unknownFields, "unknownFields");
        return new Wrapper(type, version, unknownFields);
    }

    public final void encode(ReverseProtoWriter reverseProtoWriter, Wrapper obj) throws IOException {
        Wrapper value = (Wrapper) obj;
        Intrinsics.checkNotNullParameter(reverseProtoWriter, "writer");
        Intrinsics.checkNotNullParameter(value, "value");
        // ReverseProtoWriter builds its output back to front, so writing unknown fields, then
        // version, then type gives the same byte order as the forward encode.
        reverseProtoWriter.writeBytes(((AndroidMessage) value).unknownFields());
        ProtoAdapter.STRING.encodeWithTag(reverseProtoWriter, 2, value.version);
        ProtoAdapter.STRING.encodeWithTag(reverseProtoWriter, 1, value.type);
    }
}
