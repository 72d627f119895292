/*
 * Wire adapter for Experiments messages, which have an optional int32 partition at tag 1 and a
 * repeated Experiment list at tag 2. decode appends each tag-2 element in arrival order and keeps
 * any other tag as unknown fields. Both encode methods and encodedSize cover the same fields plus
 * the unknown-field bytes. redact redacts each list element and drops the unknown fields.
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

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

import okio.ByteString;

public final class ExperimentsAdapter extends ProtoAdapter {
    public ExperimentsAdapter(FieldEncoding fieldEncoding, KClass kClass, Syntax syntax) {
        super(fieldEncoding, kClass, "type.googleapis.com/shared.experiments.v1.Experiments", syntax, null, "shared/experiments/v1/experiments.proto");
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final Object decode(ProtoReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        ArrayList items = new ArrayList();
        long messageStart = reader.beginMessage();
        // Stays null if tag 1 never appears; a later tag 1 overwrites an earlier one.
        Object partition = null;
        while (true) {
            int tag = reader.nextTag();
            // nextTag returns -1 at the end of this message, which ends the loop and builds the
            // result.
            if (tag != -1) {
                if (tag == 1) {
                    partition = ProtoAdapter.INT32.decode(reader);
                } else if (tag != 2) {
                    reader.readUnknownField(tag);
                } else {
                    // Each tag-2 occurrence carries one Experiment, so the elements accumulate in
                    // the order they were read.
                    items.add(Experiment.ADAPTER.decode(reader));
                }
            } else {
                ByteString unknownFields = reader.endMessageAndGetUnknownFields(messageStart);
                return new Experiments((Integer) partition, items, unknownFields);
            }
        }
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final void encode(ProtoWriter writer, Object obj) throws IOException {
        Experiments value = (Experiments) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(value, "value");
        ProtoAdapter.INT32.encodeWithTag(writer, 1, value.partition);
        Experiment.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.list);
        writer.writeBytes(((AndroidMessage) value).unknownFields());
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final int encodedSize(Object obj) {
        Experiments value = (Experiments) obj;
        Intrinsics.checkNotNullParameter(value, "value");
        // Must equal the byte count written by either encode. A null partition adds nothing,
        // because encodedSizeWithTag counts nulls as zero.
        return ProtoAdapter.INT32.encodedSizeWithTag(1, value.partition) + Experiment.ADAPTER.asRepeated().encodedSizeWithTag(2, value.list) + ((AndroidMessage) value).unknownFields().size();
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final Object redact(Object obj) {
        Experiments value = (Experiments) obj;
        Intrinsics.checkNotNullParameter(value, "value");
        List redacted = WireRedaction.redactElements(value.list, Experiment.ADAPTER);
        // Redaction clears unknown fields, while the partition is kept as it was.
        ByteString unknownFields = ByteString.EMPTY;
        Integer partition = value.partition;
        Intrinsics.checkNotNullParameter(redacted, "list");
        Intrinsics.checkNotNullParameter(unknownFields, "unknownFields");
        return new Experiments(partition, redacted, unknownFields);
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final void encode(ReverseProtoWriter writer, Object obj) throws IOException {
        Experiments value = (Experiments) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(value, "value");
        // ReverseProtoWriter fills from the end, so unknown fields go first and tag 1 last. The
        // final bytes then read tag 1, tag 2, then unknown fields, as in the forward encode.
        writer.writeBytes(((AndroidMessage) value).unknownFields());
        Experiment.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.list);
        ProtoAdapter.INT32.encodeWithTag(writer, 1, value.partition);
    }
}
