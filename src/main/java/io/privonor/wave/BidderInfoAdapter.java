/*
 * Serializes BidderInfo messages in the protobuf wire format through the Wire runtime, with field
 * 1 holding the name string and field 2 the AdFormat4 enum. encodedSize, the forward encode and
 * the reverse encode must stay in step, so a field added to one has to be added to all three and
 * to decode. Unknown fields read during decode are kept on the message and written back on encode,
 * while redact drops them.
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

public final class BidderInfoAdapter extends ProtoAdapter<BidderInfo> {
    public BidderInfoAdapter(FieldEncoding encoding, KClass kClass, Syntax syntax) {
        // The type URL and proto file path identify the message to Wire; only the encoding, class
        // and syntax vary between instances.
        super(encoding, kClass, "type.googleapis.com/shared.bidding.v1.BidderInfo", syntax, null,
                "shared/bidding/v1/bidding.proto");
    }

    public int encodedSize(BidderInfo value) {
        BidderInfo bidderInfo = (BidderInfo) value;
        Intrinsics.checkNotNullParameter(bidderInfo, "value");
        // The size is the tagged size of each field plus the raw unknown bytes, which is exactly
        // what encode writes.
        return ProtoAdapter.STRING.encodedSizeWithTag(1, bidderInfo.name) + AdFormat4.ADAPTER.encodedSizeWithTag(2, bidderInfo.type) + bidderInfo.unknownFields().size();
    }

    public void encode(ProtoWriter protoWriter, BidderInfo value) throws IOException {
        BidderInfo bidderInfo = (BidderInfo) value;
        Intrinsics.checkNotNullParameter(protoWriter, "writer");
        Intrinsics.checkNotNullParameter(bidderInfo, "value");
        ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, bidderInfo.name);
        AdFormat4.ADAPTER.encodeWithTag(protoWriter, 2, bidderInfo.type);
        protoWriter.writeBytes(bidderInfo.unknownFields());
    }

    /**
     * The reverse writer fills its buffer back to front, so these steps run in the opposite order
     * to the forward encode to give the same bytes: unknown fields, then field 2, then field 1.
     */
    public void encode(ReverseProtoWriter reverseProtoWriter, BidderInfo value) throws IOException {
        BidderInfo bidderInfo = (BidderInfo) value;
        Intrinsics.checkNotNullParameter(reverseProtoWriter, "writer");
        Intrinsics.checkNotNullParameter(bidderInfo, "value");
        reverseProtoWriter.writeBytes(bidderInfo.unknownFields());
        AdFormat4.ADAPTER.encodeWithTag(reverseProtoWriter, 2, bidderInfo.type);
        ProtoAdapter.STRING.encodeWithTag(reverseProtoWriter, 1, bidderInfo.name);
    }

    public BidderInfo decode(ProtoReader protoReader) throws IOException {
        Intrinsics.checkNotNullParameter(protoReader, "reader");
        long beginMessage = protoReader.beginMessage();
        Object obj = null;
        Object advancedBidding2 = null;
        while (true) {
            // nextTag returns -1 at the end of the message; tags other than 1 and 2 are stored as
            // unknown fields.
            int nextTag = protoReader.nextTag();
            if (nextTag == -1) {
                break;
            } else if (nextTag == 1) {
                obj = ProtoAdapter.STRING.decode(protoReader);
            } else if (nextTag != 2) {
                protoReader.readUnknownField(nextTag);
            } else {
                try {
                    advancedBidding2 = AdFormat4.ADAPTER.decode(protoReader);
                } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                    // An enum number with no AdFormat4 constant is kept as an unknown varint field
                    // instead of failing here, but the type stays null, so decode then throws the
                    // missing-field error below.
                    protoReader.addUnknownField(nextTag, FieldEncoding.VARINT, (long) e.value);
                }
            }
        }
        ByteString endMessageAndGetUnknownFields = protoReader.endMessageAndGetUnknownFields(beginMessage);
        Object obj2 = BidderInfo.ADAPTER;
        String str = (String) obj;
        // Both fields are required: a missing name is reported first, and a missing or
        // unrecognised type is reported under advanced_bidding.
        if (str != null) {
            AdFormat4 advancedBidding3 = (AdFormat4) advancedBidding2;
            if (advancedBidding3 != null) {
                return new BidderInfo(str, advancedBidding3, endMessageAndGetUnknownFields);
            }
            throw Internal.missingRequiredFields(advancedBidding2, "advanced_bidding");
        }
        throw Internal.missingRequiredFields(obj, "name");
    }

    public BidderInfo redact(BidderInfo value) {
        BidderInfo bidderInfo = (BidderInfo) value;
        Intrinsics.checkNotNullParameter(bidderInfo, "value");
        // The copy keeps name and type but replaces the unknown fields with empty bytes.
        return new BidderInfo(bidderInfo.name, bidderInfo.type, ByteString.EMPTY);
    }
}
