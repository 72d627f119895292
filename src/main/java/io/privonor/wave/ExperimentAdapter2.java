/*
 * Wire protobuf adapter for an Experiment2 message with a required string name under tag 1 and a
 * required AdFormat3 enum group under tag 2. decode gathers both fields, plus any unknown ones,
 * until the message ends. encode and its ReverseProtoWriter variant write the same fields in
 * mirrored order, and encodedSize adds up the same parts. redact keeps name and group and discards
 * the unknown fields.
 */
package io.privonor.wave;

import com.squareup.wire.AndroidMessage;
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

public final class ExperimentAdapter2 extends ProtoAdapter<Experiment2> {
    public ExperimentAdapter2(FieldEncoding encoding, KClass kotlinClass, Syntax syntax) {
        super(encoding, kotlinClass, "type.googleapis.com/shared.experiment.v1.Experiment", syntax, null, "shared/experiment/v1/experiment.proto");
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final Experiment2 decode(ProtoReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        long token = reader.beginMessage();
        String str = null;
        AdFormat3 adFormat = null;
        while (true) {
            int tag = reader.nextTag();
            if (tag == -1) {
                ByteString unknownFields = reader.endMessageAndGetUnknownFields(token);
                // Name is checked before group, so a message missing both reports name. No
                // Experiment2 is built unless both fields were read.
                if (str == null) {
                    throw Internal.missingRequiredFields(str, "name");
                }
                if (adFormat != null) {
                    return new Experiment2(str, adFormat, unknownFields);
                }
                throw Internal.missingRequiredFields(adFormat, "group");
            }
            switch (tag) {
                case 1:
                    str = (String) ProtoAdapter.STRING.decode(reader);
                    break;
                case 2:
                    try {
                        adFormat = (AdFormat3) ((ProtoAdapter) AdFormat3.ADAPTER).decode(reader);
                        break;
                    } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                        // An enum number this build does not know is not dropped: it is stored as
                        // an unknown varint field under tag 2 so that it survives re-encoding. The
                        // group itself stays null, though, so decoding ends in the missing-group
                        // error unless a later tag 2 carries a known value.
                        reader.addUnknownField(tag, FieldEncoding.VARINT, Long.valueOf((long) e.value));
                        break;
                    }
                default:
                    // Any other tag is kept as an unknown field.
                    reader.readUnknownField(tag);
                    break;
            }
        }
    }

    public final void encode(ProtoWriter writer, Experiment2 value) throws IOException {
        Experiment2 value2 = (Experiment2) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(value2, "value");
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value2.name);
        ((ProtoAdapter) AdFormat3.ADAPTER).encodeWithTag(writer, 2, value2.group);
        writer.writeBytes(((AndroidMessage) value2).unknownFields());
    }

    public final int encodedSize(Experiment2 value) {
        Experiment2 value2 = (Experiment2) value;
        Intrinsics.checkNotNullParameter(value2, "value");
        // The size starts from the raw unknown-field bytes, which encode appends unchanged after
        // the known fields.
        int result = ((AndroidMessage) value2).unknownFields().size();
        return result + ProtoAdapter.STRING.encodedSizeWithTag(1, value2.name) + ((ProtoAdapter) AdFormat3.ADAPTER).encodedSizeWithTag(2, value2.group);
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final Experiment2 redact(Experiment2 o) {
        Experiment2 value = (Experiment2) o;
        Intrinsics.checkNotNullParameter(value, "value");
        ByteString byteString = ByteString.EMPTY;
        String str = value.name;
        AdFormat3 adFormat = value.group;
        Intrinsics.checkNotNullParameter(str, "name");
        Intrinsics.checkNotNullParameter(adFormat, "group");
        Intrinsics.checkNotNullParameter(byteString, "unknownFields");
        return new Experiment2(str, adFormat, byteString);
    }

    public final void encode(ReverseProtoWriter writer, Experiment2 value) throws IOException {
        Experiment2 value2 = (Experiment2) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(value2, "value");
        // Written first because the reverse writer prepends, so the final bytes read name, then
        // group, then the unknown fields, the same as the forward encode.
        writer.writeBytes(((AndroidMessage) value2).unknownFields());
        ((ProtoAdapter) AdFormat3.ADAPTER).encodeWithTag(writer, 2, value2.group);
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value2.name);
    }
}
