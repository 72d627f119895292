/*
 * Encodes and decodes the show extras message, whose only declared field is the required location
 * enum at tag 1. Forward encoding writes the location and then any unknown fields kept from
 * decoding. Decoding reads tags until the message ends, keeps unknown tags so they survive a
 * re-encode, and fails if no location arrived.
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

/**
 * Wire adapter for the show extras of a track request. Its only field is the required location at
 * tag 1.
 */
public final class ShowMessageAdapter extends ProtoAdapter<ShowMessage> {
    public ShowMessageAdapter(FieldEncoding fieldEncoding, KClass type, Syntax syntax) {
        // The type URL and proto file path name the message, and no identity value is given.
        super(fieldEncoding, (KClass<?>) type, "type.googleapis.com/event_tracker.service.v1.TrackRequest.Extras.Show", syntax, null, "event_tracker/service/v1/service.proto");
    }

    @Override // com.squareup.wire.ProtoAdapter
    public void encode(ProtoWriter writer, ShowMessage value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(value, "value");
        AdLocation.ADAPTER.encodeWithTag(writer, 1, value.location);
        writer.writeBytes(value.unknownFields());
    }

    @Override // com.squareup.wire.ProtoAdapter
    public void encode(ReverseProtoWriter writer, ShowMessage value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(value, "value");
        // ReverseProtoWriter builds its output from the end, so writing unknown fields first here
        // puts them after the location, the same byte order as the forward encode.
        writer.writeBytes(value.unknownFields());
        AdLocation.ADAPTER.encodeWithTag(writer, 1, value.location);
    }

    @Override // com.squareup.wire.ProtoAdapter
    public int encodedSize(ShowMessage value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // For example, a small location value takes a one-byte key and a one-byte varint, so with
        // no unknown fields the size is 2.
        return value.unknownFields().size() + AdLocation.ADAPTER.encodedSizeWithTag(1, value.location);
    }

    @Override // com.squareup.wire.ProtoAdapter
    public ShowMessage redact(ShowMessage value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // Redaction keeps the location and drops only the unknown fields.
        return new ShowMessage(value.location, ByteString.EMPTY);
    }

    @Override // com.squareup.wire.ProtoAdapter
    public ShowMessage decode(ProtoReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        long token = reader.beginMessage();
        AdLocation location = null;
        while (true) {
            int nextTag = reader.nextTag();
            if (nextTag == -1) {
                ByteString unknownFields = reader.endMessageAndGetUnknownFields(token);
                // A message without a location throws instead of producing one with a null
                // required field. If tag 1 is repeated, the last readable value wins.
                if (location == null) {
                    throw Internal.missingRequiredFields(new Object[]{location, "location"});
                }
                return new ShowMessage(location, unknownFields);
            }
            if (nextTag == 1) {
                // A location number with no constant is kept as an unknown field.
                try {
                    location = AdLocation.ADAPTER.decode(reader);
                } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                    reader.addUnknownField(nextTag, FieldEncoding.VARINT, Long.valueOf(e.value));
                }
            } else {
                reader.readUnknownField(nextTag);
            }
        }
    }
}
