/*
 * Wire protobuf adapter for TrackRequest, a message of six fields: event name (1), repeated DSP
 * URLs (2), timestamp (3), tracking parameters (4), event value (5) and extras (6). decode gathers
 * fields until the message ends, then enforces the three required ones and keeps unrecognized
 * fields as unknown bytes. The two encode methods and encodedSize must cover the same tags, so
 * that the computed size matches the bytes written. redact strips unknown fields and redacts
 * nested messages.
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

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

import okio.ByteString;

public final class TrackRequestAdapter extends ProtoAdapter<TrackRequest> {
    /**
     * Registers the type URL and proto source path with Wire; field encoding, class and syntax
     * come from the caller.
     */
    public TrackRequestAdapter(FieldEncoding fieldEncoding, KClass kClass, Syntax syntax) {
        super(fieldEncoding, kClass, "type.googleapis.com/event_tracker.service.v1.TrackRequest", syntax, null, "event_tracker/service/v1/service.proto");
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final TrackRequest decode(ProtoReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        // Gathers every tag-2 value in arrival order, while singular fields keep the last value
        // read for their tag.
        ArrayList arrayList = new ArrayList();
        long beginMessage = reader.beginMessage();
        EventName eventName = null;
        Timestamp timestamp = null;
        TrackingParameters trackingParameters = null;
        String str = null;
        Extras extras = null;
        while (true) {
            int nextTag = reader.nextTag();
            // -1 marks the end of the message; the required checks run only here, so fields may
            // arrive in any order.
            if (nextTag == -1) {
                ByteString unknownFields = reader.endMessageAndGetUnknownFields(beginMessage);
                if (eventName == null) {
                    // Throws an exception naming event_name; timestamp and tracking are checked
                    // the same way below, and the first missing one is the one reported.
                    throw Internal.missingRequiredFields(new Object[]{eventName, "event_name"});
                }
                if (timestamp == null) {
                    throw Internal.missingRequiredFields(new Object[]{timestamp, "timestamp"});
                }
                if (trackingParameters == null) {
                    throw Internal.missingRequiredFields(new Object[]{trackingParameters, "tracking"});
                }
                return new TrackRequest(eventName, arrayList, timestamp, trackingParameters, str, extras, unknownFields);
            }
            if (nextTag == 1) {
                try {
                    eventName = (EventName) EventName.ADAPTER.decode(reader);
                } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                    reader.addUnknownField(nextTag, FieldEncoding.VARINT, Long.valueOf(e.value));
                }
            } else if (nextTag != 2) {
                if (nextTag != 3) {
                    if (nextTag != 4) {
                        if (nextTag != 5) {
                            if (nextTag != 6) {
                                // Unrecognized tags are stored for endMessageAndGetUnknownFields,
                                // so encoding the result again writes them back.
                                reader.readUnknownField(nextTag);
                            } else {
                                extras = (Extras) Extras.ADAPTER.decode(reader);
                            }
                        } else {
                            str = (String) ProtoAdapter.STRING.decode(reader);
                        }
                    } else {
                        trackingParameters = (TrackingParameters) TrackingParameters.ADAPTER.decode(reader);
                    }
                } else {
                    timestamp = (Timestamp) Timestamp.ADAPTER.decode(reader);
                }
            } else {
                arrayList.add(ProtoAdapter.STRING.decode(reader));
            }
        }
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final void encode(ProtoWriter writer, TrackRequest obj) throws IOException {
        TrackRequest value = (TrackRequest) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(value, "value");
        EventName.ADAPTER.encodeWithTag(writer, 1, value.eventName);
        // asRepeated writes one tag-2 record per URL, so an empty list writes nothing for tag 2.
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.dspUrls);
        Timestamp.ADAPTER.encodeWithTag(writer, 3, value.timestamp);
        TrackingParameters.ADAPTER.encodeWithTag(writer, 4, value.tracking);
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.eventValue);
        Extras.ADAPTER.encodeWithTag(writer, 6, value.extras);
        writer.writeBytes(value.unknownFields());
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final int encodedSize(TrackRequest obj) {
        TrackRequest value = (TrackRequest) obj;
        Intrinsics.checkNotNullParameter(value, "value");
        return EventName.ADAPTER.encodedSizeWithTag(1, value.eventName) + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.dspUrls) + Timestamp.ADAPTER.encodedSizeWithTag(3, value.timestamp) + TrackingParameters.ADAPTER.encodedSizeWithTag(4, value.tracking) + ProtoAdapter.STRING.encodedSizeWithTag(5, value.eventValue) + Extras.ADAPTER.encodedSizeWithTag(6, value.extras) + value.unknownFields().size();
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final TrackRequest redact(TrackRequest obj) {
        TrackRequest value = (TrackRequest) obj;
        Intrinsics.checkNotNullParameter(value, "value");
        Timestamp timestamp = (Timestamp) Timestamp.ADAPTER.redact(value.timestamp);
        TrackingParameters trackingParameters = (TrackingParameters) TrackingParameters.ADAPTER.redact(value.tracking);
        Extras extras = value.extras;
        Extras extras2 = extras != null ? (Extras) Extras.ADAPTER.redact(extras) : null;
        EventName eventName = value.eventName;
        List dspUrls = value.dspUrls;
        String str = value.eventValue;
        ByteString unknownFields = ByteString.EMPTY;
        Intrinsics.checkNotNullParameter(eventName, "event_name");
        Intrinsics.checkNotNullParameter(dspUrls, "dsp_urls");
        Intrinsics.checkNotNullParameter(timestamp, "timestamp");
        Intrinsics.checkNotNullParameter(trackingParameters, "tracking");
        Intrinsics.checkNotNullParameter(unknownFields, "unknownFields");
        return new TrackRequest(eventName, dspUrls, timestamp, trackingParameters, str, extras2, unknownFields);
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final void encode(ReverseProtoWriter writer, TrackRequest obj) throws IOException {
        TrackRequest value = (TrackRequest) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.writeBytes(value.unknownFields());
        Extras.ADAPTER.encodeWithTag(writer, 6, value.extras);
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.eventValue);
        TrackingParameters.ADAPTER.encodeWithTag(writer, 4, value.tracking);
        Timestamp.ADAPTER.encodeWithTag(writer, 3, value.timestamp);
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.dspUrls);
        EventName.ADAPTER.encodeWithTag(writer, 1, value.eventName);
    }
}
