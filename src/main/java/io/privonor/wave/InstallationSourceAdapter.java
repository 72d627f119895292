/*
 * Converts InstallationSource messages to and from protobuf wire format with the Wire runtime.
 * Tags 1 to 3 carry the three source strings and tag 4 carries the int32 package source, so
 * decode, both encode paths and encodedSize must keep these tag numbers in agreement. Tags this
 * adapter does not recognise are kept as the message's unknown fields during decoding and written
 * back on encode, so a round trip keeps them.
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

public final class InstallationSourceAdapter extends ProtoAdapter<InstallationSource> {
    public InstallationSourceAdapter(FieldEncoding fieldEncoding, KClass kClass, Syntax syntax) {
        // Registers the type URL and the proto source path with the base adapter; the field
        // encoding, class and syntax come from the caller.
        super(fieldEncoding, kClass, "type.googleapis.com/shared.app.v1.InstallationSource", syntax, null, "shared/app/v1/app.proto");
    }

    @Override
    public final InstallationSource decode(ProtoReader protoReader) throws IOException {
        Intrinsics.checkNotNullParameter(protoReader, "reader");
        // The token returned here must be passed to endMessageAndGetUnknownFields to close this
        // message and collect the skipped fields.
        long beginMessage = protoReader.beginMessage();
        Object packageSource = null;
        Object originatingSource = null;
        Object initiatingSource = null;
        Object installingSource = null;
        // Reads tags until nextTag returns -1 at the end of the message. A tag seen twice keeps
        // its last value, and a tag never seen leaves its field null.
        while (true) {
            int nextTag = protoReader.nextTag();
            if (nextTag == -1) {
                // The constructor takes installing, initiating, originating and then package,
                // which is not the order the locals are declared in.
                return new InstallationSource((String) installingSource, (String) initiatingSource, (String) originatingSource, (Integer) packageSource, protoReader.endMessageAndGetUnknownFields(beginMessage));
            }
            if (nextTag == 1) {
                installingSource = ProtoAdapter.STRING.decode(protoReader);
            } else if (nextTag == 2) {
                initiatingSource = ProtoAdapter.STRING.decode(protoReader);
            } else if (nextTag == 3) {
                originatingSource = ProtoAdapter.STRING.decode(protoReader);
            } else if (nextTag != 4) {
                protoReader.readUnknownField(nextTag);
            } else {
                packageSource = ProtoAdapter.INT32.decode(protoReader);
            }
        }
    }

    public final void encode(ProtoWriter protoWriter, InstallationSource obj) throws IOException {
        InstallationSource installationSource = (InstallationSource) obj;
        Intrinsics.checkNotNullParameter(protoWriter, "writer");
        Intrinsics.checkNotNullParameter(installationSource, "value");
        ProtoAdapter protoAdapter = ProtoAdapter.STRING;
        // encodeWithTag writes nothing for a null value, so absent fields add no bytes.
        protoAdapter.encodeWithTag(protoWriter, 1, installationSource.installingSource);
        protoAdapter.encodeWithTag(protoWriter, 2, installationSource.initiatingSource);
        protoAdapter.encodeWithTag(protoWriter, 3, installationSource.originatingSource);
        ProtoAdapter.INT32.encodeWithTag(protoWriter, 4, installationSource.packageSource);
        // Unknown fields are appended after the four known ones.
        protoWriter.writeBytes(((AndroidMessage) installationSource).unknownFields());
    }

    public final int encodedSize(InstallationSource obj) {
        InstallationSource installationSource = (InstallationSource) obj;
        Intrinsics.checkNotNullParameter(installationSource, "value");
        // The size is the unknown-field byte count plus each tagged field's encoded size, with
        // null fields counting as zero. It must equal what encode writes.
        int size = ((AndroidMessage) installationSource).unknownFields().size();
        ProtoAdapter protoAdapter = ProtoAdapter.STRING;
        return ProtoAdapter.INT32.encodedSizeWithTag(4, installationSource.packageSource) + protoAdapter.encodedSizeWithTag(3, installationSource.originatingSource) + protoAdapter.encodedSizeWithTag(2, installationSource.initiatingSource) + protoAdapter.encodedSizeWithTag(1, installationSource.installingSource) + size;
    }

    @Override
    public final InstallationSource redact(InstallationSource obj) {
        InstallationSource installationSource = (InstallationSource) obj;
        Intrinsics.checkNotNullParameter(installationSource, "value");
        // redact keeps all four known fields and only replaces the unknown fields with an empty
        // ByteString.
        ByteString byteString = ByteString.EMPTY;
        String installingSource = installationSource.installingSource;
        String initiatingSource = installationSource.initiatingSource;
        String originatingSource = installationSource.originatingSource;
        Integer packageSource = installationSource.packageSource;
        Intrinsics.checkNotNullParameter(byteString, "unknownFields");
        return new InstallationSource(installingSource, initiatingSource, originatingSource, packageSource, byteString);
    }

    public final void encode(ReverseProtoWriter reverseProtoWriter, InstallationSource obj) throws IOException {
        InstallationSource installationSource = (InstallationSource) obj;
        Intrinsics.checkNotNullParameter(reverseProtoWriter, "writer");
        Intrinsics.checkNotNullParameter(installationSource, "value");
        // The reverse writer builds its output back to front. Fields are therefore written in the
        // opposite order, unknown fields first and tag 1 last, which gives the same byte order as
        // the forward encode.
        reverseProtoWriter.writeBytes(((AndroidMessage) installationSource).unknownFields());
        ProtoAdapter.INT32.encodeWithTag(reverseProtoWriter, 4, installationSource.packageSource);
        ProtoAdapter protoAdapter = ProtoAdapter.STRING;
        protoAdapter.encodeWithTag(reverseProtoWriter, 3, installationSource.originatingSource);
        protoAdapter.encodeWithTag(reverseProtoWriter, 2, installationSource.initiatingSource);
        protoAdapter.encodeWithTag(reverseProtoWriter, 1, installationSource.installingSource);
    }
}
