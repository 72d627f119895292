/*
 * Wire ProtoAdapter that turns Auction2 values into protobuf bytes and back. decode collects the
 * six fields in a loop and checks the required ones only at the end. It then builds the Auction2
 * together with the unknown bytes the reader gathered. encode, encodedSize and the reverse encode
 * must list the same six tags with the same adapters. redact relies on Timestamp.ADAPTER for the
 * nested message.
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

/**
 * Wire adapter for the tracking Auction message. Tags 1 to 4 are required strings; timestamp (5)
 * and exchange name (6) may be absent.
 */
public final class TrackingParametersAuctionAdapter extends ProtoAdapter<Auction2> {
    public TrackingParametersAuctionAdapter(FieldEncoding fieldEncoding, KClass<Auction2> kClass, Syntax syntax) {
        // The type URL and proto file path identify the message to Wire. The identity argument is
        // null.
        super(fieldEncoding, kClass, "type.googleapis.com/shared.tracking_parameters.v1.TrackingParameters.Auction", syntax, null, "shared/tracking_parameters/v1/tracking_parameters.proto");
    }

    @Override
    public final Auction2 decode(ProtoReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        // The token from beginMessage must be handed back to endMessageAndGetUnknownFields. That
        // call closes the message and returns the skipped tags as bytes.
        long beginMessage = reader.beginMessage();
        Object rawId = null;
        Object rawBidId = null;
        Object rawImpId = null;
        Object rawBidderName = null;
        Object rawDetail = null;
        Object rawType = null;
        while (true) {
            int nextTag = reader.nextTag();
            // nextTag returns -1 at the end of this message. Only then are the required fields
            // checked, so a missing one is reported after the whole message has been read.
            if (nextTag == -1) {
                ByteString byteString = reader.endMessageAndGetUnknownFields(beginMessage);
                Object companion = Auction2.Companion;
                String id = (String) rawId;
                // Each check passes only its own field. When several are missing, the exception
                // therefore names just the first one in tag order, from id to bidder_name.
                if (id == null) {
                    throw Internal.missingRequiredFields(rawId, "id");
                }
                String bidId = (String) rawBidId;
                if (bidId == null) {
                    throw Internal.missingRequiredFields(rawBidId, "bid_id");
                }
                String impId = (String) rawImpId;
                if (impId == null) {
                    throw Internal.missingRequiredFields(rawImpId, "imp_id");
                }
                String bidderName = (String) rawBidderName;
                if (bidderName == null) {
                    throw Internal.missingRequiredFields(rawBidderName, "bidder_name");
                }
                // If a tag appears more than once, the last value read is used. Timestamp and
                // exchange name stay null when absent.
                return new Auction2(id, bidId, impId, bidderName, (Timestamp) rawDetail, (ExchangeName) rawType, byteString);
            } else if (nextTag != 1) {
                if (nextTag == 2) {
                    rawBidId = (String) ProtoAdapter.STRING.decode(reader);
                } else if (nextTag == 3) {
                    rawImpId = (String) ProtoAdapter.STRING.decode(reader);
                } else if (nextTag == 4) {
                    rawBidderName = (String) ProtoAdapter.STRING.decode(reader);
                } else if (nextTag == 5) {
                    // Tag 5 is a nested message. Timestamp's own adapter reads its
                    // length-delimited bytes from the same reader.
                    rawDetail = (Timestamp) Timestamp.ADAPTER.decode(reader);
                } else if (nextTag != 6) {
                    // Tags other than 1 to 6 are buffered by the reader and returned with the
                    // unknown fields.
                    reader.readUnknownField(nextTag);
                } else {
                    // An ExchangeName number the enum does not know is not fatal. For example, an
                    // unknown value 9 is kept as an unknown varint under tag 6 and re-encoded
                    // later, while exchangeName keeps its earlier value, or null if there was
                    // none.
                    try {
                        rawType = (ExchangeName) ExchangeName.ADAPTER.decode(reader);
                    } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                        reader.addUnknownField(nextTag, FieldEncoding.VARINT, Long.valueOf(e.value));
                    }
                }
            } else {
                rawId = (String) ProtoAdapter.STRING.decode(reader);
            }
        }
    }

    @Override
    public final void encode(ProtoWriter protoWriter, Auction2 value) throws IOException {
        Auction2 auction = value;
        Intrinsics.checkNotNullParameter(protoWriter, "writer");
        Intrinsics.checkNotNullParameter(auction, "value");
        // Tags are written in ascending order. A null timestamp or exchangeName produces no bytes.
        ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, auction.id);
        ProtoAdapter.STRING.encodeWithTag(protoWriter, 2, auction.bidId);
        ProtoAdapter.STRING.encodeWithTag(protoWriter, 3, auction.impId);
        ProtoAdapter.STRING.encodeWithTag(protoWriter, 4, auction.bidderName);
        Timestamp.ADAPTER.encodeWithTag(protoWriter, 5, auction.timestamp);
        ExchangeName.ADAPTER.encodeWithTag(protoWriter, 6, auction.exchangeName);
        // The unknown fields, including any unknown tag 6 enum values kept by decode, are written
        // last.
        protoWriter.writeBytes(auction.unknownFields());
    }

    @Override
    public final int encodedSize(Auction2 value) {
        Auction2 auction = value;
        Intrinsics.checkNotNullParameter(auction, "value");
        // This total must equal the byte count encode writes. Adding or renumbering a field needs
        // the same change in both encode methods.
        return auction.unknownFields().size() + ProtoAdapter.STRING.encodedSizeWithTag(1, auction.id) + ProtoAdapter.STRING.encodedSizeWithTag(2, auction.bidId) + ProtoAdapter.STRING.encodedSizeWithTag(3, auction.impId) + ProtoAdapter.STRING.encodedSizeWithTag(4, auction.bidderName) + Timestamp.ADAPTER.encodedSizeWithTag(5, auction.timestamp) + ExchangeName.ADAPTER.encodedSizeWithTag(6, auction.exchangeName);
    }

    /**
     * Drops all unknown fields and redacts the nested timestamp. The four required strings and the
     * exchange name are copied unchanged.
     */
    @Override
    public final Auction2 redact(Auction2 value) {
        Timestamp redactedDetail;
        Auction2 auction = value;
        Intrinsics.checkNotNullParameter(auction, "value");
        Timestamp detail = auction.timestamp;
        if (detail != null) {
            redactedDetail = (Timestamp) Timestamp.ADAPTER.redact(detail);
        } else {
            redactedDetail = null;
        }
        ExchangeName type = auction.exchangeName;
        // Replacing the unknown fields with ByteString.EMPTY also discards any unrecognised tag 6
        // enum numbers that decode kept there.
        ByteString byteString = ByteString.EMPTY;
        String id = auction.id;
        String bidId = auction.bidId;
        String impId = auction.impId;
        String bidderName = auction.bidderName;
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(bidId, "bid_id");
        Intrinsics.checkNotNullParameter(impId, "imp_id");
        Intrinsics.checkNotNullParameter(bidderName, "bidder_name");
        Intrinsics.checkNotNullParameter(byteString, "unknownFields");
        return new Auction2(id, bidId, impId, bidderName, redactedDetail, type, byteString);
    }

    @Override
    public final void encode(ReverseProtoWriter reverseProtoWriter, Auction2 value) throws IOException {
        Auction2 auction = value;
        Intrinsics.checkNotNullParameter(reverseProtoWriter, "writer");
        Intrinsics.checkNotNullParameter(auction, "value");
        // ReverseProtoWriter writes from the end backwards. Unknown fields first and then tags 6
        // down to 1 yield the same byte order as the forward encode.
        reverseProtoWriter.writeBytes(auction.unknownFields());
        ExchangeName.ADAPTER.encodeWithTag(reverseProtoWriter, 6, auction.exchangeName);
        Timestamp.ADAPTER.encodeWithTag(reverseProtoWriter, 5, auction.timestamp);
        ProtoAdapter.STRING.encodeWithTag(reverseProtoWriter, 4, auction.bidderName);
        ProtoAdapter.STRING.encodeWithTag(reverseProtoWriter, 3, auction.impId);
        ProtoAdapter.STRING.encodeWithTag(reverseProtoWriter, 2, auction.bidId);
        ProtoAdapter.STRING.encodeWithTag(reverseProtoWriter, 1, auction.id);
    }
}
