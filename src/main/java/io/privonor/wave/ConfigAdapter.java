/*
 * Wire protobuf adapter for the Config message, mapping tag 1 to the TCF config, tag 2 to the
 * repeated adapter configs and tag 3 to the log flag. decode reads tags until the end marker and
 * builds a Config that carries any unrecognized fields as raw bytes. Both encode methods and
 * encodedSize cover the same three fields plus those bytes, so a decode followed by an encode
 * keeps unknown data. redact returns a copy with nested messages redacted and unknown fields
 * dropped.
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

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

import okio.ByteString;

public final class ConfigAdapter extends ProtoAdapter<Config> {
    public ConfigAdapter(FieldEncoding fieldEncoding, KClass<Config> kClass, Syntax syntax) {
        super(fieldEncoding, kClass, "type.googleapis.com/config.service.v1.Config", syntax, null, "config/service/v1/service.proto");
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final Config decode(ProtoReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        ArrayList adapter_configs = new ArrayList();
        long token = reader.beginMessage();
        TcfConfig tcf = null;
        Boolean logEnabled = null;
        while (true) {
            int nextTag = reader.nextTag();
            // -1 marks the end of this message; the unknown fields gathered so far are closed out
            // with the token from beginMessage.
            if (nextTag == -1) {
                return new Config(tcf, adapter_configs, logEnabled, reader.endMessageAndGetUnknownFields(token));
            }
            // Repeated occurrences of tag 1 or 3 overwrite earlier ones, while each tag 2 appends
            // one AdapterConfig, so the list keeps wire order; with no tag 2 the Config gets an
            // empty list.
            if (nextTag != 1) {
                if (nextTag != 2) {
                    if (nextTag != 3) {
                        reader.readUnknownField(nextTag);
                    } else {
                        logEnabled = BOOL.decode(reader);
                    }
                } else {
                    adapter_configs.add(AdapterConfig.ADAPTER.decode(reader));
                }
            } else {
                tcf = TcfConfig.ADAPTER.decode(reader);
            }
        }
    }

    public final void encode(ProtoWriter writer, Config value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(value, "value");
        TcfConfig.ADAPTER.encodeWithTag(writer, 1, value.tcf);
        AdapterConfig.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.adapterConfigs);
        BOOL.encodeWithTag(writer, 3, value.logEnabled);
        writer.writeBytes(value.unknownFields());
    }

    public final int encodedSize(Config value) {
        Intrinsics.checkNotNullParameter(value, "value");
        return value.unknownFields().size() + BOOL.encodedSizeWithTag(3, value.logEnabled) + AdapterConfig.ADAPTER.asRepeated().encodedSizeWithTag(2, value.adapterConfigs) + TcfConfig.ADAPTER.encodedSizeWithTag(1, value.tcf);
    }


    /**
     * Keeps logEnabled as is, redacts the TCF config only when present and each adapter config
     * element, and replaces unknown fields with an empty ByteString.
     */
    public final Config redact(Config value) {
        Intrinsics.checkNotNullParameter(value, "value");
        TcfConfig tcfConfig = value.tcf;
        TcfConfig redactedTcf = tcfConfig != null ? (TcfConfig) TcfConfig.ADAPTER.redact(tcfConfig) : null;
        List<AdapterConfig> redactedConfigs = WireRedaction.redactElements(value.adapterConfigs, AdapterConfig.ADAPTER);
        Boolean logEnabled = value.logEnabled;
        ByteString unknownFields = ByteString.EMPTY;
        Intrinsics.checkNotNullParameter(redactedConfigs, "adapter_configs");
        Intrinsics.checkNotNullParameter(unknownFields, "unknownFields");
        return new Config(redactedTcf, redactedConfigs, logEnabled, unknownFields);
    }

    /**
     * ReverseProtoWriter fills its buffer from the end, so fields are written in reverse tag order
     * with unknown bytes first, giving the same layout as the forward encode: tags 1, 2, 3, then
     * unknown fields.
     */
    public final void encode(ReverseProtoWriter writer, Config value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.writeBytes(value.unknownFields());
        BOOL.encodeWithTag(writer, 3, value.logEnabled);
        AdapterConfig.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.adapterConfigs);
        TcfConfig.ADAPTER.encodeWithTag(writer, 1, value.tcf);
    }
}
