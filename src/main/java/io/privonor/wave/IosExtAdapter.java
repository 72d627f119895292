/*
 * Encodes, decodes, sizes and redacts IosExt protobuf messages with Wire, under the type URL and
 * proto path given to the super constructor. The message has a single required string, idfv, at
 * tag 1. Every other tag is kept as unknown-field bytes on decode and written back after idfv on
 * encode.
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

public final class IosExtAdapter extends ProtoAdapter<IosExt> {
    public IosExtAdapter(FieldEncoding fieldEncoding, KClass kClass, Syntax syntax) {
        super(fieldEncoding, kClass, "type.googleapis.com/third_party.iab.openrtb.v2.IosExt", syntax, null, "third_party/iab/openrtb/v2/ext.proto");
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final IosExt decode(ProtoReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        long beginMessage = reader.beginMessage();
        Object value = null;
        while (true) {
            int nextTag = reader.nextTag();
            if (nextTag != -1) {
                // Any tag other than 1 is copied into the unknown-field buffer instead of being
                // dropped, and if tag 1 repeats, the last value read wins.
                if (nextTag != 1) {
                    reader.readUnknownField(nextTag);
                } else {
                    value = ProtoAdapter.STRING.decode(reader);
                }
            } else {
                ByteString unknownFields = reader.endMessageAndGetUnknownFields(beginMessage);
                Object adapter = IosExt.ADAPTER;
                String idfv = (String) value;
                // idfv is required, so a message without tag 1 fails here with the exception that
                // Internal.missingRequiredFields builds, rather than yielding an IosExt.
                if (idfv == null) {
                    throw Internal.missingRequiredFields(value, "idfv");
                }
                return new IosExt(idfv, unknownFields);
            }
        }
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final void encode(ProtoWriter writer, IosExt obj) throws IOException {
        IosExt iosExt = (IosExt) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(iosExt, "value");
        ProtoAdapter.STRING.encodeWithTag(writer, 1, iosExt.idfv);
        AndroidMessage androidMessage = (AndroidMessage) iosExt;
        writer.writeBytes(androidMessage.unknownFields());
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final int encodedSize(IosExt obj) {
        IosExt iosExt = (IosExt) obj;
        Intrinsics.checkNotNullParameter(iosExt, "value");
        AndroidMessage androidMessage = (AndroidMessage) iosExt;
        // The size must equal the bytes that encode writes: the tagged idfv plus the raw unknown
        // fields.
        return ProtoAdapter.STRING.encodedSizeWithTag(1, iosExt.idfv) + androidMessage.unknownFields().size();
    }

    /**
     * Redaction keeps idfv as is and only discards the unknown fields.
     */
    @Override // com.squareup.wire.ProtoAdapter
    public final IosExt redact(IosExt obj) {
        IosExt iosExt = (IosExt) obj;
        Intrinsics.checkNotNullParameter(iosExt, "value");
        ByteString byteString = ByteString.EMPTY;
        String idfv = iosExt.idfv;
        Intrinsics.checkNotNullParameter(idfv, "idfv");
        Intrinsics.checkNotNullParameter(byteString, "unknownFields");
        return new IosExt(idfv, byteString);
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final void encode(ReverseProtoWriter writer, IosExt obj) throws IOException {
        IosExt iosExt = (IosExt) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(iosExt, "value");
        AndroidMessage androidMessage = (AndroidMessage) iosExt;
        // ReverseProtoWriter builds its output back to front, so writing the unknown fields first
        // and idfv second gives the same byte order as the forward encode.
        writer.writeBytes(androidMessage.unknownFields());
        ProtoAdapter.STRING.encodeWithTag(writer, 1, iosExt.idfv);
    }
}
