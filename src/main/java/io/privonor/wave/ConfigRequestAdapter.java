/*
 * Wire protobuf adapter for ConfigRequest, which has a repeated string field under tag 1
 * (preferred languages) and an optional int32 under tag 2 (TCF config version). decode reads tags
 * until the reader signals the end. It collects languages in arrival order, keeps the last version
 * seen and buffers unrecognized tags as unknown-field bytes. The forward and reverse encoders
 * write the same three parts in mirrored order, so both produce identical bytes, and encodedSize
 * must agree with them. redact keeps both known fields and clears only the unknown fields.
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

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

import okio.ByteString;

public final class ConfigRequestAdapter extends ProtoAdapter<ConfigRequest> {
    public ConfigRequestAdapter(FieldEncoding fieldEncoding, KClass kClass, Syntax syntax) {
        super(fieldEncoding, kClass, "type.googleapis.com/config.service.v1.ConfigRequest", syntax, null, "config/service/v1/service.proto");
    }

    public final ConfigRequest decode(ProtoReader protoReader) throws IOException {
        Intrinsics.checkNotNullParameter(protoReader, "reader");
        // Starts empty, so a message with no tag-1 entries decodes to an empty list rather than
        // null.
        ArrayList preferredLanguages = new ArrayList();
        long beginMessage = protoReader.beginMessage();
        // Stays null when tag 2 never appears; if tag 2 repeats, the last value wins.
        Integer num = null;
        while (true) {
            int nextTag = protoReader.nextTag();
            // -1 marks the end of this message; endMessageAndGetUnknownFields needs the token from
            // beginMessage to close the scope and return the buffered unknown bytes.
            if (nextTag == -1) {
                ByteString endMessageAndGetUnknownFields = protoReader.endMessageAndGetUnknownFields(beginMessage);
                return new ConfigRequest(num, preferredLanguages, endMessageAndGetUnknownFields);
            } else if (nextTag != 1) {
                if (nextTag != 2) {
                    // Unrecognized tags are read and buffered, not dropped, so they survive a
                    // decode-then-encode round trip.
                    protoReader.readUnknownField(nextTag);
                } else {
                    num = (Integer) ProtoAdapter.INT32.decode(protoReader);
                }
            } else {
                preferredLanguages.add(ProtoAdapter.STRING.decode(protoReader));
            }
        }
    }

    public final void encode(ProtoWriter protoWriter, ConfigRequest obj) throws IOException {
        ConfigRequest configRequest = (ConfigRequest) obj;
        Intrinsics.checkNotNullParameter(protoWriter, "writer");
        Intrinsics.checkNotNullParameter(configRequest, "value");
        // Tags must match decode: 1 for languages and 2 for version. A null version writes
        // nothing, and an empty list writes no bytes.
        ProtoAdapter.STRING.asRepeated().encodeWithTag(protoWriter, 1, configRequest.preferredLanguages);
        ProtoAdapter.INT32.encodeWithTag(protoWriter, 2, configRequest.tcfConfigVersion);
        // Unknown-field bytes are appended after the known fields.
        protoWriter.writeBytes(((AndroidMessage) configRequest).unknownFields());
    }

    public final int encodedSize(ConfigRequest obj) {
        ConfigRequest configRequest = (ConfigRequest) obj;
        Intrinsics.checkNotNullParameter(configRequest, "value");
        // Tagged sizes of both fields plus the raw unknown-field length. This must equal what
        // encode writes, because Wire uses it for length prefixes.
        return ProtoAdapter.INT32.encodedSizeWithTag(2, configRequest.tcfConfigVersion) + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, configRequest.preferredLanguages) + ((AndroidMessage) configRequest).unknownFields().size();
    }

    public final ConfigRequest redact(ConfigRequest obj) {
        ConfigRequest configRequest = (ConfigRequest) obj;
        Intrinsics.checkNotNullParameter(configRequest, "value");
        // Only the unknown fields are cleared; the languages list and the version pass through
        // unchanged.
        ByteString byteString = ByteString.EMPTY;
        List list = configRequest.preferredLanguages;
        Integer num = configRequest.tcfConfigVersion;
        Intrinsics.checkNotNullParameter(list, "preferred_languages");
        Intrinsics.checkNotNullParameter(byteString, "unknownFields");
        return new ConfigRequest(num, list, byteString);
    }

    public final void encode(ReverseProtoWriter reverseProtoWriter, ConfigRequest obj) throws IOException {
        ConfigRequest configRequest = (ConfigRequest) obj;
        Intrinsics.checkNotNullParameter(reverseProtoWriter, "writer");
        Intrinsics.checkNotNullParameter(configRequest, "value");
        // The reverse writer builds output back to front, so writing unknown fields first places
        // them last, matching the forward encoder.
        reverseProtoWriter.writeBytes(((AndroidMessage) configRequest).unknownFields());
        ProtoAdapter.INT32.encodeWithTag(reverseProtoWriter, 2, configRequest.tcfConfigVersion);
        ProtoAdapter.STRING.asRepeated().encodeWithTag(reverseProtoWriter, 1, configRequest.preferredLanguages);
    }
}
