/*
 * A Wire protobuf adapter for Placement messages: a required string id (tag 1), a required
 * PlacementType enum (tag 2), an optional name string (tag 3) and an optional Reward message (tag
 * 4). decode loops over the tags, checks the two required fields at the end and keeps unrecognised
 * data as unknown fields. Both encoders and encodedSize cover the same four tags plus the unknown
 * fields, and redact drops the unknown fields and redacts the nested reward.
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

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

import okio.ByteString;

public final class PlacementAdapter extends ProtoAdapter<Placement> {
    public PlacementAdapter(FieldEncoding fieldEncoding, KClass kClass, Syntax syntax) {
        super(fieldEncoding, kClass, "type.googleapis.com/shared.placement.v1.Placement", syntax, null, "shared/placement/v1/placement.proto");
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final Placement decode(ProtoReader protoReader) throws IOException {
        Intrinsics.checkNotNullParameter(protoReader, "reader");
        long beginMessage = protoReader.beginMessage();
        String str = null;
        PlacementType placementType = null;
        String str2 = null;
        Reward reward = null;
        while (true) {
            int nextTag = protoReader.nextTag();
            // At the end of the message the id is checked before the type, so a message lacking
            // both reports the missing id.
            if (nextTag == -1) {
                ByteString endMessageAndGetUnknownFields = protoReader.endMessageAndGetUnknownFields(beginMessage);
                Object obj = Placement.ADAPTER;
                String str3 = str;
                if (str3 == null) {
                    throw Internal.missingRequiredFields(str, "id");
                }
                PlacementType placementType2 = placementType;
                if (placementType2 != null) {
                    return new Placement(str3, placementType2, str2, reward, endMessageAndGetUnknownFields);
                }
                throw Internal.missingRequiredFields(placementType, "type");
            } else if (nextTag == 1) {
                str = (String) ProtoAdapter.STRING.decode(protoReader);
            } else if (nextTag == 2) {
                try {
                    // An enum number with no PlacementType constant makes the adapter throw
                    // EnumConstantNotFoundException; catching it lets decoding continue.
                    placementType = (PlacementType) PlacementType.ADAPTER.decode(protoReader);
                } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                    // The raw number is stored as a varint unknown field so it survives
                    // re-encoding; placementType stays null, so unless a later tag 2 decodes, the
                    // required-field check throws.
                    protoReader.addUnknownField(nextTag, FieldEncoding.VARINT, Long.valueOf((long) e.value));
                }
            } else if (nextTag == 3) {
                str2 = (String) ProtoAdapter.STRING.decode(protoReader);
            } else if (nextTag != 4) {
                // Tags outside 1 to 4 are skipped into the unknown-field buffer.
                protoReader.readUnknownField(nextTag);
            } else {
                reward = (Reward) Reward.ADAPTER.decode(protoReader);
            }
        }
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final void encode(ProtoWriter protoWriter, Placement obj) throws IOException {
        Placement placement = (Placement) obj;
        Intrinsics.checkNotNullParameter(protoWriter, "writer");
        Intrinsics.checkNotNullParameter(placement, "value");
        // Tags in ascending order with unknown fields last; a null name or reward writes nothing.
        ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, placement.id);
        PlacementType.ADAPTER.encodeWithTag(protoWriter, 2, placement.type);
        ProtoAdapter.STRING.encodeWithTag(protoWriter, 3, placement.name);
        Reward.ADAPTER.encodeWithTag(protoWriter, 4, placement.reward);
        protoWriter.writeBytes(placement.unknownFields());
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final void encode(ReverseProtoWriter reverseProtoWriter, Placement obj) throws IOException {
        Placement placement = (Placement) obj;
        Intrinsics.checkNotNullParameter(reverseProtoWriter, "writer");
        Intrinsics.checkNotNullParameter(placement, "value");
        // The reverse writer builds from the end, so unknown fields come first and tags descend,
        // giving the same byte order as the forward encoder.
        reverseProtoWriter.writeBytes(placement.unknownFields());
        Reward.ADAPTER.encodeWithTag(reverseProtoWriter, 4, placement.reward);
        ProtoAdapter.STRING.encodeWithTag(reverseProtoWriter, 3, placement.name);
        PlacementType.ADAPTER.encodeWithTag(reverseProtoWriter, 2, placement.type);
        ProtoAdapter.STRING.encodeWithTag(reverseProtoWriter, 1, placement.id);
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final int encodedSize(Placement obj) {
        Placement placement = (Placement) obj;
        Intrinsics.checkNotNullParameter(placement, "value");
        // Sum of each tagged field's size plus the raw unknown bytes; it has to agree with encode
        // for length prefixes to be correct.
        return placement.unknownFields().size() + Reward.ADAPTER.encodedSizeWithTag(4, placement.reward) + ProtoAdapter.STRING.encodedSizeWithTag(3, placement.name) + PlacementType.ADAPTER.encodedSizeWithTag(2, placement.type) + ProtoAdapter.STRING.encodedSizeWithTag(1, placement.id);
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final Placement redact(Placement obj) {
        Placement placement = (Placement) obj;
        Intrinsics.checkNotNullParameter(placement, "value");
        Reward reward = placement.reward;
        // id, type and name are copied as they are; only the reward is redacted, and only when it
        // is present.
        return new Placement(placement.id, placement.type, placement.name, reward != null ? (Reward) Reward.ADAPTER.redact(reward) : null, ByteString.EMPTY);
    }
}
