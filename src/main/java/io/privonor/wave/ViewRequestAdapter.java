/*
 * Converts ViewRequest messages to and from protobuf wire format with Wire. Tag 1 is the required
 * url string, tag 2 the required TrackingParameters message, and any other tags are kept as
 * unknown fields. decode reads tags until the end of the message and rejects a message missing
 * either required field. The two encode methods write the same bytes in opposite directions,
 * encodedSize must match them, and redact passes the nested tracking through its own adapter's
 * redaction.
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

public final class ViewRequestAdapter extends ProtoAdapter<ViewRequest> {
    public ViewRequestAdapter(FieldEncoding fieldEncoding, KClass kClass, Syntax syntax) {
        // The type URL and proto path identify the message when it is packed into Any or resolved
        // against its descriptor.
        super(fieldEncoding, kClass, "type.googleapis.com/s2s_wrapper.service.v1.ViewRequest", syntax, null, "s2s_wrapper/service/v1/service.proto");
    }

    @Override
    public final ViewRequest decode(ProtoReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        // The token closes this message later and collects its unknown fields.
        long token = reader.beginMessage();
        String str = null;
        TrackingParameters trackingParameters = null;
        while (true) {
            int nextTag = reader.nextTag();
            if (nextTag != -1) {
                if (nextTag != 1) {
                    if (nextTag != 2) {
                        reader.readUnknownField(nextTag);
                    } else {
                        // The nested message is read by its own adapter; if tag 2 appears twice,
                        // the later one replaces the earlier.
                        trackingParameters = (TrackingParameters) TrackingParameters.ADAPTER.decode(reader);
                    }
                } else {
                    str = ProtoAdapter.STRING.decode(reader);
                }
            } else {
                ByteString unknownFields = reader.endMessageAndGetUnknownFields(token);
                // The url is checked first, so when both fields are missing only url is named in
                // the error.
                if (str == null) {
                    throw Internal.missingRequiredFields(new Object[]{str, "url"});
                }
                if (trackingParameters == null) {
                    throw Internal.missingRequiredFields(new Object[]{trackingParameters, "tracking"});
                }
                return new ViewRequest(str, trackingParameters, unknownFields);
            }
        }
    }

    public final void encode(ProtoWriter writer, ViewRequest obj) throws IOException {
        ViewRequest value = (ViewRequest) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(value, "value");
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.url);
        // The nested message is written length-delimited under tag 2 by its own adapter.
        TrackingParameters.ADAPTER.encodeWithTag(writer, 2, value.tracking);
        writer.writeBytes(value.unknownFields());
    }

    public final int encodedSize(ViewRequest obj) {
        ViewRequest value = (ViewRequest) obj;
        Intrinsics.checkNotNullParameter(value, "value");
        // Must equal what encode writes, since it sets the length prefix when this message is
        // nested.
        return value.unknownFields().size() + TrackingParameters.ADAPTER.encodedSizeWithTag(2, value.tracking) + ProtoAdapter.STRING.encodedSizeWithTag(1, value.url);
    }

    @Override
    public final ViewRequest redact(ViewRequest obj) {
        ViewRequest value = (ViewRequest) obj;
        Intrinsics.checkNotNullParameter(value, "value");
        TrackingParameters trackingParameters = value.tracking;
        // Redaction recurses into the tracking message, and the url is copied unchanged.
        TrackingParameters redact = (TrackingParameters) TrackingParameters.ADAPTER.redact(trackingParameters);
        String str = value.url;
        ByteString bytes = ByteString.EMPTY;
        Intrinsics.checkNotNullParameter(str, "url");
        Intrinsics.checkNotNullParameter(redact, "tracking");
        Intrinsics.checkNotNullParameter(bytes, "unknownFields");
        // Unknown fields are dropped from the redacted copy.
        return new ViewRequest(str, redact, bytes);
    }

    public final void encode(ReverseProtoWriter writer, ViewRequest obj) throws IOException {
        ViewRequest value = (ViewRequest) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(value, "value");
        // The reverse writer fills the output from the end, so the order is mirrored to produce
        // the same bytes as the forward encode.
        writer.writeBytes(value.unknownFields());
        TrackingParameters.ADAPTER.encodeWithTag(writer, 2, value.tracking);
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.url);
    }
}
