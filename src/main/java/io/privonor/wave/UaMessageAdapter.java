/*
 * Wire protobuf adapter for the UserAgent message, with five string fields under tags 1 to 5 and a
 * Timestamp under tag 6. decode walks the tags into locals and builds the message at the end. The
 * two encode methods write the same fields in opposite orders, and encodedSize must agree with
 * them. redact redacts the nested timestamp and drops unknown fields.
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

public final class UaMessageAdapter extends ProtoAdapter<UserAgent> {
    public UaMessageAdapter(FieldEncoding fieldEncoding, KClass kClass, Syntax syntax) {
        // The type URL and proto source path identify the message for Wire.
        super(fieldEncoding, kClass, "type.googleapis.com/shared.ua.v1.UA", syntax, null, "shared/ua/v1/ua.proto");
    }

    @Override
    public final UserAgent decode(ProtoReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        // The token from beginMessage must be passed back to endMessageAndGetUnknownFields to
        // close this message.
        long messageToken = reader.beginMessage();
        // Every field starts as null, so a tag absent from the input decodes as null.
        Object channel = null;
        Object network = null;
        Object uaSubPublisherClearText = null;
        Object uaSubPublisherEncrypted = null;
        Object subId = null;
        Object installedAt = null;
        while (true) {
            // nextTag returns -1 at the end of the message, which ends the loop.
            int tag = reader.nextTag();
            if (tag != -1) {
                // A repeated tag overwrites its earlier value, so the last occurrence wins.
                switch (tag) {
                    case 1:
                        channel = ProtoAdapter.STRING.decode(reader);
                        break;

                    case 2:
                        network = ProtoAdapter.STRING.decode(reader);
                        break;

                    case 3:
                        uaSubPublisherClearText = ProtoAdapter.STRING.decode(reader);
                        break;

                    case 4:
                        uaSubPublisherEncrypted = ProtoAdapter.STRING.decode(reader);
                        break;

                    case 5:
                        subId = ProtoAdapter.STRING.decode(reader);
                        break;

                    case 6:
                        installedAt = Timestamp.ADAPTER.decode(reader);
                        break;

                    default:
                        // Unknown tags are kept by the reader and come back from
                        // endMessageAndGetUnknownFields instead of being lost.
                        reader.readUnknownField(tag);
                        break;
                }
            } else {
                ByteString unknownFields = reader.endMessageAndGetUnknownFields(messageToken);
                return new UserAgent((String) channel, (String) network, (String) uaSubPublisherClearText, (String) uaSubPublisherEncrypted, (String) subId, (Timestamp) installedAt, unknownFields);
            }
        }
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final void encode(ProtoWriter writer, UserAgent object) throws IOException {
        UserAgent value = (UserAgent) object;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(value, "value");
        // encodeWithTag writes nothing for a null value, so only present fields reach the output.
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.channel);
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.network);
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.uaSubPublisherClearText);
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.uaSubPublisherEncrypted);
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.subId);
        Timestamp.ADAPTER.encodeWithTag(writer, 6, value.installedAt);
        // Unknown fields from decoding are written after the known ones, which preserves them
        // across a decode-encode round trip.
        writer.writeBytes(value.unknownFields());
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final int encodedSize(UserAgent object) {
        UserAgent value = (UserAgent) object;
        Intrinsics.checkNotNullParameter(value, "value");
        // The total must match what encode writes, counting the same six tags plus the
        // unknown-field bytes.
        int encodedSizeWithTag = value.unknownFields().size() + ProtoAdapter.STRING.encodedSizeWithTag(1, value.channel) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.network) + ProtoAdapter.STRING.encodedSizeWithTag(3, value.uaSubPublisherClearText) + ProtoAdapter.STRING.encodedSizeWithTag(4, value.uaSubPublisherEncrypted) + ProtoAdapter.STRING.encodedSizeWithTag(5, value.subId);
        return Timestamp.ADAPTER.encodedSizeWithTag(6, value.installedAt) + encodedSizeWithTag;
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final UserAgent redact(UserAgent object) {
        UserAgent value = (UserAgent) object;
        Intrinsics.checkNotNullParameter(value, "value");
        Timestamp timestamp = value.installedAt;
        if (timestamp != null) {
            // The nested timestamp is redacted by its own adapter, and a null timestamp stays
            // null.
            timestamp = (Timestamp) Timestamp.ADAPTER.redact(timestamp);
        }
        // Redaction always replaces the unknown fields with the empty ByteString.
        ByteString EMPTY = ByteString.EMPTY;
        String channel = value.channel;
        String network = value.network;
        String uaSubPublisherClearText = value.uaSubPublisherClearText;
        String uaSubPublisherEncrypted = value.uaSubPublisherEncrypted;
        String subId = value.subId;
        Intrinsics.checkNotNullParameter(EMPTY, "unknownFields");
        return new UserAgent(channel, network, uaSubPublisherClearText, uaSubPublisherEncrypted, subId, timestamp, EMPTY);
    }

    /**
     * ReverseProtoWriter fills its buffer from the end, so fields go in reverse order, with
     * unknown fields first and tag 1 last, to produce the same byte order as the forward encode.
     */
    public final void encode(ReverseProtoWriter writer, UserAgent obj) throws IOException {
        UserAgent value = (UserAgent) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.writeBytes(value.unknownFields());
        Timestamp.ADAPTER.encodeWithTag(writer, 6, value.installedAt);
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.subId);
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.uaSubPublisherEncrypted);
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.uaSubPublisherClearText);
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.network);
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.channel);
    }
}
