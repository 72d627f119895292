/*
 * Wire ProtoAdapter for SKAdNetworkOptions, a message holding one optional boolean,
 * alwaysOpenAppstore, as tag 1. Unlike the Reward and Session adapters it has no required field,
 * so decode always returns a message, with a null flag when the tag never appears; the encoders
 * and encodedSize handle that field plus the unknown fields.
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

public final class SkAdNetworkOptionsAdapter extends ProtoAdapter<SKAdNetworkOptions> {
    public SkAdNetworkOptionsAdapter(FieldEncoding fieldEncoding, KClass type, Syntax syntax) {
        super(fieldEncoding, (KClass<?>) type, "type.googleapis.com/third_party.iab.openrtb.v2.SKAdNetworkResponse.SKAdNetworkOptions", syntax, null, "third_party/iab/openrtb/v2/ext.proto");
    }

    @Override // com.squareup.wire.ProtoAdapter
    public void encode(ProtoWriter writer, SKAdNetworkOptions value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(value, "value");
        Boolean bl = value.alwaysOpenAppstore;
        // A null flag is left out of the output, since Wire's encodeWithTag writes nothing for
        // null, while both true and false are written.
        ProtoAdapter.BOOL.encodeWithTag(writer, 1, bl);
        writer.writeBytes(value.unknownFields());
    }

    @Override // com.squareup.wire.ProtoAdapter
    public int encodedSize(SKAdNetworkOptions value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // A set flag counts 2 bytes, one tag byte and one varint byte, and a null flag counts 0,
        // plus the unknown-field bytes.
        return value.unknownFields().size() + ProtoAdapter.BOOL.encodedSizeWithTag(1, value.alwaysOpenAppstore);
    }

    @Override // com.squareup.wire.ProtoAdapter
    public SKAdNetworkOptions redact(SKAdNetworkOptions value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // Redaction keeps the flag, null included, and drops only the unknown fields.
        ByteString unknownFields = ByteString.EMPTY;
        Boolean alwaysOpenAppstore = value.alwaysOpenAppstore;
        Intrinsics.checkNotNullParameter(unknownFields, "unknownFields");
        return new SKAdNetworkOptions(alwaysOpenAppstore, unknownFields);
    }

    @Override // com.squareup.wire.ProtoAdapter
    public void encode(ReverseProtoWriter writer, SKAdNetworkOptions value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.writeBytes(value.unknownFields());
        // Written after the unknown fields so that, once the back-to-front output is read forward,
        // the flag comes first.
        ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.alwaysOpenAppstore);
    }

    @Override // com.squareup.wire.ProtoAdapter
    public SKAdNetworkOptions decode(ProtoReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        long token = reader.beginMessage();
        Boolean alwaysOpenAppstore = null;
        while (true) {
            // Reads until nextTag returns -1; the last tag-1 value wins and anything else becomes
            // an unknown field.
            int tag = reader.nextTag();
            if (tag != -1) {
                if (tag != 1) {
                    reader.readUnknownField(tag);
                } else {
                    alwaysOpenAppstore = ProtoAdapter.BOOL.decode(reader);
                }
            } else {
                // With no required-field check, an empty message decodes to a null flag and no
                // unknown fields.
                return new SKAdNetworkOptions(alwaysOpenAppstore, reader.endMessageAndGetUnknownFields(token));
            }
        }
    }
}
