/*
 * Wire protobuf adapter for SkipOptions. decode reads the nested SkipButton through its own
 * adapter and reads the boolean; both are optional, stay null when absent, and any other tag is
 * kept as an unknown field. The two encoders write the same layout in opposite directions,
 * encodedSize adds up the same parts, and redact rebuilds the message with a redacted button and
 * no unknown fields.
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

/**
 * Wire adapter for SkipOptions. Field 1 is a SkipButton message and field 2 is the hide flag.
 */
public final class UiOptionsEcAdapter extends ProtoAdapter<SkipOptions> {
    public UiOptionsEcAdapter(FieldEncoding fieldEncoding, KClass kClass, Syntax syntax) {
        super(fieldEncoding, kClass, "type.googleapis.com/ssp.service.v1.SkipOptions", syntax, null, "ssp/service/v1/ui_options.proto");
    }

    public final SkipOptions decode(ProtoReader protoReader) throws IOException {
        SkipButton skipButton = null;
        ByteString e;
        Intrinsics.checkNotNullParameter(protoReader, "reader");
        Boolean bool = null;
        long beginMessage = protoReader.beginMessage();
        while (true) {
            int nextTag = protoReader.nextTag();
            if (nextTag == -1) {
                e = protoReader.endMessageAndGetUnknownFields(beginMessage);
                break;
            } else if (nextTag == 1) {
                // The nested message is decoded by SkipButton.ADAPTER within the current
                // length-delimited field. A second tag 1 replaces the first button rather than
                // merging with it.
                skipButton = (SkipButton) SkipButton.ADAPTER.decode(protoReader);
            } else if (nextTag != 2) {
                protoReader.readUnknownField(nextTag);
            } else {
                bool = (Boolean) ProtoAdapter.BOOL.decode(protoReader);
            }
        }
        // No field is required, so an empty input passes a null button and a null hide to
        // SkipOptions.
        return new SkipOptions(skipButton, bool, e);
    }

    public final void encode(ProtoWriter protoWriter, SkipOptions obj) throws IOException {
        SkipOptions ec = (SkipOptions) obj;
        Intrinsics.checkNotNullParameter(protoWriter, "writer");
        Intrinsics.checkNotNullParameter(ec, "value");
        SkipButton.ADAPTER.encodeWithTag(protoWriter, 1, ec.skipButton);
        ProtoAdapter.BOOL.encodeWithTag(protoWriter, 2, ec.hide);
        protoWriter.writeBytes(ec.unknownFields());
    }

    public final void encode(ReverseProtoWriter reverseProtoWriter, SkipOptions obj) throws IOException {
        SkipOptions ec = (SkipOptions) obj;
        Intrinsics.checkNotNullParameter(reverseProtoWriter, "writer");
        Intrinsics.checkNotNullParameter(ec, "value");
        // The reverse writer fills from the end, so the unknown bytes go in first, then tag 2,
        // then tag 1, giving the same order as the forward encode.
        reverseProtoWriter.writeBytes(ec.unknownFields());
        ProtoAdapter.BOOL.encodeWithTag(reverseProtoWriter, 2, ec.hide);
        SkipButton.ADAPTER.encodeWithTag(reverseProtoWriter, 1, ec.skipButton);
    }

    public final int encodedSize(SkipOptions obj) {
        SkipOptions ec = (SkipOptions) obj;
        Intrinsics.checkNotNullParameter(ec, "value");
        // Adds the tagged button, the tagged flag and the raw unknown bytes, matching what encode
        // writes; a null field contributes 0.
        return ProtoAdapter.BOOL.encodedSizeWithTag(2, ec.hide) + ec.unknownFields().size() + SkipButton.ADAPTER.encodedSizeWithTag(1, ec.skipButton);
    }

    public final SkipOptions redact(SkipOptions obj) {
        SkipOptions ec = (SkipOptions) obj;
        Intrinsics.checkNotNullParameter(ec, "value");
        SkipButton skipButton = ec.skipButton;
        SkipButton skipButton2 = null;
        // A null button stays null; only a present button goes through its own adapter's redact.
        if (skipButton != null) {
            skipButton2 = (SkipButton) SkipButton.ADAPTER.redact(skipButton);
        }
        ByteString byteString = ByteString.EMPTY;
        Boolean bool = ec.hide;
        Intrinsics.checkNotNullParameter(byteString, "unknownFields");
        // hide is copied as is, and the unknown fields are cleared.
        return new SkipOptions(skipButton2, bool, byteString);
    }
}
