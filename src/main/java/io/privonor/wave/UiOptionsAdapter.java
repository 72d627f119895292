/*
 * Protobuf adapter that converts UiOptions to and from the wire format, mapping field 1 to a Video
 * and field 2 to a SkipOptions stored as endCard. Nested values go through their own adapters, and
 * other tags are kept as unknown bytes so they survive a decode and re-encode. Both encoders,
 * encodedSize and redact must agree on the same two tags.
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

public final class UiOptionsAdapter extends ProtoAdapter<UiOptions> {
    public UiOptionsAdapter(FieldEncoding fieldEncoding, KClass kClass, Syntax syntax) {
        // Passes the message's type URL and source proto path to ProtoAdapter, with null as the
        // identity value.
        super(fieldEncoding, kClass, "type.googleapis.com/ssp.service.v1.UiOptions", syntax, null, "ssp/service/v1/ui_options.proto");
    }

    public final UiOptions decode(ProtoReader protoReader) throws IOException {
        Intrinsics.checkNotNullParameter(protoReader, "reader");
        long beginMessage = protoReader.beginMessage();
        Video video = null;
        SkipOptions skipOptions = null;
        while (true) {
            int nextTag = protoReader.nextTag();
            // A tag of -1 ends the message; fields never seen stay null, and the buffered unknown
            // fields are attached.
            if (nextTag == -1) {
                return new UiOptions(video, skipOptions, protoReader.endMessageAndGetUnknownFields(beginMessage));
            }
            if (nextTag == 1) {
                // If a tag repeats, the later value replaces the earlier one.
                video = (Video) Video.ADAPTER.decode(protoReader);
            } else if (nextTag != 2) {
                // Unrecognised tags are read and buffered rather than discarded, so they reappear
                // in unknownFields.
                protoReader.readUnknownField(nextTag);
            } else {
                skipOptions = (SkipOptions) SkipOptions.ADAPTER.decode(protoReader);
            }
        }
    }

    public final void encode(ProtoWriter protoWriter, UiOptions obj) throws IOException {
        UiOptions uiOptions = (UiOptions) obj;
        Intrinsics.checkNotNullParameter(protoWriter, "writer");
        Intrinsics.checkNotNullParameter(uiOptions, "value");
        // Forward order is tag 1, then tag 2, then the raw unknown bytes.
        Video.ADAPTER.encodeWithTag(protoWriter, 1, uiOptions.video);
        SkipOptions.ADAPTER.encodeWithTag(protoWriter, 2, uiOptions.endCard);
        protoWriter.writeBytes(((AndroidMessage) uiOptions).unknownFields());
    }

    public final int encodedSize(UiOptions obj) {
        UiOptions uiOptions = (UiOptions) obj;
        Intrinsics.checkNotNullParameter(uiOptions, "value");
        // This must equal the byte count that encode writes, because length prefixes of enclosing
        // messages depend on it.
        return ((AndroidMessage) uiOptions).unknownFields().size() + Video.ADAPTER.encodedSizeWithTag(1, uiOptions.video) + SkipOptions.ADAPTER.encodedSizeWithTag(2, uiOptions.endCard);
    }

    public final UiOptions redact(UiOptions obj) {
        UiOptions uiOptions = (UiOptions) obj;
        Intrinsics.checkNotNullParameter(uiOptions, "value");
        Video video = uiOptions.video;
        if (video != null) {
            video = (Video) Video.ADAPTER.redact(video);
        } else {
            video = null;
        }
        SkipOptions skipOptions = uiOptions.endCard;
        SkipOptions skipOptions2;
        if (skipOptions != null) {
            skipOptions2 = (SkipOptions) SkipOptions.ADAPTER.redact(skipOptions);
        } else {
            skipOptions2 = null;
        }
        // Nested messages are redacted recursively, and unknown fields are dropped by using an
        // empty ByteString.
        return new UiOptions(video, skipOptions2, ByteString.EMPTY);
    }

    public final void encode(ReverseProtoWriter reverseProtoWriter, UiOptions obj) throws IOException {
        UiOptions uiOptions = (UiOptions) obj;
        Intrinsics.checkNotNullParameter(reverseProtoWriter, "writer");
        Intrinsics.checkNotNullParameter(uiOptions, "value");
        // ReverseProtoWriter fills its output from the end backwards, so writing unknown bytes,
        // then tag 2, then tag 1 gives the same byte order as the forward encode.
        reverseProtoWriter.writeBytes(((AndroidMessage) uiOptions).unknownFields());
        SkipOptions.ADAPTER.encodeWithTag(reverseProtoWriter, 2, uiOptions.endCard);
        Video.ADAPTER.encodeWithTag(reverseProtoWriter, 1, uiOptions.video);
    }
}
