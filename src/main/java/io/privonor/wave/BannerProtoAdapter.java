/*
 * Converts Banner messages to and from protobuf wire format with the Wire library, tag 1 holding
 * width and tag 2 height, both int32. decode reads tags until the end marker and keeps
 * unrecognised fields so they survive re-encoding. The forward encoder, the reverse encoder and
 * encodedSize must all agree on the same tags, and redact copies the two values while dropping the
 * unknown fields.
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

public final class BannerProtoAdapter extends ProtoAdapter {
    public BannerProtoAdapter(FieldEncoding fieldEncoding, KClass kClass, Syntax syntax) {
        // The type URL and source path tie this adapter to the Banner message of the bidding
        // schema.
        super(fieldEncoding, kClass, "type.googleapis.com/ssp.service.v1.Banner", syntax, null, "ssp/service/v1/bidding.proto");
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final Object decode(ProtoReader protoReader) throws IOException {
        Intrinsics.checkNotNullParameter(protoReader, "reader");
        // The token from beginMessage must be handed back to endMessageAndGetUnknownFields to
        // close this nested message.
        long beginMessage = protoReader.beginMessage();
        Integer num = null;
        Integer num2 = null;
        while (true) {
            int nextTag = protoReader.nextTag();
            // nextTag returns -1 at the end of the message; a field never seen stays null, and a
            // repeated tag keeps its last value.
            if (nextTag == -1) {
                return new Banner(num, num2, protoReader.endMessageAndGetUnknownFields(beginMessage));
            }
            if (nextTag != 1) {
                if (nextTag != 2) {
                    // Unrecognised tags are buffered as unknown fields instead of failing the
                    // decode.
                    protoReader.readUnknownField(nextTag);
                } else {
                    num2 = ProtoAdapter.INT32.decode(protoReader);
                }
            } else {
                num = ProtoAdapter.INT32.decode(protoReader);
            }
        }
    }

    public final void encode(ProtoWriter protoWriter, Object obj) throws IOException {
        Banner banner = (Banner) obj;
        Intrinsics.checkNotNullParameter(protoWriter, "writer");
        Intrinsics.checkNotNullParameter(banner, "value");
        ProtoAdapter.INT32.encodeWithTag(protoWriter, 1, banner.width);
        ProtoAdapter.INT32.encodeWithTag(protoWriter, 2, banner.height);
        // Unknown fields are appended after the known ones, so a decoded then re-encoded message
        // keeps them.
        protoWriter.writeBytes(((AndroidMessage) banner).unknownFields());
    }

    public final int encodedSize(Object obj) {
        Banner banner = (Banner) obj;
        Intrinsics.checkNotNullParameter(banner, "value");
        // Must equal exactly what encode writes; a null field adds 0. Example: width 320 costs 1
        // key byte plus a 2-byte varint, so 3 bytes.
        return ((AndroidMessage) banner).unknownFields().size() + ProtoAdapter.INT32.encodedSizeWithTag(1, banner.width) + ProtoAdapter.INT32.encodedSizeWithTag(2, banner.height);
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final Object redact(Object obj) {
        Banner banner = (Banner) obj;
        Intrinsics.checkNotNullParameter(banner, "value");
        // The redacted copy keeps width and height but gets an empty ByteString for unknown
        // fields.
        ByteString byteString = ByteString.EMPTY;
        Integer num = banner.width;
        Integer num2 = banner.height;
        Intrinsics.checkNotNullParameter(byteString, "unknownFields");
        return new Banner(num, num2, byteString);
    }

    /**
     * The reverse writer fills its buffer from the end, so it writes unknown fields first, then
     * tag 2, then tag 1, giving the same byte order as the forward encoder.
     */
    public final void encode(ReverseProtoWriter reverseProtoWriter, Object obj) throws IOException {
        Banner banner = (Banner) obj;
        Intrinsics.checkNotNullParameter(reverseProtoWriter, "writer");
        Intrinsics.checkNotNullParameter(banner, "value");
        reverseProtoWriter.writeBytes(((AndroidMessage) banner).unknownFields());
        ProtoAdapter.INT32.encodeWithTag(reverseProtoWriter, 2, banner.height);
        ProtoAdapter.INT32.encodeWithTag(reverseProtoWriter, 1, banner.width);
    }
}
