/*
 * Reads and writes the OpenRTB Geo message in protobuf form through Wire. decode walks tags until
 * the end marker and stores each known field. It keeps unknown tags and unrecognized enum numbers
 * as unknown-field bytes, so they survive a round trip. Both encode methods write the same fields
 * plus those bytes, one for the forward writer and one for the reverse writer. encodedSize has to
 * stay in step with them, and redact copies a Geo without its unknown fields.
 */
package io.privonor.wave;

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

public final class GeoProtoAdapter extends ProtoAdapter<Geo> {
    /**
     * Encoding, class and syntax come from the caller, while the type URL and the source proto
     * path are fixed to the Geo message.
     */
    public GeoProtoAdapter(FieldEncoding fieldEncoding, KClass<Geo> kClass, Syntax syntax) {
        super(fieldEncoding, kClass, "type.googleapis.com/third_party.iab.openrtb.v2.BidRequest.Geo", syntax, null, "third_party/iab/openrtb/v2/core.proto");
    }

    @Override
    public final Geo decode(ProtoReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        GeoType geoType = null;
        FeatureEnum featureEnum = null;
        Integer num = null;
        Integer num2 = null;
        Integer num3 = null;
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        String str5 = null;
        String str6 = null;
        Double d = null;
        Double d2 = null;
        // The token from beginMessage is handed back to endMessageAndGetUnknownFields so that the
        // collected unknown fields belong to this message.
        long token = reader.beginMessage();
        while (true) {
            int nextTag = reader.nextTag();
            // The reader returns -1 once the message's bytes are used up.
            if (nextTag == -1) {
                // The constructor order is lat, lon, country, region, regionFips104, metro, city,
                // zip, type, accuracy, lastFix, ipService, utcOffset. So num3 (tag 11) is
                // accuracy, num2 (tag 12) is lastFix and num (tag 10) is utcOffset, and any tag
                // never seen stays null.
                return new Geo(d2, d, str6, str5, str4, str3, str2, str, geoType, num3, num2, featureEnum, num, reader.endMessageAndGetUnknownFields(token));
            }
            // A repeated tag overwrites the earlier value, so the last occurrence wins.
            switch (nextTag) {
                case 1:
                    d2 = ProtoAdapter.DOUBLE.decode(reader);
                    break;
                case 2:
                    d = ProtoAdapter.DOUBLE.decode(reader);
                    break;
                case 3:
                    str6 = ProtoAdapter.STRING.decode(reader);
                    break;
                case 4:
                    str5 = ProtoAdapter.STRING.decode(reader);
                    break;
                case 5:
                    str4 = ProtoAdapter.STRING.decode(reader);
                    break;
                case 6:
                    str3 = ProtoAdapter.STRING.decode(reader);
                    break;
                case 7:
                    str2 = ProtoAdapter.STRING.decode(reader);
                    break;
                case 8:
                    str = ProtoAdapter.STRING.decode(reader);
                    break;
                case 9:
                    try {
                        geoType = (GeoType) GeoType.ADAPTER.decode(reader);
                        break;
                    } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                        // An enum number not in GeoType, for example 7 under tag 9, is kept as an
                        // unknown varint under its tag so re-encoding keeps it; the field itself
                        // stays null.
                        reader.addUnknownField(nextTag, FieldEncoding.VARINT, Long.valueOf(e.value));
                        break;
                    }
                case 10:
                    num = ProtoAdapter.INT32.decode(reader);
                    break;
                case 11:
                    num3 = ProtoAdapter.INT32.decode(reader);
                    break;
                case 12:
                    num2 = ProtoAdapter.INT32.decode(reader);
                    break;
                case 13:
                    try {
                        featureEnum = (FeatureEnum) FeatureEnum.ADAPTER.decode(reader);
                        break;
                    } catch (ProtoAdapter.EnumConstantNotFoundException e2) {
                        reader.addUnknownField(nextTag, FieldEncoding.VARINT, Long.valueOf(e2.value));
                        break;
                    }
                default:
                    // Unlisted tags are read and kept as unknown fields instead of failing the
                    // decode.
                    reader.readUnknownField(nextTag);
                    break;
            }
        }
    }

    @Override
    public final void encode(ProtoWriter writer, Geo geo) throws IOException {
        Geo value = geo;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(value, "value");
        DOUBLE.encodeWithTag(writer, 1, value.lat);
        DOUBLE.encodeWithTag(writer, 2, value.lon);
        STRING.encodeWithTag(writer, 3, value.country);
        STRING.encodeWithTag(writer, 4, value.region);
        STRING.encodeWithTag(writer, 5, value.regionFips104);
        STRING.encodeWithTag(writer, 6, value.metro);
        STRING.encodeWithTag(writer, 7, value.city);
        STRING.encodeWithTag(writer, 8, value.zip);
        GeoType.ADAPTER.encodeWithTag(writer, 9, value.type);
        INT32.encodeWithTag(writer, 11, value.accuracy);
        INT32.encodeWithTag(writer, 12, value.lastFix);
        FeatureEnum.ADAPTER.encodeWithTag(writer, 13, value.ipService);
        // Tag 10 is written after 13, not in number order; decoders accept fields in any order, so
        // this only fixes the byte layout.
        INT32.encodeWithTag(writer, 10, value.utcOffset);
        // Unknown fields captured by decode are appended after the known ones so they round-trip.
        writer.writeBytes(value.unknownFields());
    }

    @Override
    public final int encodedSize(Geo geo) {
        Geo value = geo;
        Intrinsics.checkNotNullParameter(value, "value");
        // The sum of each field's tagged size plus the raw unknown bytes; every field written by
        // encode must be counted here, or a length prefix built from this size will not match the
        // bytes.
        return INT32.encodedSizeWithTag(10, value.utcOffset) + FeatureEnum.ADAPTER.encodedSizeWithTag(13, value.ipService) + INT32.encodedSizeWithTag(12, value.lastFix) + INT32.encodedSizeWithTag(11, value.accuracy) + GeoType.ADAPTER.encodedSizeWithTag(9, value.type) + STRING.encodedSizeWithTag(8, value.zip) + STRING.encodedSizeWithTag(7, value.city) + STRING.encodedSizeWithTag(6, value.metro) + STRING.encodedSizeWithTag(5, value.regionFips104) + STRING.encodedSizeWithTag(4, value.region) + STRING.encodedSizeWithTag(3, value.country) + DOUBLE.encodedSizeWithTag(2, value.lon) + DOUBLE.encodedSizeWithTag(1, value.lat) + value.unknownFields().size();
    }

    @Override
    public final Geo redact(Geo geo) {
        Geo value = geo;
        Intrinsics.checkNotNullParameter(value, "value");
        // Only the unknown fields are dropped; every known field is copied unchanged.
        ByteString unknownFields = ByteString.EMPTY;
        Double d = value.lat;
        Double d2 = value.lon;
        String str = value.country;
        String str2 = value.region;
        String str3 = value.regionFips104;
        String str4 = value.metro;
        String str5 = value.city;
        String str6 = value.zip;
        GeoType geoType = value.type;
        Integer num = value.accuracy;
        Integer num2 = value.lastFix;
        FeatureEnum featureEnum = value.ipService;
        Integer num3 = value.utcOffset;
        Intrinsics.checkNotNullParameter(unknownFields, "unknownFields");
        return new Geo(d, d2, str, str2, str3, str4, str5, str6, geoType, num, num2, featureEnum, num3, unknownFields);
    }

    @Override
    public final void encode(ReverseProtoWriter writer, Geo geo) throws IOException {
        Geo value = geo;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(value, "value");
        // The reverse writer builds output from the end, so unknown fields go first and the fields
        // follow in exactly the reverse of the forward encode, which gives the same bytes.
        writer.writeBytes(value.unknownFields());
        INT32.encodeWithTag(writer, 10, value.utcOffset);
        FeatureEnum.ADAPTER.encodeWithTag(writer, 13, value.ipService);
        INT32.encodeWithTag(writer, 12, value.lastFix);
        INT32.encodeWithTag(writer, 11, value.accuracy);
        GeoType.ADAPTER.encodeWithTag(writer, 9, value.type);
        STRING.encodeWithTag(writer, 8, value.zip);
        STRING.encodeWithTag(writer, 7, value.city);
        STRING.encodeWithTag(writer, 6, value.metro);
        STRING.encodeWithTag(writer, 5, value.regionFips104);
        STRING.encodeWithTag(writer, 4, value.region);
        STRING.encodeWithTag(writer, 3, value.country);
        DOUBLE.encodeWithTag(writer, 2, value.lon);
        DOUBLE.encodeWithTag(writer, 1, value.lat);
    }
}
