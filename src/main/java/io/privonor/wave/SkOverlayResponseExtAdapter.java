/*
 * Converts the overlay response extension message between protobuf bytes and SKOverlayResponseExt
 * using Wire. The message has five optional uint32 fields, numbered 1 to 5, that map to show,
 * position, dismissible, videoDelay and autoclick in that order. decode never fails for a missing
 * field and leaves absent ones null, while other field numbers are kept as unknown bytes. Both
 * encoders write the present fields and the unknown bytes, encodedSize predicts that length, and
 * redact keeps the five values but clears the unknown bytes.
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

public final class SkOverlayResponseExtAdapter extends ProtoAdapter<SKOverlayResponseExt> {
    public SkOverlayResponseExtAdapter(FieldEncoding fieldEncoding, KClass kClass, Syntax syntax) {
        // The type URL and .proto path identify the message type to Wire; with a null identity, no
        // value is treated as a default.
        super(fieldEncoding, kClass, "type.googleapis.com/third_party.iab.openrtb.v2.SKOverlayResponseExt", syntax, null, "third_party/iab/openrtb/v2/ext.proto");
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final SKOverlayResponseExt decode(ProtoReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        long beginMessage = reader.beginMessage();
        Object autoclick = null;
        Object dismissible = null;
        Object videoDelay = null;
        Object position = null;
        Object show = null;
        while (true) {
            int nextTag = reader.nextTag();
            // The loop runs until nextTag reports the end of the message with -1; a repeated field
            // number overwrites the earlier value.
            if (nextTag != -1) {
                if (nextTag == 1) {
                    show = ProtoAdapter.UINT32.decode(reader);
                } else if (nextTag == 2) {
                    position = ProtoAdapter.UINT32.decode(reader);
                } else if (nextTag == 3) {
                    dismissible = ProtoAdapter.UINT32.decode(reader);
                } else if (nextTag == 4) {
                    videoDelay = ProtoAdapter.UINT32.decode(reader);
                } else if (nextTag != 5) {
                    // Any field number other than 1 to 5 is kept as unknown bytes, so it is
                    // written back out on encode.
                    reader.readUnknownField(nextTag);
                } else {
                    autoclick = ProtoAdapter.UINT32.decode(reader);
                }
            } else {
                // The constructor arguments are positional and all are Integer, so their order
                // must stay show, position, dismissible, videoDelay, autoclick; a swap would
                // compile and silently mix up the values.
                return new SKOverlayResponseExt((Integer) show, (Integer) position, (Integer) dismissible, (Integer) videoDelay, (Integer) autoclick, reader.endMessageAndGetUnknownFields(beginMessage));
            }
        }
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final void encode(ProtoWriter protoWriter, SKOverlayResponseExt obj) throws IOException {
        SKOverlayResponseExt value = (SKOverlayResponseExt) obj;
        Intrinsics.checkNotNullParameter(protoWriter, "writer");
        Intrinsics.checkNotNullParameter(value, "value");
        // The fields are written in ascending field number, and the unknown bytes follow the last
        // of them.
        ProtoAdapter protoAdapter = ProtoAdapter.UINT32;
        protoAdapter.encodeWithTag(protoWriter, 1, value.show);
        protoAdapter.encodeWithTag(protoWriter, 2, value.position);
        protoAdapter.encodeWithTag(protoWriter, 3, value.dismissible);
        protoAdapter.encodeWithTag(protoWriter, 4, value.videoDelay);
        protoAdapter.encodeWithTag(protoWriter, 5, value.autoclick);
        protoWriter.writeBytes(((AndroidMessage) value).unknownFields());
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final int encodedSize(SKOverlayResponseExt obj) {
        SKOverlayResponseExt value = (SKOverlayResponseExt) obj;
        Intrinsics.checkNotNullParameter(value, "value");
        int size = ((AndroidMessage) value).unknownFields().size();
        ProtoAdapter protoAdapter = ProtoAdapter.UINT32;
        // The sum must match what both encode overloads write; a change to the written fields has
        // to be made here as well.
        int encodedSizeWithTag = protoAdapter.encodedSizeWithTag(5, value.autoclick) + protoAdapter.encodedSizeWithTag(4, value.videoDelay) + protoAdapter.encodedSizeWithTag(3, value.dismissible) + protoAdapter.encodedSizeWithTag(2, value.position) + protoAdapter.encodedSizeWithTag(1, value.show) + size;
        return encodedSizeWithTag;
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final SKOverlayResponseExt redact(SKOverlayResponseExt obj) {
        SKOverlayResponseExt value = (SKOverlayResponseExt) obj;
        Intrinsics.checkNotNullParameter(value, "value");
        // No field is checked for null here because all five are optional; only the unknown bytes
        // are cleared.
        ByteString unknownFields = ByteString.EMPTY;
        Integer show = value.show;
        Integer position = value.position;
        Integer dismissible = value.dismissible;
        Integer videoDelay = value.videoDelay;
        Integer autoclick = value.autoclick;
        Intrinsics.checkNotNullParameter(unknownFields, "unknownFields");
        return new SKOverlayResponseExt(show, position, dismissible, videoDelay, autoclick, unknownFields);
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final void encode(ReverseProtoWriter reverseProtoWriter, SKOverlayResponseExt obj) throws IOException {
        SKOverlayResponseExt value = (SKOverlayResponseExt) obj;
        Intrinsics.checkNotNullParameter(reverseProtoWriter, "writer");
        Intrinsics.checkNotNullParameter(value, "value");
        // The reverse writer builds its output from the back, so writing the unknown bytes first
        // and then fields 5 down to 1 gives the same byte order as the forward encode.
        reverseProtoWriter.writeBytes(((AndroidMessage) value).unknownFields());
        ProtoAdapter protoAdapter = ProtoAdapter.UINT32;
        protoAdapter.encodeWithTag(reverseProtoWriter, 5, value.autoclick);
        protoAdapter.encodeWithTag(reverseProtoWriter, 4, value.videoDelay);
        protoAdapter.encodeWithTag(reverseProtoWriter, 3, value.dismissible);
        protoAdapter.encodeWithTag(reverseProtoWriter, 2, value.position);
        protoAdapter.encodeWithTag(reverseProtoWriter, 1, value.show);
    }
}
