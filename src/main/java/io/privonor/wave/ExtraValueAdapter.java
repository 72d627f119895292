/*
 * Wire protobuf adapter for the ExtraValue message, registered under its type URL and proto file
 * path. Decoding reads tags one to five (an Any message, string, int64, int32 and float) and keeps
 * any other tag as unknown fields. Both encoders write the same five tags plus the stored unknown
 * bytes: the forward writer in ascending tag order, the reverse writer in descending order, so
 * both produce the same byte layout. encodedSize adds up the same parts, and redact keeps every
 * scalar, redacts the nested Any and drops unknown fields.
 */
package io.privonor.wave;

import com.squareup.wire.AndroidMessage;
import com.squareup.wire.AnyMessage;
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

public final class ExtraValueAdapter extends ProtoAdapter<ExtraValue> {
	public ExtraValueAdapter(FieldEncoding fieldEncoding, KClass kClass, Syntax syntax) {
		super(fieldEncoding, kClass, "type.googleapis.com/shared.extra.v1.Extra.ExtraValue", syntax, null, "shared/extra/v1/extra.proto");
	}

	@Override
	public final ExtraValue decode(ProtoReader reader) throws IOException {
		Intrinsics.checkNotNullParameter(reader, "reader");
		// beginMessage returns a token that must be handed back to endMessageAndGetUnknownFields
		// to close this message and collect its unknown bytes.
		long tagAndSize = reader.beginMessage();
		Object sharedExtraV1Float = null;
		AnyMessage anyMessage = null;
		Integer sharedExtraV1Int322 = null;
		String sharedExtraV1String = null;
		Long sharedExtraV1Int64 = null;

		while (true) {
			int fieldTag = reader.nextTag();
			// nextTag returns -1 once this message's bytes are used up, which ends the loop.
			if (fieldTag == -1) {
				break;
			}

			// A tag that appears more than once overwrites the earlier value, so the last
			// occurrence wins.
			switch (fieldTag) {
				case 1:
					anyMessage = (AnyMessage) AnyMessage.ADAPTER.decode(reader);
					break;
				case 2:
					sharedExtraV1String = (String) ProtoAdapter.STRING.decode(reader);
					break;
				case 3:
					sharedExtraV1Int64 = (Long) ProtoAdapter.INT64.decode(reader);
					break;
				case 4:
					sharedExtraV1Int322 = (Integer) ProtoAdapter.INT32.decode(reader);
					break;
				case 5:
					sharedExtraV1Float = (Float) ProtoAdapter.FLOAT.decode(reader);
					break;
				default:
					// Unrecognised tags are read and kept, so they end up in unknownFields instead
					// of being lost.
					reader.readUnknownField(fieldTag);
					break;
			}
		}

		ByteString unknownFields = reader.endMessageAndGetUnknownFields(tagAndSize);
		// Any field absent from the input stays null in the result.
		ExtraValue extraValue = new ExtraValue(anyMessage, sharedExtraV1String, sharedExtraV1Int64, sharedExtraV1Int322, (Float) sharedExtraV1Float, unknownFields);
		return extraValue;
	}

	public final void encode(ProtoWriter writer, ExtraValue obj) throws IOException {
		ExtraValue extraValue = (ExtraValue) obj;
		Intrinsics.checkNotNullParameter(writer, "writer");
		Intrinsics.checkNotNullParameter(extraValue, "value");
		AnyMessage any = extraValue.any;
		// Wire's encodeWithTag writes nothing for a null value, so unset fields take no bytes.
		AnyMessage.ADAPTER.encodeWithTag(writer, 1, any);
		ProtoAdapter.STRING.encodeWithTag(writer, 2, extraValue.sharedExtraV1String);
		ProtoAdapter.INT64.encodeWithTag(writer, 3, extraValue.sharedExtraV1Int64);
		ProtoAdapter.INT32.encodeWithTag(writer, 4, extraValue.sharedExtraV1Int32);
		ProtoAdapter.FLOAT.encodeWithTag(writer, 5, extraValue.sharedExtraV1Float);
		// Unknown bytes are written after the known fields, so re-encoding a decoded message keeps
		// them.
		writer.writeBytes(((AndroidMessage) extraValue).unknownFields());
	}

