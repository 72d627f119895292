/*
 * Converts the App protobuf message to and from its wire form with the Wire library. decode reads
 * tagged fields into locals and builds an App. The two encode methods write the same five fields,
 * forward or in reverse, and encodedSize sums their sizes. redact copies a message without its
 * unknown fields. The field numbers 1 to 5 must stay the same across decode, both encodes and
 * encodedSize.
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

public final class AppAdapter extends ProtoAdapter<App> {
    public AppAdapter(FieldEncoding fieldEncoding, KClass type, Syntax syntax) {
        // Hands the message's type URL and source proto path to the base adapter; the caller
        // supplies the encoding, class and syntax.
        super(fieldEncoding, type, "type.googleapis.com/shared.app.v1.App", syntax, null, "shared/app/v1/app.proto");
    }

    @Override
    public final App decode(ProtoReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        long token = reader.beginMessage();
        String version = null;
        String bundle = null;
        String id = null;
        Long versionCode = null;
        InstallationSource installationSource = null;
        // Reads fields until nextTag returns -1 at the end of the message; fields that never
        // appear stay null, and a repeated tag keeps the last value read.
        while (true) {
            int tag = reader.nextTag();
            if (tag == -1) {
                break;
            } else if (tag == 1) {
                version = ProtoAdapter.STRING.decode(reader);
            } else if (tag == 2) {
                bundle = ProtoAdapter.STRING.decode(reader);
            } else if (tag == 3) {
                id = ProtoAdapter.STRING.decode(reader);
            } else if (tag == 4) {
                versionCode = ProtoAdapter.INT64.decode(reader);
            } else if (tag != 5) {
                reader.readUnknownField(tag);
            } else {
                installationSource = (InstallationSource) InstallationSource.ADAPTER.decode(reader);
            }
        }
        // Closes the message opened with the token from beginMessage and returns the unknown
        // fields gathered on the way.
        ByteString unknownFields = reader.endMessageAndGetUnknownFields(token);
        return new App(version, bundle, id, versionCode, installationSource, unknownFields);
    }

    public final void encode(ProtoWriter writer, App objectValue) throws IOException {
        App value = (App) objectValue;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(value, "value");
        // encodeWithTag writes nothing for a null field, so absent values cost no bytes; unknown
        // bytes go last to keep their original content.
        ProtoAdapter protoAdapter = ProtoAdapter.STRING;
        protoAdapter.encodeWithTag(writer, 1, value.version);
        protoAdapter.encodeWithTag(writer, 2, value.bundle);
        protoAdapter.encodeWithTag(writer, 3, value.id);
        ProtoAdapter.INT64.encodeWithTag(writer, 4, value.versionCode);
        InstallationSource.ADAPTER.encodeWithTag(writer, 5, value.installationSource);
        writer.writeBytes(((AndroidMessage) value).unknownFields());
    }

    public final int encodedSize(App objectValue) {
        App value = (App) objectValue;
        Intrinsics.checkNotNullParameter(value, "value");
        int encodedSize = ((AndroidMessage) value).unknownFields().size();
        ProtoAdapter protoAdapter = ProtoAdapter.STRING;
        // Sum of each field's tag-plus-value size and the raw unknown bytes; it must match exactly
        // what encode writes.
        return InstallationSource.ADAPTER.encodedSizeWithTag(5, value.installationSource) + ProtoAdapter.INT64.encodedSizeWithTag(4, value.versionCode) + protoAdapter.encodedSizeWithTag(3, value.id) + protoAdapter.encodedSizeWithTag(2, value.bundle) + protoAdapter.encodedSizeWithTag(1, value.version) + encodedSize;
    }

    @Override
    public final App redact(App objectValue) {
        App value = (App) objectValue;
        Intrinsics.checkNotNullParameter(value, "value");
        InstallationSource installationSource = value.installationSource;
        // Keeps the plain fields, redacts the nested installation source through its own adapter
        // when present, and drops all unknown fields.
        return new App(value.version, value.bundle, value.id, value.versionCode, installationSource != null ? (InstallationSource) InstallationSource.ADAPTER.redact(installationSource) : null, ByteString.EMPTY);
    }

    public final void encode(ReverseProtoWriter writer, App objectValue) throws IOException {
        App value = (App) objectValue;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(value, "value");
        // ReverseProtoWriter fills its output from the end backwards, so the steps run in reverse
        // (unknown bytes first, tag 1 last) to give the same layout as the forward encode.
        writer.writeBytes(((AndroidMessage) value).unknownFields());
        InstallationSource.ADAPTER.encodeWithTag(writer, 5, value.installationSource);
        ProtoAdapter.INT64.encodeWithTag(writer, 4, value.versionCode);
        ProtoAdapter protoAdapter = ProtoAdapter.STRING;
        protoAdapter.encodeWithTag(writer, 3, value.id);
        protoAdapter.encodeWithTag(writer, 2, value.bundle);
        protoAdapter.encodeWithTag(writer, 1, value.version);
    }
}
