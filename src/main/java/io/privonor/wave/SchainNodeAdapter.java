/*
 * Wire protobuf adapter for Node2. asi (tag 1), sid (2) and hp (6) are required, while rid (3),
 * name (4), domain (5) and the Any-typed ext (7) are optional. decode gathers fields in any order
 * and builds Node2 at the end of the message. The two encoders, encodedSize and redact all walk
 * the same seven tags, so a new field has to be added to each of them.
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
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

import okio.ByteString;

public final class SchainNodeAdapter extends ProtoAdapter<Node2> {
	public SchainNodeAdapter(
			FieldEncoding fieldEncoding,
			KClass<Node2> kClass,
			Syntax syntax
	) {
		// Type URL and proto path under which Wire registers this nested message.
		super(
				fieldEncoding,
				kClass,
				"type.googleapis.com/third_party.iab.openrtb.v2.BidRequest.Source.SourceExt.Schain.Node",
				syntax,
				null,
				"third_party/iab/openrtb/v2/core.proto"
		);
	}

	public Node2 decode(ProtoReader reader) throws IOException {
		Intrinsics.checkNotNullParameter(reader, "reader");
		long beginMessage = reader.beginMessage();
		Object asi = null;
		Object sid = null;
		Object hp = null;
		Object ext = null;
		Object rid = null;
		Object name = null;
		Object domain = null;
		// Fields may arrive in any order, and a repeated tag keeps its last value. ext is decoded
		// as an Any without being unpacked.
		while (true) {
			int nextTag = reader.nextTag();
			if (nextTag == -1) {
				ByteString endMessageAndGetUnknownFields = reader.endMessageAndGetUnknownFields(beginMessage);
				Object adapter = Node2.ADAPTER;
				// asi, sid and hp must all be present, or decoding throws Wire's
				// missing-required-fields error. An hp of 0 still counts as present, since
				// presence means a non-null Integer.
				String asiValue = (String) asi;
				if (asiValue == null) {
					throw Internal.missingRequiredFields(new Object[]{asi, "asi"});
				}
				String sidValue = (String) sid;
				if (sidValue == null) {
					throw Internal.missingRequiredFields(new Object[]{sid, "sid"});
				}
				Integer hpValue = (Integer) hp;
				if (hpValue == null) {
					throw Internal.missingRequiredFields(new Object[]{hp, "hp"});
				}
				// hp is unboxed only after its null check, so this line cannot fail.
				int hpInt = hpValue;

				// Node2's constructor takes hp after domain and before ext, so the arguments
				// follow the constructor rather than tag order.
				return new Node2(
						asiValue,
						sidValue,
						(String) rid,
						(String) name,
						(String) domain,
						hpInt,
						(AnyMessage) ext,
						endMessageAndGetUnknownFields
				);
			}
			switch (nextTag) {
				case 1:
					asi = ProtoAdapter.STRING.decode(reader);
					break;
				case 2:
					sid = ProtoAdapter.STRING.decode(reader);
					break;
				case 3:
					rid = ProtoAdapter.STRING.decode(reader);
					break;
				case 4:
					name = ProtoAdapter.STRING.decode(reader);
					break;
				case 5:
					domain = ProtoAdapter.STRING.decode(reader);
					break;
				case 6:
					hp = ProtoAdapter.INT32.decode(reader);
					break;
				case 7:
					ext = AnyMessage.ADAPTER.decode(reader);
					break;
				default:
					// Tags outside 1 to 7 are kept as unknown fields and attached to the result.
					reader.readUnknownField(nextTag);
					break;
			}
		}
	}

	public void encode(ProtoWriter protoWriter, Node2 obj) throws IOException {
		Node2 value = (Node2) obj;
		Intrinsics.checkNotNullParameter(protoWriter, "writer");
		Intrinsics.checkNotNullParameter(value, "value");
		// Forward encoding writes tags 1 to 7 in order and the unknown bytes last. Null optional
		// strings and a null ext are skipped by encodeWithTag.
		ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, value.asi);
		ProtoAdapter.STRING.encodeWithTag(protoWriter, 2, value.sid);
		ProtoAdapter.STRING.encodeWithTag(protoWriter, 3, value.rid);
		ProtoAdapter.STRING.encodeWithTag(protoWriter, 4, value.name);
		ProtoAdapter.STRING.encodeWithTag(protoWriter, 5, value.domain);
		ProtoAdapter.INT32.encodeWithTag(protoWriter, 6, value.hp);
		AnyMessage.ADAPTER.encodeWithTag(protoWriter, 7, value.ext);

		protoWriter.writeBytes(
				((AndroidMessage) value).unknownFields()
		);
	}

	public int encodedSize(Node2 obj) {
		Node2 value = (Node2) obj;
		Intrinsics.checkNotNullParameter(value, "value");

		// The total must match what encode writes, including unknown fields.
		int size = ((AndroidMessage) value).unknownFields().size() + ProtoAdapter.STRING.encodedSizeWithTag(1, value.asi) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.sid) + ProtoAdapter.STRING.encodedSizeWithTag(3, value.rid) + ProtoAdapter.STRING.encodedSizeWithTag(4, value.name) + ProtoAdapter.STRING.encodedSizeWithTag(5, value.domain) + ProtoAdapter.INT32.encodedSizeWithTag(6, value.hp) + AnyMessage.ADAPTER.encodedSizeWithTag(7, value.ext);
		return size;
	}

	public Node2 redact(Node2 obj) {
		Node2 value = (Node2) obj;
		Intrinsics.checkNotNullParameter(value, "value");

		AnyMessage anyMessage = value.ext;
		// Only ext is redacted, through the Any adapter, and only when present. The strings and hp
		// are copied as they are, and unknown fields are dropped.
		AnyMessage redactedExt = anyMessage != null ? (AnyMessage) AnyMessage.ADAPTER.redact(anyMessage) : null;

		String asi = value.asi;
		String sid = value.sid;

		return new Node2(
				asi,
				sid,
				value.rid,
				value.name,
				value.domain,
				value.hp,
				redactedExt,
				ByteString.EMPTY
		);
	}

	public void encode(ReverseProtoWriter reverseProtoWriter, Node2 obj) throws IOException {
		Node2 value = (Node2) obj;
		Intrinsics.checkNotNullParameter(reverseProtoWriter, "writer");
		Intrinsics.checkNotNullParameter(value, "value");

		// Reverse writing starts from the end, so unknown fields and tag 7 go first and tag 1
		// last. This gives the same byte order as the forward encoder.
		reverseProtoWriter.writeBytes(((AndroidMessage) value).unknownFields());
		AnyMessage.ADAPTER.encodeWithTag(reverseProtoWriter, 7, value.ext);
		ProtoAdapter.INT32.encodeWithTag(reverseProtoWriter, 6, value.hp);
		ProtoAdapter.STRING.encodeWithTag(reverseProtoWriter, 5, value.domain);
		ProtoAdapter.STRING.encodeWithTag(reverseProtoWriter, 4, value.name);
		ProtoAdapter.STRING.encodeWithTag(reverseProtoWriter, 3, value.rid);
		ProtoAdapter.STRING.encodeWithTag(reverseProtoWriter, 2, value.sid);
		ProtoAdapter.STRING.encodeWithTag(reverseProtoWriter, 1, value.asi);
	}
}
