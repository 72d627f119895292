/*
 * Wire ProtoAdapter that converts Reward messages to and from the protobuf wire format, with
 * amount as float field 1 and currency as string field 2. Encoding, size and reverse encoding
 * agree on the same tags and on appending the unknown fields kept from decoding; decode demands
 * both fields, and redact drops only the unknown fields.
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

public final class RewardAdapter extends ProtoAdapter<Reward> {
    public RewardAdapter(FieldEncoding fieldEncoding, KClass type, Syntax syntax) {
        super(fieldEncoding, (KClass<?>) type, "type.googleapis.com/shared.reward.v1.Reward", syntax, null, "shared/reward/v1/reward.proto");
    }

    @Override // com.squareup.wire.ProtoAdapter
    public void encode(ProtoWriter writer, Reward value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(value, "value");
        Float fVal = Float.valueOf(value.amount);
        ProtoAdapter.FLOAT.encodeWithTag(writer, 1, fVal);
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.currency);
        // Unknown fields captured during decode are written back after the known fields, so fields
        // this schema does not know survive a round trip.
        writer.writeBytes(value.unknownFields());
    }

    @Override // com.squareup.wire.ProtoAdapter
    public int encodedSize(Reward value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // The size is the sum of the three parts that encode writes; for example the float with
        // its 1-byte tag counts 5 bytes, 1 for the tag and 4 for the fixed-width value.
        return value.unknownFields().size() + ProtoAdapter.FLOAT.encodedSizeWithTag(1, Float.valueOf(value.amount)) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.currency);
    }

    @Override // com.squareup.wire.ProtoAdapter
    public Reward redact(Reward value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // The copy keeps amount and currency but replaces the unknown fields with
        // ByteString.EMPTY.
        ByteString unknownFields = ByteString.EMPTY;
        float f = value.amount;
        String currency = value.currency;
        Intrinsics.checkNotNullParameter(currency, "currency");
        Intrinsics.checkNotNullParameter(unknownFields, "unknownFields");
        return new Reward(f, currency, unknownFields);
    }

    @Override // com.squareup.wire.ProtoAdapter
    public void encode(ReverseProtoWriter writer, Reward value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(value, "value");
        // A ReverseProtoWriter builds output back to front, so the parts go in reverse order here:
        // unknown fields, then currency, then amount, which reads forward as tag 1, tag 2, unknown
        // fields, the same layout as the forward encode.
        writer.writeBytes(value.unknownFields());
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.currency);
        ProtoAdapter.FLOAT.encodeWithTag(writer, 1, Float.valueOf(value.amount));
    }

    @Override // com.squareup.wire.ProtoAdapter
    public Reward decode(ProtoReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        long token = reader.beginMessage();
        Float amount = null;
        String currency = null;
        while (true) {
            // Reads tags until nextTag returns -1 at the end of the message; a repeated tag
            // overwrites the earlier value, and unknown tags are collected by the reader for
            // endMessageAndGetUnknownFields.
            int tag = reader.nextTag();
            if (tag != -1) {
                if (tag != 1) {
                    if (tag != 2) {
                        reader.readUnknownField(tag);
                    } else {
                        currency = ProtoAdapter.STRING.decode(reader);
                    }
                } else {
                    amount = ProtoAdapter.FLOAT.decode(reader);
                }
            } else {
                ByteString unknownFields = reader.endMessageAndGetUnknownFields(token);
                Float f = amount;
                // amount is checked before currency, so a message missing both reports the missing
                // amount.
                if (f != null) {
                    float amount2 = f.floatValue();
                    if (currency != null) {
                        return new Reward(amount2, currency, unknownFields);
                    }
                    throw Internal.missingRequiredFields(currency, "currency");
                }
                throw Internal.missingRequiredFields(amount, "amount");
            }
        }
    }
}
