/*
 * Converts the ad request extension message between protobuf bytes and its Java object using the
 * Wire runtime. decode collects four string fields and one enum field by field number and keeps
 * every other field as unknown bytes. It then rejects the message unless fields 1, 2, 3 and 5
 * arrived; field 4 is optional. The forward and reverse encoders write the same fields followed by
 * the unknown bytes, and encodedSize must add up to exactly what they write. redact rebuilds the
 * object without its unknown bytes.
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

public final class MintegralRequestAdExtAdapter extends ProtoAdapter<MintegralRequestAdExt> {
    public MintegralRequestAdExtAdapter(FieldEncoding fieldEncoding, KClass kClass, Syntax syntax) {
        // The type URL and .proto path passed up let Wire identify this message type, for example
        // when packing it into an Any; the null argument is the identity value, so no field value
        // is treated as a default to skip.
        super(fieldEncoding, kClass, "type.googleapis.com/ext.adapter.mintegral.v1.MintegralRequestAdExt", syntax, null, "ext/adapter/mintegral/v1/ext.proto");
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final MintegralRequestAdExt decode(ProtoReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        // The token from beginMessage must be handed back to endMessageAndGetUnknownFields after
        // the loop; that call closes the message and yields the unknown bytes before any
        // required-field check can throw.
        long beginMessage = reader.beginMessage();
        Object orientation = null;
        Object displayManagerVer = null;
        Object buyerUid = null;
        Object adUnitId = null;
        Object appId = null;
        // nextTag returns -1 at the end of the message; a field number that repeats simply
        // overwrites the earlier value, so the last occurrence wins.
        while (true) {
            int nextTag = reader.nextTag();
            if (nextTag == -1) {
                break;
            }
            if (nextTag == 1) {
                buyerUid = ProtoAdapter.STRING.decode(reader);
            } else if (nextTag == 2) {
                try {
                    orientation = ((ProtoAdapter) Orientation.ADAPTER).decode(reader);
                } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                    // An orientation number unknown to Orientation is kept as an unknown varint
                    // and does not fail here. Orientation then stays null, so the required check
                    // below throws.
                    reader.addUnknownField(nextTag, FieldEncoding.VARINT, Long.valueOf(e.value));
                }
            } else if (nextTag == 3) {
                displayManagerVer = ProtoAdapter.STRING.decode(reader);
            } else if (nextTag == 4) {
                adUnitId = ProtoAdapter.STRING.decode(reader);
            } else if (nextTag != 5) {
                // Any field number other than 1 to 5 is read and kept, so it comes back from
                // endMessageAndGetUnknownFields and is written out again on encode.
                reader.readUnknownField(nextTag);
            } else {
                appId = ProtoAdapter.STRING.decode(reader);
            }
        }
        ByteString endMessageAndGetUnknownFields = reader.endMessageAndGetUnknownFields(beginMessage);
        // Required fields are checked in the order 1, 2, 3, 5 and the first missing one throws;
        // for example, a message carrying only field 5 fails on buyeruid even though orientation
        // is missing as well.
        String buyerUidValue = (String) buyerUid;
        if (buyerUidValue == null) {
            throw Internal.missingRequiredFields(buyerUid, "buyeruid");
        }
        Orientation orientationValue = (Orientation) orientation;
        if (orientationValue == null) {
            throw Internal.missingRequiredFields(orientation, "orientation");
        }
        String displayManagerVerValue = (String) displayManagerVer;
        if (displayManagerVerValue == null) {
            throw Internal.missingRequiredFields(displayManagerVer, "displaymanagerver");
        }
        String appIdValue = (String) appId;
        if (appIdValue != null) {
            // adUnitId is passed through as read and stays null when field 4 was absent.
            return new MintegralRequestAdExt(buyerUidValue, orientationValue, displayManagerVerValue, (String) adUnitId, appIdValue, endMessageAndGetUnknownFields);
        }
        throw Internal.missingRequiredFields(appId, "appid");
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final void encode(ProtoWriter protoWriter, MintegralRequestAdExt obj) throws IOException {
        MintegralRequestAdExt value = (MintegralRequestAdExt) obj;
        Intrinsics.checkNotNullParameter(protoWriter, "writer");
        Intrinsics.checkNotNullParameter(value, "value");
        ProtoAdapter protoAdapter = ProtoAdapter.STRING;
        // Fields are written in ascending field number, and the unknown bytes go last so that
        // fields carried through from decode survive a round trip.
        protoAdapter.encodeWithTag(protoWriter, 1, value.buyerUid);
        ((ProtoAdapter) Orientation.ADAPTER).encodeWithTag(protoWriter, 2, value.orientation);
        protoAdapter.encodeWithTag(protoWriter, 3, value.displayManagerVer);
        protoAdapter.encodeWithTag(protoWriter, 4, value.adUnitId);
        protoAdapter.encodeWithTag(protoWriter, 5, value.appId);
        protoWriter.writeBytes(((AndroidMessage) value).unknownFields());
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final int encodedSize(MintegralRequestAdExt obj) {
        MintegralRequestAdExt value = (MintegralRequestAdExt) obj;
        Intrinsics.checkNotNullParameter(value, "value");
        int size = ((AndroidMessage) value).unknownFields().size();
        ProtoAdapter protoAdapter = ProtoAdapter.STRING;
        // This sum must equal the byte count that both encode overloads produce, so a field added
        // to or removed from encode has to be changed here too.
        int encodedSizeWithTag = protoAdapter.encodedSizeWithTag(5, value.appId) + protoAdapter.encodedSizeWithTag(4, value.adUnitId) + ((ProtoAdapter) Orientation.ADAPTER).encodedSizeWithTag(2, value.orientation) + protoAdapter.encodedSizeWithTag(3, value.displayManagerVer) + protoAdapter.encodedSizeWithTag(1, value.buyerUid) + size;
        return encodedSizeWithTag;
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final MintegralRequestAdExt redact(MintegralRequestAdExt obj) {
        MintegralRequestAdExt value = (MintegralRequestAdExt) obj;
        Intrinsics.checkNotNullParameter(value, "value");
        // Redaction here keeps every known field and only replaces the unknown bytes with an empty
        // ByteString.
        ByteString unknownFields = ByteString.EMPTY;
        String buyerUid = value.buyerUid;
        Orientation orientation = value.orientation;
        String displayManagerVer = value.displayManagerVer;
        String adUnitId = value.adUnitId;
        String appId = value.appId;
        // The null checks mirror the required fields of decode; adUnitId is not checked because it
        // is optional.
        Intrinsics.checkNotNullParameter(buyerUid, "buyeruid");
        Intrinsics.checkNotNullParameter(orientation, "orientation");
        Intrinsics.checkNotNullParameter(displayManagerVer, "displaymanagerver");
        Intrinsics.checkNotNullParameter(appId, "appid");
        Intrinsics.checkNotNullParameter(unknownFields, "unknownFields");
        return new MintegralRequestAdExt(buyerUid, orientation, displayManagerVer, adUnitId, appId, unknownFields);
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final void encode(ReverseProtoWriter reverseProtoWriter, MintegralRequestAdExt obj) throws IOException {
        MintegralRequestAdExt value = (MintegralRequestAdExt) obj;
        Intrinsics.checkNotNullParameter(reverseProtoWriter, "writer");
        Intrinsics.checkNotNullParameter(value, "value");
        // ReverseProtoWriter builds its output from the back, so writing the unknown bytes first
        // and then fields 5 down to 1 yields the same byte order as the forward encode.
        reverseProtoWriter.writeBytes(((AndroidMessage) value).unknownFields());
        ProtoAdapter protoAdapter = ProtoAdapter.STRING;
        protoAdapter.encodeWithTag(reverseProtoWriter, 5, value.appId);
        protoAdapter.encodeWithTag(reverseProtoWriter, 4, value.adUnitId);
        protoAdapter.encodeWithTag(reverseProtoWriter, 3, value.displayManagerVer);
        ((ProtoAdapter) Orientation.ADAPTER).encodeWithTag(reverseProtoWriter, 2, value.orientation);
        protoAdapter.encodeWithTag(reverseProtoWriter, 1, value.buyerUid);
    }
}
