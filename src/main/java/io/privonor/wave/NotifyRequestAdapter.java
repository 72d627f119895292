/*
 * Wire ProtoAdapter for NotifyRequest, a message with three message fields: timestamp at tag 1,
 * tracking at tag 2 and billing at tag 3, each handled by its own type's ADAPTER. decode reads
 * tags until the message ends, keeps unknown tags as unknown-field bytes, and then requires all
 * three fields. The forward encode writes the fields in tag order followed by the unknown bytes,
 * the reverse-writer encode writes the same items in the opposite order, and encodedSize sums the
 * same parts. redact passes each field through its adapter's redact and drops unknown fields.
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

public final class NotifyRequestAdapter extends ProtoAdapter<NotifyRequest> {
    public NotifyRequestAdapter(FieldEncoding encoding, KClass kotlinClass, Syntax syntax) {
        super(encoding, kotlinClass, "type.googleapis.com/billing_tracker.service.v1.NotifyRequest", syntax, null, "billing_tracker/service/v1/billing_tracker_service.proto");
    }

    @Override
    public final NotifyRequest decode(ProtoReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        // beginMessage returns a token that must be handed to endMessageAndGetUnknownFields after
        // the loop. That call closes the message and returns the bytes of every tag given to
        // readUnknownField.
        long beginMessage = reader.beginMessage();
        Object timestamp = null;
        Object tracking = null;
        Object billing = null;
        while (true) {
            int nextTag = reader.nextTag();
            // nextTag returns -1 at the end of this message, which ends the loop.
            if (nextTag == -1) {
                break;
            }
            if (nextTag != 1) {
                if (nextTag != 2) {
                    if (nextTag != 3) {
                        // Unknown tags are kept rather than dropped, so they survive a
                        // decode-then-encode round trip.
                        reader.readUnknownField(nextTag);
                    } else {
                        // A tag that appears twice is simply reassigned, so only its last
                        // occurrence is kept.
                        billing = AuctionBillingEncrypted.ADAPTER.decode(reader);
                    }
                } else {
                    tracking = TrackingParameters.ADAPTER.decode(reader);
                }
            } else {
                timestamp = Timestamp.ADAPTER.decode(reader);
            }
        }
        ByteString unknownFields = reader.endMessageAndGetUnknownFields(beginMessage);
        Object adapter = NotifyRequest.ADAPTER;
        Timestamp timestampMessage = (Timestamp) timestamp;
        // The required-field checks run in the order timestamp, tracking, billing, and the first
        // absent field throws. A message missing both tracking and billing therefore reports only
        // tracking.
        if (timestampMessage == null) {
            throw Internal.missingRequiredFields(new Object[]{timestamp, "timestamp"});
        }
        TrackingParameters trackingMessage = (TrackingParameters) tracking;
        if (trackingMessage == null) {
            throw Internal.missingRequiredFields(new Object[]{tracking, "tracking"});
        }
        AuctionBillingEncrypted billingMessage = (AuctionBillingEncrypted) billing;
        if (billingMessage == null) {
            throw Internal.missingRequiredFields(new Object[]{billing, "billing"});
        }
        return new NotifyRequest(timestampMessage, trackingMessage, billingMessage, unknownFields);
    }

    /**
     * The forward writer emits tags 1, 2 and 3 in order, then the unknown fields.
     */
    public final void encode(ProtoWriter writer, NotifyRequest value) throws IOException {
        NotifyRequest notifyRequest = (NotifyRequest) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(notifyRequest, "value");
        ((ProtoAdapter) Timestamp.ADAPTER).encodeWithTag(writer, 1, notifyRequest.timestamp);
        ((ProtoAdapter) TrackingParameters.ADAPTER).encodeWithTag(writer, 2, notifyRequest.tracking);
        ((ProtoAdapter) AuctionBillingEncrypted.ADAPTER).encodeWithTag(writer, 3, notifyRequest.billing);
        // Unknown bytes kept from decoding are appended after the three known fields.
        writer.writeBytes(((AndroidMessage)notifyRequest).unknownFields());
    }

    public final int encodedSize(NotifyRequest value) {
        NotifyRequest notifyRequest = (NotifyRequest) value;
        Intrinsics.checkNotNullParameter(notifyRequest, "value");
        // The total is the unknown-field bytes plus each field's size with its tag. It must equal
        // what encode writes, because Wire uses this size as the length prefix when the message is
        // nested.
        int size = ((AndroidMessage)notifyRequest).unknownFields().size();
        int sizeAfterTimestamp = ((ProtoAdapter) Timestamp.ADAPTER).encodedSizeWithTag(1, notifyRequest.timestamp) + size;
        int sizeAfterTracking = ((ProtoAdapter) TrackingParameters.ADAPTER).encodedSizeWithTag(2, notifyRequest.tracking) + sizeAfterTimestamp;
        return ((ProtoAdapter) AuctionBillingEncrypted.ADAPTER).encodedSizeWithTag(3, notifyRequest.billing) + sizeAfterTracking;
    }

    @Override
    public final NotifyRequest redact(NotifyRequest value) {
        NotifyRequest notifyRequest = (NotifyRequest) value;
        Intrinsics.checkNotNullParameter(notifyRequest, "value");
        // Each nested message is redacted by its own adapter, and the checks that follow require
        // that none came back null.
        Timestamp timestamp = (Timestamp) Timestamp.ADAPTER.redact(notifyRequest.timestamp);
        TrackingParameters tracking = (TrackingParameters) TrackingParameters.ADAPTER.redact(notifyRequest.tracking);
        AuctionBillingEncrypted billing = (AuctionBillingEncrypted) AuctionBillingEncrypted.ADAPTER.redact(notifyRequest.billing);
        // Unknown fields are replaced by the empty ByteString, so redacted copies carry no
        // unrecognised data.
        ByteString unknownFields = ByteString.EMPTY;
        Intrinsics.checkNotNullParameter(timestamp, "timestamp");
        Intrinsics.checkNotNullParameter(tracking, "tracking");
        Intrinsics.checkNotNullParameter(billing, "billing");
        Intrinsics.checkNotNullParameter(unknownFields, "unknownFields");
        return new NotifyRequest(timestamp, tracking, billing, unknownFields);
    }

    /**
     * ReverseProtoWriter fills its buffer from the end, so items are written last-to-first.
     * Writing the unknown bytes first, then tags 3, 2 and 1, yields the same byte layout as the
     * forward encode.
     */
    public final void encode(ReverseProtoWriter writer, NotifyRequest value) throws IOException {
        NotifyRequest notifyRequest = (NotifyRequest) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(notifyRequest, "value");
        writer.writeBytes(((AndroidMessage)notifyRequest).unknownFields());
        ((ProtoAdapter) AuctionBillingEncrypted.ADAPTER).encodeWithTag(writer, 3, notifyRequest.billing);
        ((ProtoAdapter) TrackingParameters.ADAPTER).encodeWithTag(writer, 2, notifyRequest.tracking);
        ((ProtoAdapter) Timestamp.ADAPTER).encodeWithTag(writer, 1, notifyRequest.timestamp);
    }
}
