/*
 * Wire ProtoAdapter that reads and writes the AuctionBillingEncrypted message, whose four fields
 * are all raw byte strings: burl at tag 1 is optional, and price, margin_on_dsp and
 * margin_on_publisher at tags 2 to 4 are required. decode gathers fields in any wire order and
 * checks the required ones only after the message ends. Both encode methods and encodedSize must
 * cover the same tags, so a size computed up front matches the bytes written. Unrecognised tags
 * are kept as unknown fields and written back out, except after redact, which drops them.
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

public final class AuctionBillingEncryptedAdapter extends ProtoAdapter<AuctionBillingEncrypted> {
    public AuctionBillingEncryptedAdapter(FieldEncoding fieldEncoding, KClass kClass, Syntax syntax) {
        super(fieldEncoding, kClass, "type.googleapis.com/shared.billing.v1.AuctionBillingEncrypted", syntax, null, "shared/billing/v1/billing_encrypted.proto");
    }

    @Override
    public final AuctionBillingEncrypted decode(ProtoReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        long beginMessage = reader.beginMessage();
        Object burl = null;
        Object price = null;
        Object marginOnDsp = null;
        Object marginOnPublisher = null;
        // Reads tags until nextTag returns -1 at the end of the message; if a tag appears twice,
        // the later value overwrites the earlier one, so two price fields leave the second.
        while (true) {
            int nextTag = reader.nextTag();
            if (nextTag == -1) {
                break;
            }
            if (nextTag == 1) {
                burl = ProtoAdapter.BYTES.decode(reader);
            } else if (nextTag == 2) {
                price = ProtoAdapter.BYTES.decode(reader);
            } else if (nextTag == 3) {
                marginOnDsp = ProtoAdapter.BYTES.decode(reader);
            } else if (nextTag == 4) {
                marginOnPublisher = ProtoAdapter.BYTES.decode(reader);
            } else {
                // Unrecognised tags are buffered by the reader, so endMessageAndGetUnknownFields
                // can hand them back for re-encoding.
                reader.readUnknownField(nextTag);
            }
        }
        ByteString unknownFields = reader.endMessageAndGetUnknownFields(beginMessage);
        AuctionBillingEncrypted.Companion companion = AuctionBillingEncrypted.Companion;
        ByteString burlValue = (ByteString) burl;
        ByteString priceValue = (ByteString) price;
        // Required fields are checked in the order price, margin_on_dsp, margin_on_publisher, so a
        // message holding only burl fails naming price; burl alone may stay null.
        if (priceValue == null) {
            throw Internal.missingRequiredFields(new Object[]{price, "price"});
        }
        ByteString marginOnDspValue = (ByteString) marginOnDsp;
        if (marginOnDspValue == null) {
            throw Internal.missingRequiredFields(new Object[]{marginOnDsp, "margin_on_dsp"});
        }
        ByteString marginOnPublisherValue = (ByteString) marginOnPublisher;
        if (marginOnPublisherValue != null) {
            return new AuctionBillingEncrypted(burlValue, priceValue, marginOnDspValue, marginOnPublisherValue, unknownFields);
        }
        throw Internal.missingRequiredFields(new Object[]{marginOnPublisher, "margin_on_publisher"});
    }

    public final void encode(ProtoWriter protoWriter, AuctionBillingEncrypted obj) throws IOException {
        AuctionBillingEncrypted value = (AuctionBillingEncrypted) obj;
        Intrinsics.checkNotNullParameter(protoWriter, "writer");
        Intrinsics.checkNotNullParameter(value, "value");
        // A null burl writes nothing at tag 1, because Wire's encodeWithTag skips null values.
        ProtoAdapter.BYTES.encodeWithTag(protoWriter, 1, value.burl);
        ProtoAdapter.BYTES.encodeWithTag(protoWriter, 2, value.price);
        ProtoAdapter.BYTES.encodeWithTag(protoWriter, 3, value.marginOnDsp);
        ProtoAdapter.BYTES.encodeWithTag(protoWriter, 4, value.marginOnPublisher);
        // Unknown fields from decoding are appended after the known tags, so round-tripped data
        // keeps them.
        protoWriter.writeBytes(((AndroidMessage) value).unknownFields());
    }

    public final int encodedSize(AuctionBillingEncrypted obj) {
        AuctionBillingEncrypted value = (AuctionBillingEncrypted) obj;
        Intrinsics.checkNotNullParameter(value, "value");
        // Must sum exactly what encode writes; a tag added to encode but not here makes the length
        // prefix written for an enclosing message wrong.
        return ((AndroidMessage) value).unknownFields().size() + ProtoAdapter.BYTES.encodedSizeWithTag(4, value.marginOnPublisher) + ProtoAdapter.BYTES.encodedSizeWithTag(3, value.marginOnDsp) + ProtoAdapter.BYTES.encodedSizeWithTag(2, value.price) + ProtoAdapter.BYTES.encodedSizeWithTag(1, value.burl);
    }

    @Override
    public final AuctionBillingEncrypted redact(AuctionBillingEncrypted obj) {
        AuctionBillingEncrypted value = (AuctionBillingEncrypted) obj;
        Intrinsics.checkNotNullParameter(value, "value");
        // The copy keeps all four byte fields unchanged and clears only the unknown fields.
        ByteString unknownFields = ByteString.EMPTY;
        ByteString burl = value.burl;
        ByteString price = value.price;
        ByteString marginOnDsp = value.marginOnDsp;
        ByteString marginOnPublisher = value.marginOnPublisher;
        Intrinsics.checkNotNullParameter(price, "price");
        Intrinsics.checkNotNullParameter(marginOnDsp, "margin_on_dsp");
        Intrinsics.checkNotNullParameter(marginOnPublisher, "margin_on_publisher");
        Intrinsics.checkNotNullParameter(unknownFields, "unknownFields");
        return new AuctionBillingEncrypted(burl, price, marginOnDsp, marginOnPublisher, unknownFields);
    }

    public final void encode(ReverseProtoWriter reverseProtoWriter, AuctionBillingEncrypted obj) throws IOException {
        AuctionBillingEncrypted value = (AuctionBillingEncrypted) obj;
        Intrinsics.checkNotNullParameter(reverseProtoWriter, "writer");
        Intrinsics.checkNotNullParameter(value, "value");
        // ReverseProtoWriter fills its buffer from the end backwards, so writing unknown fields
        // first and then tags 4 down to 1 yields the same byte order as the forward encode.
        reverseProtoWriter.writeBytes(((AndroidMessage) value).unknownFields());
        ProtoAdapter.BYTES.encodeWithTag(reverseProtoWriter, 4, value.marginOnPublisher);
        ProtoAdapter.BYTES.encodeWithTag(reverseProtoWriter, 3, value.marginOnDsp);
        ProtoAdapter.BYTES.encodeWithTag(reverseProtoWriter, 2, value.price);
        ProtoAdapter.BYTES.encodeWithTag(reverseProtoWriter, 1, value.burl);
    }
}
