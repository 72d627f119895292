/*
 * A Wire protobuf adapter for ExternalEventRequest messages with four fields: a device timestamp
 * (tag 1), tracking parameters (tag 2), an opaque bytes payload (tag 3) and a structured
 * additional-info message (tag 4). decode walks the tags to the end and insists on fields 1 and 2.
 * The forward and reverse encoders write the same fields in opposite orders, and encodedSize sums
 * the same pieces. redact drops unknown fields and redacts the nested messages.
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

public final class ExternalEventRequestAdapter extends ProtoAdapter<ExternalEventRequest> {
    public ExternalEventRequestAdapter(FieldEncoding fieldEncoding, KClass kClass, Syntax syntax) {
        super(fieldEncoding, kClass, "type.googleapis.com/external_events.service.v3.ExternalEventRequest", syntax, null, "external_events/service/v3/service.proto");
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final ExternalEventRequest decode(ProtoReader protoReader) throws IOException {
        Intrinsics.checkNotNullParameter(protoReader, "reader");
        // The token from beginMessage must be handed back to endMessageAndGetUnknownFields, which
        // closes this message and collects the fields not consumed here.
        long beginMessage = protoReader.beginMessage();
        ExternalEventAdditionalInfo externalEventAdditionalInfo = null;
        Object obj = null;
        Object obj2 = null;
        Object obj3 = null;
        while (true) {
            int nextTag = protoReader.nextTag();
            // -1 marks the end of the message; only then are the required fields checked, so a
            // message missing device_timestamp or tracking throws instead of returning a partial
            // request.
            if (nextTag == -1) {
                ByteString endMessageAndGetUnknownFields = protoReader.endMessageAndGetUnknownFields(beginMessage);
                Object obj4 = ExternalEventRequest.ADAPTER;
                Timestamp timestamp = (Timestamp) obj;
                if (timestamp == null) {
                    throw Internal.missingRequiredFields(obj, "device_timestamp");
                }
                TrackingParameters trackingParameters = (TrackingParameters) obj2;
                if (trackingParameters == null) {
                    throw Internal.missingRequiredFields(obj2, "tracking");
                }
                // Optional fields 3 and 4 stay null when absent, and the collected unknown fields
                // are kept so that re-encoding writes them back.
                return new ExternalEventRequest(timestamp, trackingParameters, (ByteString) obj3, externalEventAdditionalInfo, endMessageAndGetUnknownFields);
            } else if (nextTag != 1) {
                if (nextTag == 2) {
                    // If a tag repeats, the later value replaces the earlier one for each field
                    // here.
                    obj2 = TrackingParameters.ADAPTER.decode(protoReader);
                } else if (nextTag == 3) {
                    obj3 = ProtoAdapter.BYTES.decode(protoReader);
                } else if (nextTag != 4) {
                    // Unrecognised tags are read into the unknown-field buffer instead of failing
                    // the decode.
                    protoReader.readUnknownField(nextTag);
                } else {
                    externalEventAdditionalInfo = (ExternalEventAdditionalInfo) ExternalEventAdditionalInfo.ADAPTER.decode(protoReader);
                }
            } else {
                obj = Timestamp.ADAPTER.decode(protoReader);
            }
        }
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final void encode(ProtoWriter protoWriter, ExternalEventRequest obj) throws IOException {
        ExternalEventRequest externalEventRequest = (ExternalEventRequest) obj;
        Intrinsics.checkNotNullParameter(protoWriter, "writer");
        Intrinsics.checkNotNullParameter(externalEventRequest, "value");
        // Forward writer: tags go in ascending order with unknown fields last, and encodeWithTag
        // writes nothing for a null value such as an absent tag 3 or 4.
        Timestamp.ADAPTER.encodeWithTag(protoWriter, 1, externalEventRequest.deviceTimestamp);
        TrackingParameters.ADAPTER.encodeWithTag(protoWriter, 2, externalEventRequest.tracking);
        ProtoAdapter.BYTES.encodeWithTag(protoWriter, 3, externalEventRequest.additionalInfo);
        ExternalEventAdditionalInfo.ADAPTER.encodeWithTag(protoWriter, 4, externalEventRequest.additionalInfoPlain);
        protoWriter.writeBytes(externalEventRequest.unknownFields());
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final void encode(ReverseProtoWriter reverseProtoWriter, ExternalEventRequest obj) throws IOException {
        ExternalEventRequest externalEventRequest = (ExternalEventRequest) obj;
        Intrinsics.checkNotNullParameter(reverseProtoWriter, "writer");
        Intrinsics.checkNotNullParameter(externalEventRequest, "value");
        // The reverse writer fills its buffer from the end, so the steps run in the opposite
        // order, unknown fields first and tag 1 last, which yields the same byte order as the
        // forward encoder.
        reverseProtoWriter.writeBytes(externalEventRequest.unknownFields());
        ExternalEventAdditionalInfo.ADAPTER.encodeWithTag(reverseProtoWriter, 4, externalEventRequest.additionalInfoPlain);
        ProtoAdapter.BYTES.encodeWithTag(reverseProtoWriter, 3, externalEventRequest.additionalInfo);
        TrackingParameters.ADAPTER.encodeWithTag(reverseProtoWriter, 2, externalEventRequest.tracking);
        Timestamp.ADAPTER.encodeWithTag(reverseProtoWriter, 1, externalEventRequest.deviceTimestamp);
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final int encodedSize(ExternalEventRequest obj) {
        ExternalEventRequest externalEventRequest = (ExternalEventRequest) obj;
        Intrinsics.checkNotNullParameter(externalEventRequest, "value");
        // Must agree with what encode writes, because Wire uses this size for length prefixes;
        // adding a field means updating decode, both encoders, this and redact together.
        return externalEventRequest.unknownFields().size() + ExternalEventAdditionalInfo.ADAPTER.encodedSizeWithTag(4, externalEventRequest.additionalInfoPlain) + ProtoAdapter.BYTES.encodedSizeWithTag(3, externalEventRequest.additionalInfo) + TrackingParameters.ADAPTER.encodedSizeWithTag(2, externalEventRequest.tracking) + Timestamp.ADAPTER.encodedSizeWithTag(1, externalEventRequest.deviceTimestamp);
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final ExternalEventRequest redact(ExternalEventRequest obj) {
        ExternalEventRequest externalEventRequest = (ExternalEventRequest) obj;
        Intrinsics.checkNotNullParameter(externalEventRequest, "value");
        // The two required nested messages are always redacted; the optional tag 4 message only
        // when it is present.
        Timestamp timestamp = (Timestamp) Timestamp.ADAPTER.redact(externalEventRequest.deviceTimestamp);
        TrackingParameters trackingParameters = (TrackingParameters) TrackingParameters.ADAPTER.redact(externalEventRequest.tracking);
        ExternalEventAdditionalInfo externalEventAdditionalInfo = externalEventRequest.additionalInfoPlain;
        // The tag 3 bytes pass through as they are, and unknown fields are replaced by
        // ByteString.EMPTY.
        return new ExternalEventRequest(timestamp, trackingParameters, externalEventRequest.additionalInfo, externalEventAdditionalInfo != null ? (ExternalEventAdditionalInfo) ExternalEventAdditionalInfo.ADAPTER.redact(externalEventAdditionalInfo) : null, ByteString.EMPTY);
    }
}