	public final int encodedSize(ExtraValue obj) {
		ExtraValue extraValue = (ExtraValue) obj;
		Intrinsics.checkNotNullParameter(extraValue, "value");
		// The size starts from the raw unknown-field bytes, and each tagged field's size is then
		// added. Example: with only a 3-byte string at tag 2, the total is 0 + 1 key byte + 1
		// length byte + 3 = 5.
		int sizeLength = ((AndroidMessage) extraValue).unknownFields().size();
		AnyMessage any = extraValue.any;
		int encodedSizeWithTag = AnyMessage.ADAPTER.encodedSizeWithTag(1, any) + sizeLength;
		ProtoAdapter protoAdapter = ProtoAdapter.STRING;
		int encodedSizeWithTag2 = protoAdapter.encodedSizeWithTag(2, extraValue.sharedExtraV1String) + encodedSizeWithTag;
		int encodedSizeWithTag3 = ProtoAdapter.INT64.encodedSizeWithTag(3, extraValue.sharedExtraV1Int64) + encodedSizeWithTag2;
		int encodedSizeWithTag4 = ProtoAdapter.INT32.encodedSizeWithTag(4, extraValue.sharedExtraV1Int32) + encodedSizeWithTag3;
		int encodedSizeWithTag5 = ProtoAdapter.FLOAT.encodedSizeWithTag(5, extraValue.sharedExtraV1Float) + encodedSizeWithTag4;
		return encodedSizeWithTag5;
	}

	@Override
	public final ExtraValue redact(ExtraValue obj) {
		ExtraValue extraValue = (ExtraValue) obj;
		Intrinsics.checkNotNullParameter(extraValue, "value");
		AnyMessage any = extraValue.any;
		AnyMessage anyMessageRedact = null;
		// The nested Any is redacted only when present; a null stays null.
		if (any != null) {
			AnyMessage any2 = extraValue.any;
			anyMessageRedact = AnyMessage.ADAPTER.redact(any2);
		}
		AnyMessage anyMessage = anyMessageRedact;
		String string = extraValue.sharedExtraV1String;
		Long l = extraValue.sharedExtraV1Int64;
		Integer numDecode = extraValue.sharedExtraV1Int32;
		Float f = extraValue.sharedExtraV1Float;
		// Unknown fields are replaced by an empty ByteString, so a redacted copy carries no
		// unrecognised data.
		ByteString EMPTY = ByteString.EMPTY;
		Intrinsics.checkNotNullParameter(EMPTY, "unknownFields");
		ExtraValue extraValue2 = new ExtraValue(anyMessage, string, l, numDecode, f, EMPTY);
		return extraValue2;
	}

	public final void encode(ReverseProtoWriter reverseProtoWriter, ExtraValue obj) throws IOException {
		ExtraValue extraValue = (ExtraValue) obj;
		Intrinsics.checkNotNullParameter(reverseProtoWriter, "writer");
		Intrinsics.checkNotNullParameter(extraValue, "value");
		// ReverseProtoWriter builds its output from the end backwards, so parts go in reverse
		// (unknown bytes first, then tag 5 down to tag 1) to give the same byte order as the
		// forward encoder.
		reverseProtoWriter.writeBytes(((AndroidMessage) extraValue).unknownFields());
		ProtoAdapter.FLOAT.encodeWithTag(reverseProtoWriter, 5, extraValue.sharedExtraV1Float);
		ProtoAdapter.INT32.encodeWithTag(reverseProtoWriter, 4, extraValue.sharedExtraV1Int32);
		ProtoAdapter.INT64.encodeWithTag(reverseProtoWriter, 3, extraValue.sharedExtraV1Int64);
		ProtoAdapter.STRING.encodeWithTag(reverseProtoWriter, 2, extraValue.sharedExtraV1String);
		AnyMessage any = extraValue.any;
		AnyMessage.ADAPTER.encodeWithTag(reverseProtoWriter, 1, any);
	}
}
