/*
 * Wire protobuf adapter for ClickResponse, a message whose one known field, tag 1, is a required
 * string url. decode walks the tags until the end marker, keeps the last url seen, and keeps any
 * other tag as an unknown field. It fails if no url arrived. The two encode methods produce the
 * same bytes, one writing forward and one back to front, while encodedSize predicts their length
 * and redact copies the url but drops unknown fields.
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

public final class ClickResponseAdapter extends ProtoAdapter<ClickResponse> {
    public ClickResponseAdapter(FieldEncoding fieldEncoding, KClass kClass, Syntax syntax) {
        // Registers the type URL and proto path that Wire uses for this message; the field
        // encoding, class and syntax come from the caller.
        super(fieldEncoding, kClass, "type.googleapis.com/s2s_wrapper.service.v1.ClickResponse", syntax, null, "s2s_wrapper/service/v1/service.proto");
    }

    public final ClickResponse decode(ProtoReader protoReader) throws IOException {
        String str = null;
        ByteString e;
        Intrinsics.checkNotNullParameter(protoReader, "reader");
        long beginMessage = protoReader.beginMessage();
        while (true) {
            int nextTag = protoReader.nextTag();
            // nextTag returns -1 once the message's bytes are used up, and only then are the
            // unknown fields gathered along the way collected.
            if (nextTag == -1) {
                e = protoReader.endMessageAndGetUnknownFields(beginMessage);
                break;
            } else if (nextTag != 1) {
                protoReader.readUnknownField(nextTag);
            } else {
                // A repeated tag 1 overwrites the earlier value, so the last url in the input
                // wins.
                str = (String) ProtoAdapter.STRING.decode(protoReader);
            }
        }
        if (str == null) {
            // Without a tag 1 the message is rejected with an exception that names url, rather
            // than being built with a null.
            throw Internal.missingRequiredFields(str, "url");
        }
        return new ClickResponse(str, e);
    }

    public final void encode(ProtoWriter protoWriter, ClickResponse obj) throws IOException {
        ClickResponse clickResponse = (ClickResponse) obj;
        Intrinsics.checkNotNullParameter(protoWriter, "writer");
        Intrinsics.checkNotNullParameter(clickResponse, "value");
        ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, clickResponse.url);
        protoWriter.writeBytes(clickResponse.unknownFields());
    }

    public final void encode(ReverseProtoWriter reverseProtoWriter, ClickResponse obj) throws IOException {
        ClickResponse clickResponse = (ClickResponse) obj;
        Intrinsics.checkNotNullParameter(reverseProtoWriter, "writer");
        Intrinsics.checkNotNullParameter(clickResponse, "value");
        // ReverseProtoWriter fills its buffer from the end, so the unknown fields are written
        // first here to land after field 1, matching the forward encode.
        reverseProtoWriter.writeBytes(clickResponse.unknownFields());
        ProtoAdapter.STRING.encodeWithTag(reverseProtoWriter, 1, clickResponse.url);
    }

    public final int encodedSize(ClickResponse obj) {
        ClickResponse clickResponse = (ClickResponse) obj;
        Intrinsics.checkNotNullParameter(clickResponse, "value");
        // Must agree with encode: the size of the tagged url plus the raw unknown-field bytes.
        return ProtoAdapter.STRING.encodedSizeWithTag(1, clickResponse.url) + clickResponse.unknownFields().size();
    }

    public final ClickResponse redact(ClickResponse obj) {
        ClickResponse clickResponse = (ClickResponse) obj;
        Intrinsics.checkNotNullParameter(clickResponse, "value");
        String str = clickResponse.url;
        // Only the unknown fields are dropped; url is copied unchanged, so redaction does not hide
        // it.
        ByteString byteString = ByteString.EMPTY;
        Intrinsics.checkNotNullParameter(str, "url");
        Intrinsics.checkNotNullParameter(byteString, "unknownFields");
        return new ClickResponse(str, byteString);
    }
}
