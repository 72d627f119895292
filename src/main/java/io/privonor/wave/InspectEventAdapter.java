/*
 * Protobuf adapter for InspectEvent, which has three required fields. Tag 1 is the device
 * timestamp, tag 2 the tracking parameters and tag 3 the additional-info bytes. decode reads tags
 * until the message ends and keeps unrecognized fields. The forward encoder, the reverse encoder
 * and encodedSize cover the same three fields plus the kept unknown bytes. redact keeps the three
 * fields and drops the unknown fields.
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

public final class InspectEventAdapter extends ProtoAdapter<InspectEvent> {
    public InspectEventAdapter(FieldEncoding fieldEncoding, KClass kClass, Syntax syntax) {
        super(fieldEncoding, kClass, "type.googleapis.com/inspect.service.v1.InspectEvent", syntax, null, "inspect/service/v1/service.proto");
    }

    @Override
    public final InspectEvent decode(ProtoReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        // beginMessage returns a token that endMessageAndGetUnknownFields needs in order to close
        // this message and collect the fields skipped inside it.
        long beginMessage = reader.beginMessage();
        Object obj = null;
        Object obj2 = null;
        Object obj3 = null;
        while (true) {
            int nextTag = reader.nextTag();
            // nextTag returns -1 once this message's bytes are used up, which ends the loop.
            if (nextTag == -1) {
                break;
            }
            if (nextTag == 1) {
                // A repeated tag overwrites the earlier value, so the last occurrence of each
                // field wins.
                obj = Timestamp.ADAPTER.decode(reader);
            } else if (nextTag == 2) {
                obj2 = TrackingParameters.ADAPTER.decode(reader);
            } else if (nextTag != 3) {
                // Unrecognized tags are read and kept by the reader, so they come back in
                // unknownFields and are written out again on encode.
                reader.readUnknownField(nextTag);
            } else {
                obj3 = ProtoAdapter.BYTES.decode(reader);
            }
        }
        ByteString unknownFields = reader.endMessageAndGetUnknownFields(beginMessage);
        Object adapter = InspectEvent.ADAPTER;
        Timestamp timestamp = (Timestamp) obj;
        // All three fields are required: an absent tag makes decode throw a
        // missing-required-fields exception naming that field. The checks run in the order
        // timestamp, tracking, additional info, so only the first missing field is named.
        if (timestamp == null) {
            throw Internal.missingRequiredFields(obj, "device_timestamp");
        }
        TrackingParameters trackingParameters = (TrackingParameters) obj2;
        if (trackingParameters == null) {
            throw Internal.missingRequiredFields(obj2, "tracking");
        }
        ByteString additionalInfo = (ByteString) obj3;
        if (additionalInfo == null) {
            throw Internal.missingRequiredFields(obj3, "additional_info");
        }
        return new InspectEvent(timestamp, trackingParameters, additionalInfo, unknownFields);
    }

    @Override
    public final void encode(ProtoWriter protoWriter, InspectEvent obj) throws IOException {
        InspectEvent value = (InspectEvent) obj;
        Intrinsics.checkNotNullParameter(protoWriter, "writer");
        Intrinsics.checkNotNullParameter(value, "value");
        Timestamp.ADAPTER.encodeWithTag(protoWriter, 1, value.deviceTimestamp);
        TrackingParameters.ADAPTER.encodeWithTag(protoWriter, 2, value.tracking);
        ProtoAdapter.BYTES.encodeWithTag(protoWriter, 3, value.additionalInfo);
        // Unknown fields go after the three tagged fields in forward order.
        protoWriter.writeBytes(((AndroidMessage) value).unknownFields());
    }

    @Override
    public final int encodedSize(InspectEvent obj) {
        InspectEvent value = (InspectEvent) obj;
        Intrinsics.checkNotNullParameter(value, "value");
        // The size is the sum of each field's tagged size plus the raw unknown-field bytes,
        // matching exactly what the forward encoder writes.
        return TrackingParameters.ADAPTER.encodedSizeWithTag(2, value.tracking) + Timestamp.ADAPTER.encodedSizeWithTag(1, value.deviceTimestamp) + ((AndroidMessage) value).unknownFields().size() + ProtoAdapter.BYTES.encodedSizeWithTag(3, value.additionalInfo);
    }

    @Override
    public final InspectEvent redact(InspectEvent obj) {
        InspectEvent value = (InspectEvent) obj;
        Intrinsics.checkNotNullParameter(value, "value");
        // The nested messages are redacted through their own adapters, the bytes field is passed
        // through, and the unknown fields are replaced with EMPTY.
        Timestamp timestamp = (Timestamp) Timestamp.ADAPTER.redact(value.deviceTimestamp);
        TrackingParameters trackingParameters = (TrackingParameters) TrackingParameters.ADAPTER.redact(value.tracking);
        ByteString EMPTY = ByteString.EMPTY;
        ByteString additionalInfo = value.additionalInfo;
        Intrinsics.checkNotNullParameter(timestamp, "device_timestamp");
        Intrinsics.checkNotNullParameter(trackingParameters, "tracking");
        Intrinsics.checkNotNullParameter(additionalInfo, "additional_info");
        Intrinsics.checkNotNullParameter(EMPTY, "unknownFields");
        return new InspectEvent(timestamp, trackingParameters, additionalInfo, EMPTY);
    }

    @Override
    public final void encode(ReverseProtoWriter reverseProtoWriter, InspectEvent obj) throws IOException {
        InspectEvent value = (InspectEvent) obj;
        Intrinsics.checkNotNullParameter(reverseProtoWriter, "writer");
        Intrinsics.checkNotNullParameter(value, "value");
        // A reverse writer fills its buffer from the end, so the parts are written in the opposite
        // order (unknown fields, then tags 3, 2 and 1). This yields the same byte layout as the
        // forward encoder.
        reverseProtoWriter.writeBytes(((AndroidMessage) value).unknownFields());
        ProtoAdapter.BYTES.encodeWithTag(reverseProtoWriter, 3, value.additionalInfo);
        TrackingParameters.ADAPTER.encodeWithTag(reverseProtoWriter, 2, value.tracking);
        Timestamp.ADAPTER.encodeWithTag(reverseProtoWriter, 1, value.deviceTimestamp);
    }
}
