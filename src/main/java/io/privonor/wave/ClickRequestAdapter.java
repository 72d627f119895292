/*
 * Wire protobuf adapter for ClickRequest. url (tag 1) and tracking (tag 2) are required, while
 * directClickUrl (3) and autoclick (4) are optional booleans. The forward and reverse encoders and
 * encodedSize must cover the same four fields. Unknown fields read by decode are carried through
 * and written back, except by redact.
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

public final class ClickRequestAdapter extends ProtoAdapter<ClickRequest> {
	public ClickRequestAdapter(
			FieldEncoding fieldEncoding,
			KClass<ClickRequest> kClass,
			Syntax syntax
	) {
		// Registers the type URL and source proto path by which Wire identifies this message, for
		// example when it is packed in an Any.
		super(
				fieldEncoding,
				kClass,
				"type.googleapis.com/s2s_wrapper.service.v1.ClickRequest",
				syntax,
				null,
				"s2s_wrapper/service/v1/service.proto"
		);
	}

	@Override
	public ClickRequest decode(ProtoReader reader) throws IOException {
		Intrinsics.checkNotNullParameter(reader, "reader");
		long beginMessage = reader.beginMessage();
		Object url = null;
		Object tracking = null;
		Object directClickUrl = null;
		Object autoclick = null;
		// Reads tags until -1. A tag seen twice keeps its last value, and tracking is replaced
		// rather than merged.
		while (true) {
			int nextTag = reader.nextTag();
			if (nextTag == -1) {
				ByteString endMessageAndGetUnknownFields = reader.endMessageAndGetUnknownFields(beginMessage);
				Object adapter = ClickRequest.ADAPTER;
				String urlValue = (String) url;
				// A missing url or tracking fails decoding with Wire's missing-required-fields
				// exception. The two flags stay null when absent.
				if (urlValue == null) {
					throw Internal.missingRequiredFields(new Object[]{url, "url"});
				}
				TrackingParameters trackingValue = (TrackingParameters) tracking;
				if (trackingValue == null) {
					throw Internal.missingRequiredFields(new Object[]{tracking, "tracking"});
				}
				return new ClickRequest(
						urlValue,
						trackingValue,
						(Boolean) directClickUrl,
						(Boolean) autoclick,
						endMessageAndGetUnknownFields
				);
			}
			if (nextTag == 1) {
				url = ProtoAdapter.STRING.decode(reader);
			} else if (nextTag == 2) {
				tracking = TrackingParameters.ADAPTER.decode(reader);
			} else if (nextTag == 3) {
				directClickUrl = ProtoAdapter.BOOL.decode(reader);
            } else if (nextTag != 4) {
				// Any tag other than 1 to 4 is kept as an unknown field and returned with the
				// message.
				reader.readUnknownField(nextTag);
            } else {
				autoclick = ProtoAdapter.BOOL.decode(reader);
			}
		}
	}

	@Override
	public void encode(ProtoWriter protoWriter, ClickRequest obj) throws IOException {
		ClickRequest value = (ClickRequest) obj;
		Intrinsics.checkNotNullParameter(protoWriter, "writer");
		Intrinsics.checkNotNullParameter(value, "value");
		// encodeWithTag writes nothing for a null value, so absent flags stay absent on the wire.
		ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, value.url);
		((ProtoAdapter) TrackingParameters.ADAPTER).encodeWithTag(protoWriter, 2, value.tracking);
		ProtoAdapter.BOOL.encodeWithTag(protoWriter, 3, value.directClickUrl);
		ProtoAdapter.BOOL.encodeWithTag(protoWriter, 4, value.autoclick);
		protoWriter.writeBytes(((AndroidMessage) value).unknownFields());
	}

	@Override
	public int encodedSize(ClickRequest obj) {
		ClickRequest value = (ClickRequest) obj;
		Intrinsics.checkNotNullParameter(value, "value");
		// This sum must agree exactly with what encode writes: the unknown fields plus each tagged
		// field's size.
		return ((AndroidMessage) value).unknownFields().size() + ProtoAdapter.STRING.encodedSizeWithTag(1, value.url) + ((ProtoAdapter) TrackingParameters.ADAPTER).encodedSizeWithTag(2, value.tracking) + ProtoAdapter.BOOL.encodedSizeWithTag(3, value.directClickUrl) + ProtoAdapter.BOOL.encodedSizeWithTag(4, value.autoclick);
	}

	@Override
	public ClickRequest redact(ClickRequest obj) {
		ClickRequest value = (ClickRequest) obj;
		Intrinsics.checkNotNullParameter(value, "value");

		// Redaction keeps url and both flags, redacts tracking through its own adapter, and drops
		// unknown fields.
		return new ClickRequest(
				value.url,
				(TrackingParameters) TrackingParameters.ADAPTER.redact(value.tracking),
				value.directClickUrl,
				value.autoclick,
				ByteString.EMPTY
		);
	}

	@Override
	public void encode(ReverseProtoWriter reverseProtoWriter, ClickRequest obj) throws IOException {
		ClickRequest value = (ClickRequest) obj;
		Intrinsics.checkNotNullParameter(reverseProtoWriter, "writer");
		Intrinsics.checkNotNullParameter(value, "value");
		// The reverse writer fills from the end, so it writes unknown fields first and then tags 4
		// down to 1. The result has the same byte order as the forward encoder.
		reverseProtoWriter.writeBytes(((AndroidMessage) value).unknownFields());
		ProtoAdapter.BOOL.encodeWithTag(reverseProtoWriter, 4, value.autoclick);
		ProtoAdapter.BOOL.encodeWithTag(reverseProtoWriter, 3, value.directClickUrl);
		((ProtoAdapter) TrackingParameters.ADAPTER).encodeWithTag(reverseProtoWriter, 2, value.tracking);
		ProtoAdapter.STRING.encodeWithTag(reverseProtoWriter, 1, value.url);
	}
}
