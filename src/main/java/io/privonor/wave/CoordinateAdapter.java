/*
 * Wire protobuf adapter for a Coordinate message with two required float fields, x under tag 1 and
 * y under tag 2. Decoding loops over tags until the end marker, then builds the value and keeps
 * any unrecognized fields. The forward and reverse writers emit the same fields in opposite
 * orders, and encodedSize adds up the same pieces so the computed size matches what gets written.
 * Redaction copies both coordinates and drops the unknown fields.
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

public final class CoordinateAdapter extends ProtoAdapter {
    public CoordinateAdapter(FieldEncoding encoding, KClass kotlinClass, Syntax syntax) {
        super(encoding, kotlinClass, "type.googleapis.com/shared.coordinate.v1.Coordinate", syntax, null, "shared/coordinate/v1/coordinate.proto");
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final Object decode(ProtoReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        // The token from beginMessage must be handed back to endMessageAndGetUnknownFields when
        // the tag loop ends, which closes this nested message and collects the unknown bytes.
        long token = reader.beginMessage();
        Float x = null;
        Float y = null;
        while (true) {
            int tag = reader.nextTag();
            if (tag == -1) {
                ByteString unknownFields = reader.endMessageAndGetUnknownFields(token);
                // Both fields are required, so a stream that never carried tag 1 or tag 2 fails
                // with a missing-field error instead of defaulting to zero. x is checked first, so
                // a message lacking both fields reports x.
                if (x != null) {
                    float xValue = x.floatValue();
                    if (y != null) {
                        float yValue = y.floatValue();
                        return new Coordinate(xValue, yValue, unknownFields);
                    }
                    throw Internal.missingRequiredFields(y, "y");
                }
                throw Internal.missingRequiredFields(x, "x");
            }
            switch (tag) {
                case 1:
                    x = (Float) ProtoAdapter.FLOAT.decode(reader);
                    break;
                case 2:
                    y = (Float) ProtoAdapter.FLOAT.decode(reader);
                    break;
                default:
                    // Unrecognized tags are kept as unknown fields, so re-encoding the value
                    // preserves them.
                    reader.readUnknownField(tag);
                    break;
            }
        }
    }

    public final void encode(ProtoWriter writer, Object o) throws IOException {
        Coordinate value = (Coordinate) o;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(value, "value");
        ProtoAdapter.FLOAT.encodeWithTag(writer, 1, Float.valueOf(value.x));
        ProtoAdapter.FLOAT.encodeWithTag(writer, 2, Float.valueOf(value.y));
        writer.writeBytes(((AndroidMessage) value).unknownFields());
    }

    public final int encodedSize(Object o) {
        Coordinate value = (Coordinate) o;
        Intrinsics.checkNotNullParameter(value, "value");
        int result = ((AndroidMessage) value).unknownFields().size();
        return result + ProtoAdapter.FLOAT.encodedSizeWithTag(1, Float.valueOf(value.x)) + ProtoAdapter.FLOAT.encodedSizeWithTag(2, Float.valueOf(value.y));
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final Object redact(Object o) {
        Coordinate value = (Coordinate) o;
        Intrinsics.checkNotNullParameter(value, "value");
        ByteString byteString = ByteString.EMPTY;
        float x = value.x;
        float y = value.y;
        Intrinsics.checkNotNullParameter(byteString, "unknownFields");
        return new Coordinate(x, y, byteString);
    }

    /**
     * The reverse writer fills its buffer from the end, so the fields go in backwards (unknown
     * fields, then y, then x) to give the same byte layout as the forward encode.
     */
    public final void encode(ReverseProtoWriter writer, Object o) throws IOException {
        Coordinate value = (Coordinate) o;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.writeBytes(((AndroidMessage) value).unknownFields());
        ProtoAdapter.FLOAT.encodeWithTag(writer, 2, Float.valueOf(value.y));
        ProtoAdapter.FLOAT.encodeWithTag(writer, 1, Float.valueOf(value.x));
    }
}
