/*
 * Converts AdapterConfig messages to and from protobuf wire bytes with the Wire runtime. Field 1
 * holds an AdFormat4 enum, fields 2 and 3 hold strings and field 4 holds an int64. Both encoders,
 * encodedSize and decode must keep this tag mapping, and encodedSize must equal what encode
 * writes. decode keeps anything it cannot interpret as unknown fields, and the encoders write
 * those bytes back, so such data survives a round trip until redact drops it.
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

public final class AdapterConfigAdapter extends ProtoAdapter<AdapterConfig> {
    public AdapterConfigAdapter(FieldEncoding fieldEncoding, KClass kClass, Syntax syntax) {
        // The type URL names this message when it is packed in a protobuf Any; the last argument
        // records the .proto file the field layout follows.
        super(fieldEncoding, kClass, "type.googleapis.com/config.service.v1.AdapterConfig", syntax, null, "config/service/v1/service.proto");
    }

    /**
     * Writes tags 1 to 4 in order and then the retained unknown bytes; encodeWithTag writes
     * nothing for a null value.
     */
    public final void encode(ProtoWriter protoWriter, AdapterConfig obj) throws IOException {
        AdapterConfig adapterConfig = (AdapterConfig) obj;
        Intrinsics.checkNotNullParameter(protoWriter, "writer");
        Intrinsics.checkNotNullParameter(adapterConfig, "value");
        AdFormat4.ADAPTER.encodeWithTag(protoWriter, 1, adapterConfig.name);
        ProtoAdapter protoAdapter = ProtoAdapter.STRING;
        protoAdapter.encodeWithTag(protoWriter, 2, adapterConfig.appId);
        protoAdapter.encodeWithTag(protoWriter, 3, adapterConfig.extra);
        ProtoAdapter.INT64.encodeWithTag(protoWriter, 4, adapterConfig.initTimeout);
        protoWriter.writeBytes(((AndroidMessage) adapterConfig).unknownFields());
    }

    /**
     * ReverseProtoWriter builds its output from the end, so the steps run backwards, unknown bytes
     * first and tag 1 last, which gives the same byte layout as the forward encode.
     */
    public final void encode(ReverseProtoWriter reverseProtoWriter, AdapterConfig obj) throws IOException {
        AdapterConfig adapterConfig = (AdapterConfig) obj;
        Intrinsics.checkNotNullParameter(reverseProtoWriter, "writer");
        Intrinsics.checkNotNullParameter(adapterConfig, "value");
        reverseProtoWriter.writeBytes(((AndroidMessage) adapterConfig).unknownFields());
        ProtoAdapter.INT64.encodeWithTag(reverseProtoWriter, 4, adapterConfig.initTimeout);
        ProtoAdapter protoAdapter = ProtoAdapter.STRING;
        protoAdapter.encodeWithTag(reverseProtoWriter, 3, adapterConfig.extra);
        protoAdapter.encodeWithTag(reverseProtoWriter, 2, adapterConfig.appId);
        AdFormat4.ADAPTER.encodeWithTag(reverseProtoWriter, 1, adapterConfig.name);
    }

    /**
     * Reads until nextTag returns -1 at the end of the message. A repeated tag keeps its last
     * value, readUnknownField collects any tag outside 1 to 4, and fields never seen stay null.
     */
    @Override
    public final AdapterConfig decode(ProtoReader protoReader) throws IOException {
        Intrinsics.checkNotNullParameter(protoReader, "reader");
        long beginMessage = protoReader.beginMessage();
        AdFormat4 adFormat4 = null;
        String str = null;
        String str2 = null;
        Long l = null;
        while (true) {
            int nextTag = protoReader.nextTag();
            if (nextTag != -1) {
                if (nextTag != 1) {
                    if (nextTag != 2) {
                        if (nextTag != 3) {
                            if (nextTag != 4) {
                                protoReader.readUnknownField(nextTag);
                            } else {
                                l = (Long) ProtoAdapter.INT64.decode(protoReader);
                            }
                        } else {
                            str2 = (String) ProtoAdapter.STRING.decode(protoReader);
                        }
                    } else {
                        str = (String) ProtoAdapter.STRING.decode(protoReader);
                    }
                } else {
                    // An enum number with no AdFormat4 constant is kept as an unknown varint under
                    // tag 1 while name stays null, so the number is written back on the next
                    // encode.
                    try {
                        adFormat4 = (AdFormat4) AdFormat4.ADAPTER.decode(protoReader);
                    } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                        protoReader.addUnknownField(nextTag, FieldEncoding.VARINT, (long) e.value);
                    }
                }
            } else {
                return new AdapterConfig(adFormat4, str, str2, l, protoReader.endMessageAndGetUnknownFields(beginMessage));
            }
        }
    }

    /**
     * A null field adds 0. Example: appId "abc" costs 1 key byte, 1 length byte and 3 data bytes,
     * 5 in all; initTimeout 5000 costs 1 key byte plus a 2-byte varint, 3 in all.
     */
    public final int encodedSize(AdapterConfig obj) {
        AdapterConfig adapterConfig = (AdapterConfig) obj;
        Intrinsics.checkNotNullParameter(adapterConfig, "value");
        int encodedSizeWithTag = AdFormat4.ADAPTER.encodedSizeWithTag(1, adapterConfig.name) + ((AndroidMessage) adapterConfig).unknownFields().size();
        ProtoAdapter protoAdapter = ProtoAdapter.STRING;
        return ProtoAdapter.INT64.encodedSizeWithTag(4, adapterConfig.initTimeout) + protoAdapter.encodedSizeWithTag(3, adapterConfig.extra) + protoAdapter.encodedSizeWithTag(2, adapterConfig.appId) + encodedSizeWithTag;
    }

    /**
     * Keeps every declared field as it is and drops only the unknown fields.
     */
    @Override
    public final AdapterConfig redact(AdapterConfig obj) {
        AdapterConfig adapterConfig = (AdapterConfig) obj;
        Intrinsics.checkNotNullParameter(adapterConfig, "value");
        AdFormat4 adFormat4 = adapterConfig.name;
        String str = adapterConfig.appId;
        String str2 = adapterConfig.extra;
        Long l = adapterConfig.initTimeout;
        ByteString byteString = ByteString.EMPTY;
        Intrinsics.checkNotNullParameter(byteString, "unknownFields");
        return new AdapterConfig(adFormat4, str, str2, l, byteString);
    }
}
