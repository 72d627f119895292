/*
 * Wire ProtoAdapter for the Extra message, whose only known field, tag 1, is a map handled by a
 * lazily built map adapter. encodedSize, both encode methods and decode all use that adapter for
 * tag 1 and keep other tags as unknown-field bytes, so unrecognised data survives a decode and
 * re-encode; redact drops those bytes.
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

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

import okio.ByteString;

public final class ExtraAdapter extends ProtoAdapter<Extra> {
    /**
     * StringMapAdapterProvider builds the map adapter on first use, and every method here then
     * reuses it.
     */
    public final Lazy extraAdapter =
            LazyKt.lazy(
                    StringMapAdapterProvider.INSTANCE);

    public ExtraAdapter(FieldEncoding fieldEncoding, KClass kClass, Syntax syntax) {
        super(fieldEncoding, kClass, "type.googleapis.com/shared.extra.v1.Extra", syntax, null, "shared/extra/v1/extra.proto");
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final int encodedSize(Extra value) {
        Extra extra = (Extra) value;
        Intrinsics.checkNotNullParameter(extra, "value");
        // Size is the tagged map encoding plus the raw length of the kept unknown-field bytes,
        // which is exactly what encode writes.
        return extra.unknownFields().size() + ((ProtoAdapter) this.extraAdapter.getValue()).encodedSizeWithTag(1, extra.extra);
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final void encode(ProtoWriter protoWriter, Extra value) throws IOException {
        Extra extra = (Extra) value;
        Intrinsics.checkNotNullParameter(protoWriter, "writer");
        Intrinsics.checkNotNullParameter(extra, "value");
        ((ProtoAdapter) this.extraAdapter.getValue()).encodeWithTag(protoWriter, 1, (Object) extra.extra);
        protoWriter.writeBytes(extra.unknownFields());
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final void encode(ReverseProtoWriter reverseProtoWriter, Extra value) throws IOException {
        Extra extra = (Extra) value;
        Intrinsics.checkNotNullParameter(reverseProtoWriter, "writer");
        Intrinsics.checkNotNullParameter(extra, "value");
        // ReverseProtoWriter writes back to front, so writing unknown fields first places them
        // after the map field, the same layout as the forward encode.
        reverseProtoWriter.writeBytes(extra.unknownFields());
        ((ProtoAdapter) this.extraAdapter.getValue()).encodeWithTag(reverseProtoWriter, 1, (Object) extra.extra);
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final Extra decode(ProtoReader protoReader) throws IOException {
        Intrinsics.checkNotNullParameter(protoReader, "reader");
        Map linkedHashMap = new LinkedHashMap();
        long start = protoReader.beginMessage();
        while (true) {
            int nextTag = protoReader.nextTag();
            if (nextTag != -1) {
                // Tags other than 1 are buffered by the reader so that
                // endMessageAndGetUnknownFields can return them at the end.
                if (nextTag != 1) {
                    protoReader.readUnknownField(nextTag);
                } else {
                    // putAll merges, so entries from repeated tag-1 records accumulate, and a
                    // later duplicate key overwrites the earlier value.
                    linkedHashMap.putAll((Map) ((ProtoAdapter) this.extraAdapter.getValue()).decode(protoReader));
                }
            } else {
                // The reader returns -1 at the end of the message. The LinkedHashMap keeps entries
                // in the order they were decoded.
                return new Extra(linkedHashMap, protoReader.endMessageAndGetUnknownFields(start));
            }
        }
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final Extra redact(Extra value) {
        Extra extra = (Extra) value;
        Intrinsics.checkNotNullParameter(extra, "value");
        // Each map value is redacted through ExtraValue.ADAPTER, and passing ByteString.EMPTY
        // discards the unknown fields.
        Map map = WireRedaction.redactElements(extra.extra, ExtraValue.ADAPTER);
        return new Extra(map, ByteString.EMPTY);
    }
}
