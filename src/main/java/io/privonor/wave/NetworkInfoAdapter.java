/*
 * Serializes NetworkInfo with both the forward and the reverse writer, measures its size, redacts
 * it and decodes it. Each encode writes the four known fields under tags 1 to 4 and keeps the
 * preserved unknown bytes after them. Decode loops over tags until the message ends, keeping the
 * last value seen when a tag repeats.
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
 * Wire adapter for the network info of an external event: dsp (1), placement id (2), placement
 * type (3) and mediation id (4), all optional.
 */
public final class NetworkInfoAdapter extends ProtoAdapter<NetworkInfo> {
    public NetworkInfoAdapter(FieldEncoding fieldEncoding, KClass type, Syntax syntax) {
        // The type URL names the message when packed into a protobuf Any; the proto path names the
        // schema file it comes from.
        super(fieldEncoding, (KClass<?>) type, "type.googleapis.com/shared.external_events.network_info.v1.NetworkInfo", syntax, null, "shared/external_events/network_info/v1/network_info.proto");
    }

    @Override // com.squareup.wire.ProtoAdapter
    public void encode(ProtoWriter writer, NetworkInfo value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(value, "value");
        // encodeWithTag writes nothing for a null value, so an absent field adds no bytes.
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.dsp);
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.placementId);
        PlacementType.ADAPTER.encodeWithTag(writer, 3, value.placementType);
        ProtoAdapter.INT32.encodeWithTag(writer, 4, value.mediationId);
        writer.writeBytes(value.unknownFields());
    }

    @Override // com.squareup.wire.ProtoAdapter
    public void encode(ReverseProtoWriter writer, NetworkInfo value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(value, "value");
        // ReverseProtoWriter fills from the end, so unknown fields go first and tags run from 4
        // down to 1; the resulting bytes match the forward encode.
        writer.writeBytes(value.unknownFields());
        ProtoAdapter.INT32.encodeWithTag(writer, 4, value.mediationId);
        PlacementType.ADAPTER.encodeWithTag(writer, 3, value.placementType);
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.placementId);
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.dsp);
    }

    @Override // com.squareup.wire.ProtoAdapter
    public int encodedSize(NetworkInfo value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // Must equal the byte count that encode writes; each encodedSizeWithTag is zero for a null
        // field. Example: dsp "ab" alone gives 1 key byte, 1 length byte and 2 data bytes, 4 in
        // all.
        return value.unknownFields().size() + ProtoAdapter.STRING.encodedSizeWithTag(1, value.dsp) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.placementId) + PlacementType.ADAPTER.encodedSizeWithTag(3, value.placementType) + ProtoAdapter.INT32.encodedSizeWithTag(4, value.mediationId);
    }

    @Override // com.squareup.wire.ProtoAdapter
    public NetworkInfo redact(NetworkInfo value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // Keeps all four known fields as they are and drops only the unknown bytes.
        return new NetworkInfo(value.dsp, value.placementId, value.placementType, value.mediationId, ByteString.EMPTY);
    }

    @Override // com.squareup.wire.ProtoAdapter
    public NetworkInfo decode(ProtoReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        // The token must be handed back to endMessageAndGetUnknownFields to close this message and
        // collect its unknown fields.
        long token = reader.beginMessage();
        String dsp = null;
        String placementId = null;
        PlacementType placementType = null;
        Integer mediationId = null;
        while (true) {
            int nextTag = reader.nextTag();
            // -1 means the message's bytes are used up; any field never seen stays null in the
            // result.
            if (nextTag == -1) {
                return new NetworkInfo(dsp, placementId, placementType, mediationId, reader.endMessageAndGetUnknownFields(token));
            }
            if (nextTag == 1) {
                dsp = ProtoAdapter.STRING.decode(reader);
            } else if (nextTag == 2) {
                placementId = ProtoAdapter.STRING.decode(reader);
            } else if (nextTag == 3) {
                // A placement type number with no constant is kept as an unknown field.
                try {
                    placementType = (PlacementType) PlacementType.ADAPTER.decode(reader);
                } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                    // e.value is the unmatched number; kept as a VARINT unknown field, it is
                    // written back out when this message is encoded again.
                    reader.addUnknownField(nextTag, FieldEncoding.VARINT, Long.valueOf(e.value));
                }
            } else if (nextTag == 4) {
                mediationId = ProtoAdapter.INT32.decode(reader);
            } else {
                // Tags other than 1 to 4 are kept as unknown fields, so they survive a decode and
                // encode round trip.
                reader.readUnknownField(nextTag);
            }
        }
    }
}
