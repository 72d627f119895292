/*
 * Wire adapter for Price, a message with one optional double at tag 1 stored as raw, with any
 * unknown fields carried through decode and encode. decode loops over tags until -1 marks the end
 * of the message.
 */
package io.privonor.wave;

import com.squareup.wire.AndroidMessage;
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

public final class PriceAdapter extends ProtoAdapter<Price> {
    public PriceAdapter(FieldEncoding fieldEncoding, KClass kClass, Syntax syntax) {
        super(fieldEncoding, kClass, "type.googleapis.com/ssp.service.v1.Price", syntax, null, "ssp/service/v1/price.proto");
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final Price decode(ProtoReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        long beginMessage = reader.beginMessage();
        Object value = null;
        while (true) {
            int nextTag = reader.nextTag();
            // Reaching the end with no tag 1 builds a Price with a null raw instead of failing,
            // because the field is optional here.
            if (nextTag == -1) {
                return new Price((Double) value, reader.endMessageAndGetUnknownFields(beginMessage));
            }
            // Other tags go to the unknown-field buffer, and a repeated tag 1 keeps the last value
            // read.
            if (nextTag != 1) {
                reader.readUnknownField(nextTag);
            } else {
                value = ProtoAdapter.DOUBLE.decode(reader);
            }
        }
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final void encode(ProtoWriter writer, Price obj) throws IOException {
        Price price = (Price) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(price, "value");
        // With a null raw, encodeWithTag writes nothing, so the message holds only its unknown
        // fields, and encodedSize counts zero for the field in the same case.
        ProtoAdapter.DOUBLE.encodeWithTag(writer, 1, price.raw);
        AndroidMessage androidMessage = (AndroidMessage) price;
        writer.writeBytes(androidMessage.unknownFields());
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final int encodedSize(Price obj) {
        Price price = (Price) obj;
        Intrinsics.checkNotNullParameter(price, "value");
        AndroidMessage androidMessage = (AndroidMessage) price;
        return ProtoAdapter.DOUBLE.encodedSizeWithTag(1, price.raw) + androidMessage.unknownFields().size();
    }

    /**
     * Redaction leaves the price value untouched and only drops the unknown fields, so a redacted
     * Price still carries its amount.
     */
    @Override // com.squareup.wire.ProtoAdapter
    public final Price redact(Price obj) {
        Price price = (Price) obj;
        Intrinsics.checkNotNullParameter(price, "value");
        ByteString byteString = ByteString.EMPTY;
        Double raw = price.raw;
        Intrinsics.checkNotNullParameter(byteString, "unknownFields");
        return new Price(raw, byteString);
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final void encode(ReverseProtoWriter writer, Price obj) throws IOException {
        Price price = (Price) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(price, "value");
        AndroidMessage androidMessage = (AndroidMessage) price;
        // The unknown fields are written first because ReverseProtoWriter prepends, which places
        // them after the price in the final bytes, just as encode does.
        writer.writeBytes(androidMessage.unknownFields());
        ProtoAdapter.DOUBLE.encodeWithTag(writer, 1, price.raw);
    }
}
