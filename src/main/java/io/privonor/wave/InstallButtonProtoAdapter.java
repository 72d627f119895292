/*
 * A Wire protobuf adapter for the InstallButton message of the UiOptions.Video proto, where field
 * 1 is a string icon and field 2 a uint32 timeout. decode reads tags until the message ends,
 * keeping unknown fields, and builds the message. Both encode methods write the same three parts,
 * and encodedSize sums them. redact keeps both fields and drops the unknown bytes.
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

public final class InstallButtonProtoAdapter extends ProtoAdapter<InstallButton> {
    public InstallButtonProtoAdapter(FieldEncoding fieldEncoding, KClass kClass, Syntax syntax) {
        // The type URL and the proto file path are handed to the base adapter for identification.
        super(fieldEncoding, kClass, "type.googleapis.com/ssp.service.v1.UiOptions.Video.InstallButton",syntax, null, "ssp/service/v1/ui_options.proto");
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final InstallButton decode(ProtoReader protoReader) throws IOException {
        Intrinsics.checkNotNullParameter(protoReader, "reader");
        // The token from beginMessage must be passed to endMessageAndGetUnknownFields to close
        // this message and collect its unknown bytes.
        long beginMessage = protoReader.beginMessage();
        Object obj = null;
        Object obj2 = null;
        while (true) {
            // nextTag returns -1 at the end of the message, which is the only exit from the loop.
            int nextTag = protoReader.nextTag();
            if (nextTag != -1) {
                if (nextTag != 1) {
                    if (nextTag != 2) {
                        // Unrecognised tags are read and retained, so encode can write them back
                        // unchanged.
                        protoReader.readUnknownField(nextTag);
                    } else {
                        // If a tag repeats, the later value overwrites the earlier one, so the
                        // last occurrence wins.
                        obj2 = ProtoAdapter.UINT32.decode(protoReader);
                    }
                } else {
                    obj = ProtoAdapter.STRING.decode(protoReader);
                }
            } else {
                ByteString endMessageAndGetUnknownFields = protoReader.endMessageAndGetUnknownFields(beginMessage);
                // A field that never appeared stays null in the built message.
                String iconValue = (String) obj;
                Integer timeoutValue = (Integer) obj2;
                // The constructor takes timeout before icon, the reverse of the tag order.
                return new InstallButton(timeoutValue, iconValue, endMessageAndGetUnknownFields);
            }
        }
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final void encode(ProtoWriter protoWriter, InstallButton obj) throws IOException {
        InstallButton installButton = (InstallButton) obj;
        Intrinsics.checkNotNullParameter(protoWriter, "writer");
        Intrinsics.checkNotNullParameter(installButton, "value");
        // Wire's encodeWithTag writes nothing for a null value, so absent fields add no bytes.
        ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, installButton.icon);
        ProtoAdapter.UINT32.encodeWithTag(protoWriter, 2, installButton.timeout);
        // Unknown fields go after the known ones, so a decoded message re-encodes with its extra
        // data intact.
        protoWriter.writeBytes(((AndroidMessage) installButton).unknownFields());
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final int encodedSize(InstallButton obj) {
        InstallButton installButton = (InstallButton) obj;
        Intrinsics.checkNotNullParameter(installButton, "value");
        // This sum must equal the byte count encode produces, because writers size messages from
        // it.
        return ((AndroidMessage) installButton).unknownFields().size() + ProtoAdapter.UINT32.encodedSizeWithTag(2, installButton.timeout) + ProtoAdapter.STRING.encodedSizeWithTag(1, installButton.icon);
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final InstallButton redact(InstallButton obj) {
        InstallButton installButton = (InstallButton) obj;
        Intrinsics.checkNotNullParameter(installButton, "value");
        // The empty ByteString replaces any unknown fields, and icon and timeout pass through
        // unchanged.
        ByteString byteString = ByteString.EMPTY;
        String str = installButton.icon;
        Integer num = installButton.timeout;
        Intrinsics.checkNotNullParameter(byteString, "unknownFields");
        return new InstallButton(num, str, byteString);
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final void encode(ReverseProtoWriter reverseProtoWriter, InstallButton obj) throws IOException {
        InstallButton installButton = (InstallButton) obj;
        Intrinsics.checkNotNullParameter(reverseProtoWriter, "writer");
        Intrinsics.checkNotNullParameter(installButton, "value");
        // ReverseProtoWriter fills from the back, so this mirrored order yields the same bytes as
        // the forward encode: icon, then timeout, then unknown fields.
        reverseProtoWriter.writeBytes(((AndroidMessage) installButton).unknownFields());
        ProtoAdapter.UINT32.encodeWithTag(reverseProtoWriter, 2, installButton.timeout);
        ProtoAdapter.STRING.encodeWithTag(reverseProtoWriter, 1, installButton.icon);
    }
}
