/*
 * Converts Campaign2 messages to and from the protobuf wire format through Wire. It covers four
 * optional string fields with tags 1 to 4, plus any unknown fields carried along. decode builds a
 * message from a reader, the two encode methods and encodedSize must agree byte for byte, and
 * redact returns a copy with only the unknown fields dropped.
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

public final class CampaignTrackingAdapter extends ProtoAdapter<Campaign2> {
    public CampaignTrackingAdapter(FieldEncoding encoding, KClass kClass, Syntax syntax) {
        // Registers the type URL and proto source path that Wire reports for this message; the
        // encoding, class and syntax come from the caller.
        super(encoding, kClass, "type.googleapis.com/shared.tracking_parameters.v1.TrackingParameters.Campaign", syntax, null, "shared/tracking_parameters/v1/tracking_parameters.proto");
    }

    @Override
    public final Campaign2 decode(ProtoReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        // The token from beginMessage must be passed to endMessageAndGetUnknownFields below, so
        // the reader knows where this message ends.
        long token = reader.beginMessage();
        String id = null;
        String creativeId = null;
        String language = null;
        String appBundle = null;
        // A field missing from the input leaves its variable null; if a tag repeats, the later
        // value overwrites the earlier one.
        while (true) {
            int tag = reader.nextTag();
            // nextTag returns -1 once the message's bytes are used up.
            if (tag == -1) {
                break;
            }
            if (tag == 1) {
                id = (String) ProtoAdapter.STRING.decode(reader);
            } else {
                if (tag == 2) {
                    creativeId = (String) ProtoAdapter.STRING.decode(reader);
                } else {
                    if (tag == 3) {
                        language = (String) ProtoAdapter.STRING.decode(reader);
                    } else {
                        if (tag != 4) {
                            // Unrecognised tags are buffered rather than dropped, so they survive
                            // a decode and re-encode round trip.
                            reader.readUnknownField(tag);
                        } else {
                            appBundle = (String) ProtoAdapter.STRING.decode(reader);
                        }
                    }
                }
            }
        }
        ByteString unknownFields = reader.endMessageAndGetUnknownFields(token);
        return new Campaign2(id, creativeId, language, appBundle, unknownFields);
    }

    public final void encode(ProtoWriter writer, Campaign2 obj) throws IOException {
        Campaign2 campaign = (Campaign2) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(campaign, "value");
        // Wire's encodeWithTag writes nothing for a null value, so absent fields take no bytes;
        // fields go out in tag order, followed by the preserved unknown bytes.
        ProtoAdapter.STRING.encodeWithTag(writer, 1, campaign.id);
        ProtoAdapter.STRING.encodeWithTag(writer, 2, campaign.creativeId);
        ProtoAdapter.STRING.encodeWithTag(writer, 3, campaign.language);
        ProtoAdapter.STRING.encodeWithTag(writer, 4, campaign.appBundle);
        writer.writeBytes(((AndroidMessage) campaign).unknownFields());
    }

    public final int encodedSize(Campaign2 obj) {
        Campaign2 campaign = (Campaign2) obj;
        Intrinsics.checkNotNullParameter(campaign, "value");
        // Must equal what encode writes. Example: id "abc" alone costs one tag byte, one length
        // byte and three data bytes, so 5; each null field adds zero, and the unknown bytes add
        // their length.
        int size = ((AndroidMessage) campaign).unknownFields().size() + ProtoAdapter.STRING.encodedSizeWithTag(1, campaign.id) + ProtoAdapter.STRING.encodedSizeWithTag(2, campaign.creativeId) + ProtoAdapter.STRING.encodedSizeWithTag(3, campaign.language) + ProtoAdapter.STRING.encodedSizeWithTag(4, campaign.appBundle);
        return size;
    }

    @Override
    public final Campaign2 redact(Campaign2 value) {
        Campaign2 campaign = (Campaign2) value;
        Intrinsics.checkNotNullParameter(campaign, "value");
        // Redaction keeps all four strings and only clears the unknown fields.
        ByteString byteString = ByteString.EMPTY;
        String id = campaign.id;
        String creativeId = campaign.creativeId;
        String language = campaign.language;
        String appBundle = campaign.appBundle;
        Intrinsics.checkNotNullParameter(byteString, "unknownFields");
        return new Campaign2(id, creativeId, language, appBundle, byteString);
    }

    public final void encode(ReverseProtoWriter writer, Campaign2 obj) throws IOException {
        Campaign2 campaign = (Campaign2) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(campaign, "value");
        // ReverseProtoWriter builds its output back to front, so writing the unknown bytes first
        // and then tags 4 down to 1 yields the same byte order as the forward encode.
        writer.writeBytes(((AndroidMessage) campaign).unknownFields());
        ProtoAdapter.STRING.encodeWithTag(writer, 4, campaign.appBundle);
        ProtoAdapter.STRING.encodeWithTag(writer, 3, campaign.language);
        ProtoAdapter.STRING.encodeWithTag(writer, 2, campaign.creativeId);
        ProtoAdapter.STRING.encodeWithTag(writer, 1, campaign.id);
    }
}
