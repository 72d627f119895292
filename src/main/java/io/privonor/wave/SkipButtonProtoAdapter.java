/*
 * Wire protocol buffer adapter for the SkipButton message. Field 1 is a required PlaybackAction
 * enum, and fields 2 to 4 are optional uint32 values. decode, both encoders and encodedSize must
 * agree on these tags. Unknown fields are carried through decode and encode, so a message survives
 * a round trip; redact is the one path that drops them.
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

public final class SkipButtonProtoAdapter extends ProtoAdapter<SkipButton> {
    public SkipButtonProtoAdapter(FieldEncoding fieldEncoding, KClass<SkipButton> kClass, Syntax syntax) {
        // Gives the base adapter the message's type URL and source proto path. These strings
        // identify the message when it is packed into Any and in errors, so they must match the
        // schema.
        super(fieldEncoding, (KClass<?>) kClass, "type.googleapis.com/ssp.service.v1.UiOptions.SkipButton", syntax, null, "ssp/service/v1/ui_options.proto");
    }

    public final SkipButton decode(ProtoReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        // The token from beginMessage must be passed to endMessageAndGetUnknownFields once every
        // tag has been read.
        long token = reader.beginMessage();
        PlaybackAction playbackAction = null;
        // The local names differ from the fields. By position in the constructor, tag 2 fills
        // timeout, tag 3 timeoutStatic and tag 4 timeoutInteractive.
        Integer count = null;
        Integer end = null;
        Integer start = null;

        while (true) {
            int nextTag = reader.nextTag();
            // nextTag returns -1 at the end of this message's bytes.
            if (nextTag == -1) {
                break;
            }
            if (nextTag != 1) {
                if (nextTag != 2) {
                    if (nextTag != 3) {
                        if (nextTag != 4) {
                            // Unrecognized tags are kept as unknown fields instead of failing the
                            // decode, so fields this adapter does not know survive re-encoding.
                            reader.readUnknownField(nextTag);
                        } else {
                            start = ProtoAdapter.UINT32.decode(reader);
                        }
                    } else {
                        end = ProtoAdapter.UINT32.decode(reader);
                    }
                } else {
                    count = ProtoAdapter.UINT32.decode(reader);
                }
            } else {
                try {
                    playbackAction = PlaybackAction.ADAPTER.decode(reader);
                } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                    // An enum number with no matching constant is kept as a varint unknown field.
                    // For example, a type of 99 leaves playbackAction null, and unless a later tag
                    // 1 decodes, the required check below throws.
                    reader.addUnknownField(nextTag, FieldEncoding.VARINT, (long) e.value);
                }
            }
        }

        ByteString result = reader.endMessageAndGetUnknownFields(token);
        if (playbackAction == null) {
            // type is required; a message without a decodable tag 1 fails here with a
            // missing-field error.
            throw Internal.missingRequiredFields(new Object[]{playbackAction, "type"});
        }
        return new SkipButton(
                playbackAction,
                count,
                end,
                start,
                result
        );
    }

    public final void encode(ProtoWriter writer, SkipButton value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(value, "value");
        // encodeWithTag writes nothing for a null value, so unset timeouts are simply omitted.
        PlaybackAction.ADAPTER.encodeWithTag(writer, 1, value.type);
        ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.timeout);
        ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.timeoutStatic);
        ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.timeoutInteractive);
        // Unknown fields are written last, after the known tags.
        writer.writeBytes(((AndroidMessage) value).unknownFields());
    }

    public final int encodedSize(SkipButton value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // Must equal the number of bytes encode writes: each tagged field plus the unknown bytes.
        return PlaybackAction.ADAPTER.encodedSizeWithTag(1, value.type) + ((AndroidMessage) value).unknownFields().size() + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.timeout) + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.timeoutStatic) + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.timeoutInteractive);
    }

    public final SkipButton redact(SkipButton value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // Redaction only strips unknown fields; type and the three timeouts are copied unchanged.
        ByteString unknownFields = ByteString.EMPTY;
        PlaybackAction type = value.type;
        Integer num = value.timeout;
        Integer num2 = value.timeoutStatic;
        Integer num3 = value.timeoutInteractive;
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(unknownFields, "unknownFields");
        return new SkipButton(type, num, num2, num3, unknownFields);
    }

    public final void encode(ReverseProtoWriter writer, SkipButton value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(value, "value");
        // The reverse writer builds its output from the end, so fields go in here in the opposite
        // order to produce the same bytes as the forward encode.
        writer.writeBytes(((AndroidMessage) value).unknownFields());
        ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.timeoutInteractive);
        ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.timeoutStatic);
        ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.timeout);
        PlaybackAction.ADAPTER.encodeWithTag(writer, 1, value.type);
    }
}
