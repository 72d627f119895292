/*
 * Wire protobuf adapter for the click extras of an event-tracker request, mapping the message to
 * Click. The fields are touch and close coordinates (tags 1 and 2), ad location and orientation
 * enums (tags 3 and 4) and an autoclick flag (tag 5). Orientation is the only field that decoding
 * requires. Unknown fields, including enum numbers with no matching constant, are carried through
 * and written after the known fields.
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

public final class TrackRequestExtrasClickAdapter extends ProtoAdapter<Click> {
    public TrackRequestExtrasClickAdapter(FieldEncoding fieldEncoding, KClass kClass, Syntax syntax) {
        super(fieldEncoding, kClass, "type.googleapis.com/event_tracker.service.v1.TrackRequest.Extras.Click", syntax, null, "event_tracker/service/v1/service.proto");
    }

    @Override
    public final int encodedSize(Click obj) {
        Click click = (Click) obj;
        Intrinsics.checkNotNullParameter(click, "value");
        // Each absent field contributes zero, so the size is the unknown-field bytes plus only the
        // fields that are set. For example, a click with just autoclick = true and no unknown
        // fields is 2 bytes: one tag byte (5 << 3 = 40) and one value byte.
        return ((AndroidMessage) click).unknownFields().size() + Coordinate.ADAPTER.encodedSizeWithTag(1, click.touch) + Coordinate.ADAPTER.encodedSizeWithTag(2, click.close) + ((ProtoAdapter) AdLocation.ADAPTER).encodedSizeWithTag(3, click.location) + ((ProtoAdapter) Orientation.ADAPTER).encodedSizeWithTag(4, click.orientation) + ProtoAdapter.BOOL.encodedSizeWithTag(5, click.autoclick);
    }

    @Override
    public final void encode(ProtoWriter protoWriter, Click obj) throws IOException {
        Click click = (Click) obj;
        Intrinsics.checkNotNullParameter(protoWriter, "writer");
        Intrinsics.checkNotNullParameter(click, "value");
        // Fields are written in ascending tag order, followed by the preserved unknown bytes.
        Coordinate.ADAPTER.encodeWithTag(protoWriter, 1, click.touch);
        Coordinate.ADAPTER.encodeWithTag(protoWriter, 2, click.close);
        ((ProtoAdapter) AdLocation.ADAPTER).encodeWithTag(protoWriter, 3, click.location);
        ((ProtoAdapter) Orientation.ADAPTER).encodeWithTag(protoWriter, 4, click.orientation);
        ProtoAdapter.BOOL.encodeWithTag(protoWriter, 5, click.autoclick);
        protoWriter.writeBytes(((AndroidMessage) click).unknownFields());
    }

    @Override
    public final void encode(ReverseProtoWriter reverseProtoWriter, Click obj) throws IOException {
        Click click = (Click) obj;
        Intrinsics.checkNotNullParameter(reverseProtoWriter, "writer");
        Intrinsics.checkNotNullParameter(click, "value");
        // The reverse writer prepends, so writing the unknown fields first and then tags 5 down to
        // 1 produces the same byte order as the forward encoder.
        reverseProtoWriter.writeBytes(((AndroidMessage) click).unknownFields());
        ProtoAdapter.BOOL.encodeWithTag(reverseProtoWriter, 5, click.autoclick);
        ((ProtoAdapter) Orientation.ADAPTER).encodeWithTag(reverseProtoWriter, 4, click.orientation);
        ((ProtoAdapter) AdLocation.ADAPTER).encodeWithTag(reverseProtoWriter, 3, click.location);
        Coordinate.ADAPTER.encodeWithTag(reverseProtoWriter, 2, click.close);
        Coordinate.ADAPTER.encodeWithTag(reverseProtoWriter, 1, click.touch);
    }

    @Override
    public final Click decode(ProtoReader protoReader) throws IOException {
        // coordinate is scratch space for tags 1 and 2; coordinate3 ends up as touch and
        // coordinate2 as close.
        Coordinate coordinate;
        Intrinsics.checkNotNullParameter(protoReader, "reader");
        long beginMessage = protoReader.beginMessage();
        Orientation orientation = null;
        Boolean bool = null;
        Coordinate coordinate2 = null;
        Coordinate coordinate3 = null;
        AdLocation adLocation = null;
        while (true) {
            int nextTag = protoReader.nextTag();
            // At the end of the message, fields that were not seen are passed on as null, except
            // orientation.
            if (nextTag == -1) {
                ByteString endMessageAndGetUnknownFields = protoReader.endMessageAndGetUnknownFields(beginMessage);
                AdLocation adLocation2 = adLocation;
                Coordinate coordinate4 = coordinate2;
                if (orientation != null) {
                    return new Click(coordinate3, coordinate4, adLocation2, orientation, bool, endMessageAndGetUnknownFields);
                }
                // A click with no orientation, or whose orientation number was unknown and
                // diverted to the unknown fields, fails to decode with the missing-field error.
                throw Internal.missingRequiredFields(orientation, "orientation");
            }
            if (nextTag != 1) {
                if (nextTag != 2) {
                    if (nextTag != 3) {
                        if (nextTag != 4) {
                            if (nextTag != 5) {
                                // Unrecognised tags are skipped into the unknown-field buffer; a
                                // repeated known tag overwrites the earlier value.
                                protoReader.readUnknownField(nextTag);
                            } else {
                                bool = ProtoAdapter.BOOL.decode(protoReader);
                            }
                        } else {
                            try {
                                orientation = (Orientation) ((ProtoAdapter) Orientation.ADAPTER).decode(protoReader);
                            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                                // An enum number with no matching constant is recorded as a varint
                                // unknown field, so it survives re-encoding while the field itself
                                // stays null.
                                protoReader.addUnknownField(nextTag, FieldEncoding.VARINT, Long.valueOf(e.value));
                            }
                        }
                    } else {
                        try {
                            adLocation = (AdLocation) ((ProtoAdapter) AdLocation.ADAPTER).decode(protoReader);
                        } catch (ProtoAdapter.EnumConstantNotFoundException e2) {
                            // The same rule applies to location, but since location is optional,
                            // the click still decodes with location set to null.
                            protoReader.addUnknownField(nextTag, FieldEncoding.VARINT, Long.valueOf(e2.value));
                        }
                    }
                } else {
                    coordinate = (Coordinate) Coordinate.ADAPTER.decode(protoReader);
                    coordinate2 = coordinate;
                }
            } else {
                coordinate = (Coordinate) Coordinate.ADAPTER.decode(protoReader);
                coordinate3 = coordinate;
            }
        }
    }

    @Override
    public final Click redact(Click obj) {
        Click click = (Click) obj;
        Intrinsics.checkNotNullParameter(click, "value");
        Coordinate coordinate = click.touch;
        // Nested coordinates are redacted through their own adapter. Location, orientation and
        // autoclick are kept, and unknown fields are dropped.
        Coordinate redact = coordinate != null ? (Coordinate) Coordinate.ADAPTER.redact(coordinate) : null;
        Coordinate coordinate2 = click.close;
        Coordinate redact2 = coordinate2 != null ? (Coordinate) Coordinate.ADAPTER.redact(coordinate2) : null;
        return new Click(redact, redact2, click.location, click.orientation, click.autoclick, ByteString.EMPTY);
    }
}
