/*
 * Wire protobuf adapter for the Extras message, in which field 1 holds an optional Click and field
 * 2 an optional ShowMessage. It decodes by reading tags until the message ends. It encodes with
 * either a forward or a reverse writer, computes the encoded size from the same parts, and builds
 * a redacted copy. Nested messages go through the Click and ShowMessage adapters.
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

public final class TrackRequestExtrasAdapter extends ProtoAdapter<Extras> {
    public TrackRequestExtrasAdapter(FieldEncoding fieldEncoding, KClass kClass, Syntax syntax) {
        // The type URL and proto path name the message type. The field encoding, class and syntax
        // come from the caller.
        super(fieldEncoding, kClass, "type.googleapis.com/event_tracker.service.v1.TrackRequest.Extras", syntax, null, "event_tracker/service/v1/service.proto");
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final Extras decode(ProtoReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        ShowMessage showMessage = null;
        // The token from beginMessage must go back to endMessageAndGetUnknownFields so the reader
        // can close this message.
        long beginMessage = reader.beginMessage();
        Click click = null;
        while (true) {
            // nextTag returns -1 at the end of the message. Tag 1 decodes a Click and tag 2 a
            // ShowMessage; any other tag is kept as an unknown field. If a tag appears twice, the
            // later value replaces the earlier one.
            int nextTag = reader.nextTag();
            if (nextTag != -1) {
                if (nextTag != 1) {
                    if (nextTag != 2) {
                        reader.readUnknownField(nextTag);
                    } else {
                        showMessage = (ShowMessage) ShowMessage.ADAPTER.decode(reader);
                    }
                } else {
                    click = (Click) Click.ADAPTER.decode(reader);
                }
            } else {
                // A field absent from the input stays null in the result.
                return new Extras(click, showMessage, reader.endMessageAndGetUnknownFields(beginMessage));
            }
        }
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final void encode(ProtoWriter writer, Extras obj) throws IOException {
        Extras value = (Extras) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(value, "value");
        ((ProtoAdapter) Click.ADAPTER).encodeWithTag(writer, 1, value.click);
        ((ProtoAdapter) ShowMessage.ADAPTER).encodeWithTag(writer, 2, value.show);
        // Unknown fields are written last, after the known fields in tag order 1 then 2, so they
        // round-trip alongside them.
        writer.writeBytes(((AndroidMessage) value).unknownFields());
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final int encodedSize(Extras obj) {
        Extras value = (Extras) obj;
        Intrinsics.checkNotNullParameter(value, "value");
        // The size is the tagged size of each known field plus the raw length of the unknown
        // fields, and it must match what encode writes.
        return ((AndroidMessage) value).unknownFields().size() + ((ProtoAdapter) ShowMessage.ADAPTER).encodedSizeWithTag(2, value.show) + ((ProtoAdapter) Click.ADAPTER).encodedSizeWithTag(1, value.click);
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final Extras redact(Extras obj) {
        ShowMessage showMessage;
        Extras value = (Extras) obj;
        Intrinsics.checkNotNullParameter(value, "value");
        Click click = value.click;
        // Each nested message present is redacted by its own adapter, and a null field stays null.
        Click click2 = click != null ? (Click) Click.ADAPTER.redact(click) : null;
        ShowMessage showMessage2 = value.show;
        if (showMessage2 != null) {
            showMessage = (ShowMessage) ShowMessage.ADAPTER.redact(showMessage2);
        } else {
            showMessage = null;
        }
        // The redacted copy drops every unknown field.
        ByteString unknownFields = ByteString.EMPTY;
        Intrinsics.checkNotNullParameter(unknownFields, "unknownFields");
        return new Extras(click2, showMessage, unknownFields);
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final void encode(ReverseProtoWriter writer, Extras obj) throws IOException {
        Extras value = (Extras) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(value, "value");
        // ReverseProtoWriter fills its output from the end, so the parts are written in reverse
        // order: unknown fields first, then tag 2, then tag 1. This yields the same byte order as
        // the forward encode.
        writer.writeBytes(((AndroidMessage) value).unknownFields());
        ((ProtoAdapter) ShowMessage.ADAPTER).encodeWithTag(writer, 2, value.show);
        ((ProtoAdapter) Click.ADAPTER).encodeWithTag(writer, 1, value.click);
    }
}
