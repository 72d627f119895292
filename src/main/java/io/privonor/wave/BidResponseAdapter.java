/*
 * Converts BidResponse messages to and from the protobuf wire format using the Wire library.
 * decode walks the tags of one message and keeps each known field in a local variable. Unknown
 * tags and unrecognised enum numbers go into the unknown-field bytes. It builds the response only
 * once the message ends, and only if all six required fields arrived. The forward and reverse
 * encode methods write the same set of fields. encodedSize must add up exactly the fields that
 * encode writes, because Wire writes that size as the length prefix when the message is nested in
 * another. redact rebuilds the message with its nested messages redacted and its unknown fields
 * dropped.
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

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

import okio.ByteString;

public final class BidResponseAdapter extends ProtoAdapter<BidResponse> {
    public BidResponseAdapter(FieldEncoding fieldEncoding, KClass kClass, Syntax syntax) {
        // Registers the type URL and the proto source path that Wire reports for this message
        // type. The field encoding, Kotlin class and syntax are supplied by the caller.
        super(fieldEncoding, kClass, "type.googleapis.com/ssp.service.v1.BidResponse", syntax, null, "ssp/service/v1/bidding.proto");
    }

    /**
     * Reads one BidResponse from the reader and returns it. It throws if any required field is
     * still null when the message ends.
     */
    @Override
    public final BidResponse decode(ProtoReader protoReader) throws IOException {
        Intrinsics.checkNotNullParameter(protoReader, "reader");
        // Collects every value of repeated tag 18. When the tag never appears, the list stays
        // empty rather than null.
        ArrayList apis = new ArrayList();
        // Token that marks where this message starts. It must be passed back to
        // endMessageAndGetUnknownFields so the reader can close the message and hand back what it
        // skipped.
        long beginMessage = protoReader.beginMessage();
        // Every field starts as null, so after the loop a null value means its tag never appeared
        // in the input.
        String id = null;
        String adm = null;
        String bidId = null;
        String impId = null;
        Api api = null;
        AdFormat2 adFormat2 = null;
        Integer exp = null;
        String cid = null;
        String crid = null;
        BidderInfo bidderInfo = null;
        AuctionBillingEncrypted auctionBillingEncrypted = null;
        BidExt bidExt = null;
        String bundle = null;
        String language = null;
        Integer w = null;
        Integer h = null;
        while (true) {
            // Snapshots the last three fields before each tag is read. Every branch except tags 15
            // to 17 copies these snapshots back after the switch, so those three values carry over
            // from one iteration to the next unchanged.
            Integer currentH = h;
            int nextTag = protoReader.nextTag();
            Integer currentW = w;
            String currentLanguage = language;
            // nextTag returns -1 once this message's bytes are used up, which is the only way out
            // of the loop.
            if (nextTag == -1) {
                // Returns every field recorded by readUnknownField or addUnknownField. Passing
                // these into the result lets them survive being encoded again.
                ByteString endMessageAndGetUnknownFields = protoReader.endMessageAndGetUnknownFields(beginMessage);
                ProtoAdapter bidResponseAdapter = BidResponse.ADAPTER;
                // Required fields are checked in tag order (1, 2, 9, 10, 11, 12), and only the
                // first missing one is reported. For example, input that lacks both imp_id and
                // billing fails naming imp_id.
                if (id == null) {
                    throw Internal.missingRequiredFields(id, "id");
                } else if (adm == null) {
                    throw Internal.missingRequiredFields(adm, "adm");
                } else if (bidId == null) {
                    throw Internal.missingRequiredFields(bidId, "bid_id");
                } else if (impId == null) {
                    throw Internal.missingRequiredFields(impId, "imp_id");
                } else if (bidderInfo == null) {
                    throw Internal.missingRequiredFields(bidderInfo, "bidder");
                } else if (auctionBillingEncrypted != null) {
                    // Optional fields whose tags never appeared stay null in the result, and apis
                    // may be empty.
                    return new BidResponse(id, adm, cid, crid, api, adFormat2, exp, bidId, impId, bidderInfo, auctionBillingEncrypted, bidExt, bundle, currentLanguage, currentW, currentH, apis, endMessageAndGetUnknownFields);
                } else {
                    throw Internal.missingRequiredFields(auctionBillingEncrypted, "billing");
                }
            } else {
                // Tags map to the same fields that encode writes. A scalar or message tag seen
                // twice keeps only its last value.
                switch (nextTag) {
                    case 1:
                        id = (String) ProtoAdapter.STRING.decode(protoReader);
                        break;
                    case 2:
                        adm = (String) ProtoAdapter.STRING.decode(protoReader);
                        break;
                    case 3:
                        cid = (String) ProtoAdapter.STRING.decode(protoReader);
                        break;
                    case 4:
                        crid = (String) ProtoAdapter.STRING.decode(protoReader);
                        break;
                    case 5:
                        // An enum number that Api does not define is kept as a raw varint unknown
                        // field instead of failing the decode. In that case api keeps whatever
                        // value it had before.
                        try {
                            api = (Api) ((ProtoAdapter) Api.ADAPTER).decode(protoReader);
                            break;
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            protoReader.addUnknownField(nextTag, FieldEncoding.VARINT, Long.valueOf((long) e.value));
                            break;
                        }
                    case 6:
                        try {
                            // Same handling as tag 5: an unknown AdFormat2 number is stored as an
                            // unknown varint field, so it is not lost.
                            adFormat2 = (AdFormat2) ((ProtoAdapter) AdFormat2.ADAPTER).decode(protoReader);
                            break;
                        } catch (ProtoAdapter.EnumConstantNotFoundException e2) {
                            protoReader.addUnknownField(nextTag, FieldEncoding.VARINT, Long.valueOf((long) e2.value));
                            break;
                        }
                    case 7:
                        exp = (Integer) ProtoAdapter.INT32.decode(protoReader);
                        break;
                    // Tag 8 has no field in this message. Like any unrecognised tag, it is copied
                    // into the unknown fields so it can be written back.
                    case 8:
                    default:
                        protoReader.readUnknownField(nextTag);
                        break;
                    case 9:
                        bidId = (String) ProtoAdapter.STRING.decode(protoReader);
                        break;
                    case 10:
                        impId = (String) ProtoAdapter.STRING.decode(protoReader);
                        break;
                    case 11:
                        // Nested messages are decoded by their own adapters, which read the
                        // length-delimited bytes of tag 11 or 12.
                        bidderInfo = (BidderInfo) BidderInfo.ADAPTER.decode(protoReader);
                        break;
                    case 12:
                        auctionBillingEncrypted = (AuctionBillingEncrypted) AuctionBillingEncrypted.ADAPTER.decode(protoReader);
                        break;
                    case 13:
                        bidExt = (BidExt) BidExt.ADAPTER.decode(protoReader);
                        break;
                    case 14:
                        bundle = (String) ProtoAdapter.STRING.decode(protoReader);
                        break;
                    // Tags 15 to 17 set their own field and restore the other two from the
                    // snapshot, then use continue to skip the copy-back after the switch.
                    case 15:
                        language = (String) ProtoAdapter.STRING.decode(protoReader);
                        w = currentW;
                        h = currentH;
                        continue;
                    case 16:
                        w = (Integer) ProtoAdapter.INT32.decode(protoReader);
                        language = currentLanguage;
                        h = currentH;
                        continue;
                    case 17:
                        h = (Integer) ProtoAdapter.INT32.decode(protoReader);
                        w = currentW;
                        language = currentLanguage;
                        continue;
                    case 18:
                        // tryDecode adds the decoded values to apis. An unknown enum number is
                        // saved as an unknown varint field instead.
                        try {
                            ((ProtoAdapter) Api.ADAPTER).tryDecode(protoReader, apis);
                            break;
                        } catch (ProtoAdapter.EnumConstantNotFoundException e3) {
                            protoReader.addUnknownField(nextTag, FieldEncoding.VARINT, Long.valueOf((long) e3.value));
                            break;
                        }
                }
                h = currentH;
                w = currentW;
                language = currentLanguage;
            }
        }
    }

    /**
     * Writes fields in ascending tag order and never writes tag 8. encodeWithTag writes nothing
     * for a null value, so absent optional fields take no bytes.
     */
    @Override
    public final void encode(ProtoWriter protoWriter, BidResponse obj) throws IOException {
        ProtoAdapter messageAdapter;
        BidResponse bidResponse = (BidResponse) obj;
        Intrinsics.checkNotNullParameter(protoWriter, "writer");
        Intrinsics.checkNotNullParameter(bidResponse, "value");
        // Some Java field names differ from the proto names: adMarkup is adm, protocol is tag 6,
        // demandSource is bidder, and apiFrameworks is apis.
        ProtoAdapter stringAdapter = ProtoAdapter.STRING;
        stringAdapter.encodeWithTag(protoWriter, 1, bidResponse.id);
        stringAdapter.encodeWithTag(protoWriter, 2, bidResponse.adMarkup);
        stringAdapter.encodeWithTag(protoWriter, 3, bidResponse.cid);
        stringAdapter.encodeWithTag(protoWriter, 4, bidResponse.crid);
        ((ProtoAdapter) Api.ADAPTER).encodeWithTag(protoWriter, 5, bidResponse.api);
        ((ProtoAdapter) AdFormat2.ADAPTER).encodeWithTag(protoWriter, 6, bidResponse.protocol);
        ProtoAdapter int32Adapter = ProtoAdapter.INT32;
        int32Adapter.encodeWithTag(protoWriter, 7, bidResponse.exp);
        stringAdapter.encodeWithTag(protoWriter, 9, bidResponse.bidId);
        stringAdapter.encodeWithTag(protoWriter, 10, bidResponse.impId);
        messageAdapter = BidderInfo.ADAPTER;
        messageAdapter.encodeWithTag(protoWriter, 11, bidResponse.demandSource);
        messageAdapter = AuctionBillingEncrypted.ADAPTER;
        messageAdapter.encodeWithTag(protoWriter, 12, bidResponse.billing);
        messageAdapter = BidExt.ADAPTER;
        messageAdapter.encodeWithTag(protoWriter, 13, bidResponse.ext);
        stringAdapter.encodeWithTag(protoWriter, 14, bidResponse.bundle);
        stringAdapter.encodeWithTag(protoWriter, 15, bidResponse.language);
        int32Adapter.encodeWithTag(protoWriter, 16, bidResponse.w);
        int32Adapter.encodeWithTag(protoWriter, 17, bidResponse.h);
        ((ProtoAdapter) Api.ADAPTER).asRepeated().encodeWithTag(protoWriter, 18, bidResponse.apiFrameworks);
        // Unknown fields captured by decode are appended last. This lets unrecognised tags and
        // enum numbers round-trip unchanged.
        protoWriter.writeBytes(((AndroidMessage) obj).unknownFields());
    }

    /**
     * Adds up the size of every field that encode writes, plus the unknown-field bytes. It must
     * match encode field for field, because a nested BidResponse is written with this size as its
     * length prefix, and any mismatch would corrupt what follows.
     */
    @Override
    public final int encodedSize(BidResponse obj) {
        ProtoAdapter messageAdapter;
        BidResponse bidResponse = (BidResponse) obj;
        Intrinsics.checkNotNullParameter(bidResponse, "value");
        // Starts from the length of the raw unknown-field bytes, since encode copies them out
        // verbatim.
        int size = ((AndroidMessage) obj).unknownFields().size();
        ProtoAdapter stringAdapter = ProtoAdapter.STRING;
        // For example, an id of "abc" adds 5: one key byte for tag 1 with length-delimited
        // encoding, one length byte, and three bytes of text. A null optional field adds 0.
        int encodedSizeWithTag = stringAdapter.encodedSizeWithTag(1, bidResponse.id) + size;
        int encodedSizeWithTag2 = stringAdapter.encodedSizeWithTag(2, bidResponse.adMarkup) + encodedSizeWithTag;
        int encodedSizeWithTag3 = stringAdapter.encodedSizeWithTag(3, bidResponse.cid) + encodedSizeWithTag2;
        int encodedSizeWithTag4 = stringAdapter.encodedSizeWithTag(4, bidResponse.crid) + encodedSizeWithTag3;
        int encodedSizeWithTag5 = ((ProtoAdapter) Api.ADAPTER).encodedSizeWithTag(5, bidResponse.api) + encodedSizeWithTag4;
        int encodedSizeWithTag6 = ((ProtoAdapter) AdFormat2.ADAPTER).encodedSizeWithTag(6, bidResponse.protocol) + encodedSizeWithTag5;
        ProtoAdapter int32Adapter = ProtoAdapter.INT32;
        int encodedSizeWithTag7 = int32Adapter.encodedSizeWithTag(7, bidResponse.exp) + encodedSizeWithTag6;
        int encodedSizeWithTag8 = stringAdapter.encodedSizeWithTag(9, bidResponse.bidId) + encodedSizeWithTag7;
        int encodedSizeWithTag9 = stringAdapter.encodedSizeWithTag(10, bidResponse.impId) + encodedSizeWithTag8;
        messageAdapter = BidderInfo.ADAPTER;
        int encodedSizeWithTag10 = messageAdapter.encodedSizeWithTag(11, bidResponse.demandSource) + encodedSizeWithTag9;
        messageAdapter = AuctionBillingEncrypted.ADAPTER;
        int encodedSizeWithTag11 = messageAdapter.encodedSizeWithTag(12, bidResponse.billing) + encodedSizeWithTag10;
        messageAdapter = BidExt.ADAPTER;
        int encodedSizeWithTag12 = messageAdapter.encodedSizeWithTag(13, bidResponse.ext) + encodedSizeWithTag11;
        int encodedSizeWithTag13 = stringAdapter.encodedSizeWithTag(14, bidResponse.bundle) + encodedSizeWithTag12;
        int encodedSizeWithTag14 = stringAdapter.encodedSizeWithTag(15, bidResponse.language) + encodedSizeWithTag13;
        int encodedSizeWithTag15 = int32Adapter.encodedSizeWithTag(16, bidResponse.w) + encodedSizeWithTag14;
        int encodedSizeWithTag16 = int32Adapter.encodedSizeWithTag(17, bidResponse.h) + encodedSizeWithTag15;
        // The repeated apis field adds one tagged varint per element, not a packed block, so an
        // empty list adds 0.
        return ((ProtoAdapter) Api.ADAPTER).asRepeated().encodedSizeWithTag(18, bidResponse.apiFrameworks) + encodedSizeWithTag16;
    }

    /**
     * Returns a copy in which nested messages go through their own redact and unknown fields are
     * cleared. Every string, number, enum and list field is kept as it is.
     */
    @Override
    public final BidResponse redact(BidResponse obj) {
        BidResponse bidResponse = (BidResponse) obj;
        Intrinsics.checkNotNullParameter(bidResponse, "value");
        // bidder and billing are required, so they are redacted without a null check.
        BidderInfo bidderInfo = (BidderInfo) BidderInfo.ADAPTER.redact(bidResponse.demandSource);
        AuctionBillingEncrypted auctionBillingEncrypted = (AuctionBillingEncrypted) AuctionBillingEncrypted.ADAPTER.redact(bidResponse.billing);
        BidExt bidExt = bidResponse.ext;
        // ext is optional, so it is redacted only when present and otherwise stays null.
        BidExt redactedExt = bidExt != null ? (BidExt) BidExt.ADAPTER.redact(bidExt) : null;
        // Unknown fields are dropped because their contents cannot be redacted field by field.
        ByteString unknownFields = ByteString.EMPTY;
        String id = bidResponse.id;
        String adMarkup = bidResponse.adMarkup;
        String cid = bidResponse.cid;
        String crid = bidResponse.crid;
        Api api = bidResponse.api;
        AdFormat2 adFormat2 = bidResponse.protocol;
        Integer exp = bidResponse.exp;
        String bidId = bidResponse.bidId;
        String impId = bidResponse.impId;
        String bundle = bidResponse.bundle;
        String language = bidResponse.language;
        Integer w = bidResponse.w;
        Integer h = bidResponse.h;
        List apis = bidResponse.apiFrameworks;
        // Re-checks the required fields and the list before building the copy. A null value throws
        // here, before the constructor runs.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(adMarkup, "adm");
        Intrinsics.checkNotNullParameter(bidId, "bid_id");
        Intrinsics.checkNotNullParameter(impId, "imp_id");
        Intrinsics.checkNotNullParameter(bidderInfo, "bidder");
        Intrinsics.checkNotNullParameter(auctionBillingEncrypted, "billing");
        Intrinsics.checkNotNullParameter(apis, "apis");
        Intrinsics.checkNotNullParameter(unknownFields, "unknownFields");
        return new BidResponse(id, adMarkup, cid, crid, api, adFormat2, exp, bidId, impId, bidderInfo, auctionBillingEncrypted, redactedExt, bundle, language, w, h, apis, unknownFields);
    }

    /**
     * ReverseProtoWriter fills its buffer from the end backwards. Writing the unknown fields first
     * and then tags 18 down to 1 therefore produces the same byte order as the forward encode.
     */
    @Override
    public final void encode(ReverseProtoWriter reverseProtoWriter, BidResponse obj) throws IOException {
        BidResponse bidResponse = (BidResponse) obj;
        Intrinsics.checkNotNullParameter(reverseProtoWriter, "writer");
        Intrinsics.checkNotNullParameter(bidResponse, "value");
        reverseProtoWriter.writeBytes(((AndroidMessage) obj).unknownFields());
        ((ProtoAdapter) Api.ADAPTER).asRepeated().encodeWithTag(reverseProtoWriter, 18, bidResponse.apiFrameworks);
        ProtoAdapter int32Adapter = ProtoAdapter.INT32;
        int32Adapter.encodeWithTag(reverseProtoWriter, 17, bidResponse.h);
        int32Adapter.encodeWithTag(reverseProtoWriter, 16, bidResponse.w);
        ProtoAdapter stringAdapter = ProtoAdapter.STRING;
        stringAdapter.encodeWithTag(reverseProtoWriter, 15, bidResponse.language);
        stringAdapter.encodeWithTag(reverseProtoWriter, 14, bidResponse.bundle);
        ((ProtoAdapter) BidExt.ADAPTER).encodeWithTag(reverseProtoWriter, 13, bidResponse.ext);
        ((ProtoAdapter) AuctionBillingEncrypted.ADAPTER).encodeWithTag(reverseProtoWriter, 12, bidResponse.billing);
        ((ProtoAdapter) BidderInfo.ADAPTER).encodeWithTag(reverseProtoWriter, 11, bidResponse.demandSource);
        stringAdapter.encodeWithTag(reverseProtoWriter, 10, bidResponse.impId);
        stringAdapter.encodeWithTag(reverseProtoWriter, 9, bidResponse.bidId);
        int32Adapter.encodeWithTag(reverseProtoWriter, 7, bidResponse.exp);
        ((ProtoAdapter) AdFormat2.ADAPTER).encodeWithTag(reverseProtoWriter, 6, bidResponse.protocol);
        ((ProtoAdapter) Api.ADAPTER).encodeWithTag(reverseProtoWriter, 5, bidResponse.api);
        stringAdapter.encodeWithTag(reverseProtoWriter, 4, bidResponse.crid);
        stringAdapter.encodeWithTag(reverseProtoWriter, 3, bidResponse.cid);
        stringAdapter.encodeWithTag(reverseProtoWriter, 2, bidResponse.adMarkup);
        stringAdapter.encodeWithTag(reverseProtoWriter, 1, bidResponse.id);
    }
}
