/*
 * Wire ProtoAdapter that converts the OpenRTB bid request Device message, tags 1 to 31, to and
 * from protobuf wire format. decode walks the tags to the end of the message, filling one local
 * per field and keeping unrecognised tags and enum numbers as unknown fields, then builds the
 * Device. The forward encode writes each non-null field, the reverse encode makes the same calls
 * in exactly reversed order, and encodedSize counts the same fields, so all three must change
 * together when a field is added. redact rebuilds a Device with its nested messages redacted.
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

public final class DeviceAdapter extends ProtoAdapter<Device> {
    /**
     * The type URL and the proto source path are fixed here; the null fills the identity argument
     * of ProtoAdapter.
     */
    public DeviceAdapter(FieldEncoding fieldEncoding, KClass kClass, Syntax syntax) {
        super(fieldEncoding, kClass, "type.googleapis.com/third_party.iab.openrtb.v2.BidRequest.Device", syntax, null, "third_party/iab/openrtb/v2/core.proto");
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final Device decode(ProtoReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        // Every field starts as null, so a tag absent from the input leaves that field null in the
        // result, and encode later skips it.
        ConnectionType connectionType = null;
        DeviceType deviceType = null;
        DeviceExt deviceExt = null;
        Geo geo = null;
        // The token from beginMessage must be handed back to endMessageAndGetUnknownFields so the
        // reader can close this message and return the unknown fields gathered inside it.
        long beginMessage = reader.beginMessage();
        Integer num = null;
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        String str5 = null;
        String str6 = null;
        String str7 = null;
        String str8 = null;
        String str9 = null;
        String str10 = null;
        String str11 = null;
        String str12 = null;
        String str13 = null;
        Integer num2 = null;
        Integer num3 = null;
        Integer num4 = null;
        Double d = null;
        Integer num5 = null;
        Integer num6 = null;
        String str14 = null;
        String str15 = null;
        String str16 = null;
        String str17 = null;
        Integer num7 = null;
        String str18 = null;
        String str19 = null;
        // Loops once per field on the wire; fields may arrive in any order, and a tag seen twice
        // overwrites the earlier value, so the last one wins.
        while (true) {
            int nextTag = reader.nextTag();
            // nextTag returns -1 once the message is exhausted.
            if (nextTag == -1) {
                // Arguments follow the Device constructor's field order, not tag order: after
                // osVersion (15) come hardwareVersion (24), width, height, ppi and pxRatio (25 to
                // 28), then js (16) and geoFetch (29), then 17 to 23, 30 and 31.
                return new Device(num, str, str2, geo, str3, str4, str5, str6, str7, str8, str9, str10, str11, str12, str13, str18, num3, num4, num5, d, num2, num6, connectionType, deviceType, str14, str15, str16, str17, num7, str19, deviceExt, reader.endMessageAndGetUnknownFields(beginMessage));
            }
            switch (nextTag) {
                case 1:
                    // dnt is read as uint32, an unsigned varint; js (16), lmt (23) and geoFetch
                    // (29) use the same type.
                    num = (Integer) ProtoAdapter.UINT32.decode(reader);
                    break;
                case 2:
                    str = (String) ProtoAdapter.STRING.decode(reader);
                    break;
                case 3:
                    str2 = (String) ProtoAdapter.STRING.decode(reader);
                    break;
                case 4:
                    // The nested message is decoded in full by its own adapter; a second tag 4
                    // replaces the first Geo instead of merging with it.
                    geo = (Geo) Geo.ADAPTER.decode(reader);
                    break;
                case 5:
                    str3 = (String) ProtoAdapter.STRING.decode(reader);
                    break;
                case 6:
                    str4 = (String) ProtoAdapter.STRING.decode(reader);
                    break;
                case 7:
                    str5 = (String) ProtoAdapter.STRING.decode(reader);
                    break;
                case 8:
                    str6 = (String) ProtoAdapter.STRING.decode(reader);
                    break;
                case 9:
                    str7 = (String) ProtoAdapter.STRING.decode(reader);
                    break;
                case 10:
                    str8 = (String) ProtoAdapter.STRING.decode(reader);
                    break;
                case 11:
                    str9 = (String) ProtoAdapter.STRING.decode(reader);
                    break;
                case 12:
                    str10 = (String) ProtoAdapter.STRING.decode(reader);
                    break;
                case 13:
                    str11 = (String) ProtoAdapter.STRING.decode(reader);
                    break;
                case 14:
                    str12 = (String) ProtoAdapter.STRING.decode(reader);
                    break;
                case 15:
                    str13 = (String) ProtoAdapter.STRING.decode(reader);
                    break;
                case 16:
                    num2 = (Integer) ProtoAdapter.UINT32.decode(reader);
                    break;
                case 17:
                    // An enum number with no matching ConnectionType constant is not an error: it
                    // is saved as an unknown varint field under tag 17, connectionType keeps its
                    // previous value (null if none), and the number is written back out with the
                    // unknown fields on encode.
                    try {
                        connectionType = (ConnectionType) ((ProtoAdapter) ConnectionType.ADAPTER).decode(reader);
                        break;
                    } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                        reader.addUnknownField(nextTag, FieldEncoding.VARINT, Long.valueOf(e.value));
                        break;
                    }
                case 18:
                    try {
                        // Same fallback as tag 17, applied to DeviceType under tag 18.
                        deviceType = (DeviceType) ((ProtoAdapter) DeviceType.ADAPTER).decode(reader);
                        break;
                    } catch (ProtoAdapter.EnumConstantNotFoundException e2) {
                        reader.addUnknownField(nextTag, FieldEncoding.VARINT, Long.valueOf(e2.value));
                        break;
                    }
                case 19:
                    str14 = (String) ProtoAdapter.STRING.decode(reader);
                    break;
                case 20:
                    str15 = (String) ProtoAdapter.STRING.decode(reader);
                    break;
                case 21:
                    str16 = (String) ProtoAdapter.STRING.decode(reader);
                    break;
                case 22:
                    str17 = (String) ProtoAdapter.STRING.decode(reader);
                    break;
                case 23:
                    num7 = (Integer) ProtoAdapter.UINT32.decode(reader);
                    break;
                case 24:
                    str18 = (String) ProtoAdapter.STRING.decode(reader);
                    break;
                case 25:
                    // width, height and ppi (25 to 27) are signed int32, unlike the uint32 fields;
                    // a negative int32 takes ten bytes on the wire.
                    num3 = (Integer) ProtoAdapter.INT32.decode(reader);
                    break;
                case 26:
                    num4 = (Integer) ProtoAdapter.INT32.decode(reader);
                    break;
                case 27:
                    num5 = (Integer) ProtoAdapter.INT32.decode(reader);
                    break;
                case 28:
                    // pxRatio is a fixed 64-bit double, eight bytes plus its key.
                    d = (Double) ProtoAdapter.DOUBLE.decode(reader);
                    break;
                case 29:
                    num6 = (Integer) ProtoAdapter.UINT32.decode(reader);
                    break;
                case 30:
                    str19 = (String) ProtoAdapter.STRING.decode(reader);
                    break;
                case 31:
                    deviceExt = (DeviceExt) DeviceExt.ADAPTER.decode(reader);
                    break;
                default:
                    // Any tag outside 1 to 31 is kept in the unknown-field buffer, so it survives
                    // a decode and encode round trip.
                    reader.readUnknownField(nextTag);
                    break;
            }
        }
    }

    /**
     * encodeWithTag writes nothing for a null value, so only fields that are set reach the output.
     */
    @Override // com.squareup.wire.ProtoAdapter
    public final void encode(ProtoWriter writer, Device obj) throws IOException {
        Device value = (Device) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(value, "value");
        // Fields go out in Device field order rather than tag order, with 24 to 28 before 16;
        // protobuf readers, decode included, accept any order.
        ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.dnt);
        ProtoAdapter protoAdapter = ProtoAdapter.STRING;
        protoAdapter.encodeWithTag(writer, 2, value.userAgent);
        protoAdapter.encodeWithTag(writer, 3, value.ip);
        ((ProtoAdapter) Geo.ADAPTER).encodeWithTag(writer, 4, value.geo);
        protoAdapter.encodeWithTag(writer, 5, value.didSha1);
        protoAdapter.encodeWithTag(writer, 6, value.didMd5);
        protoAdapter.encodeWithTag(writer, 7, value.dpidSha1);
        protoAdapter.encodeWithTag(writer, 8, value.dpidMd5);
        protoAdapter.encodeWithTag(writer, 9, value.ipv6);
        protoAdapter.encodeWithTag(writer, 10, value.carrier);
        protoAdapter.encodeWithTag(writer, 11, value.language);
        protoAdapter.encodeWithTag(writer, 12, value.make);
        protoAdapter.encodeWithTag(writer, 13, value.model);
        protoAdapter.encodeWithTag(writer, 14, value.os);
        protoAdapter.encodeWithTag(writer, 15, value.osVersion);
        protoAdapter.encodeWithTag(writer, 24, value.hardwareVersion);
        ProtoAdapter protoAdapter2 = ProtoAdapter.INT32;
        protoAdapter2.encodeWithTag(writer, 25, value.width);
        protoAdapter2.encodeWithTag(writer, 26, value.height);
        protoAdapter2.encodeWithTag(writer, 27, value.ppi);
        ProtoAdapter protoAdapter3 = ProtoAdapter.DOUBLE;
        protoAdapter3.encodeWithTag(writer, 28, value.pxRatio);
        ProtoAdapter protoAdapter4 = ProtoAdapter.UINT32;
        protoAdapter4.encodeWithTag(writer, 16, value.js);
        protoAdapter4.encodeWithTag(writer, 29, value.geoFetch);
        ((ProtoAdapter) ConnectionType.ADAPTER).encodeWithTag(writer, 17, value.connectionType);
        ((ProtoAdapter) DeviceType.ADAPTER).encodeWithTag(writer, 18, value.deviceType);
        protoAdapter.encodeWithTag(writer, 19, value.flashVer);
        protoAdapter.encodeWithTag(writer, 20, value.ifa);
        protoAdapter.encodeWithTag(writer, 21, value.macSha1);
        protoAdapter.encodeWithTag(writer, 22, value.macMd5);
        protoAdapter4.encodeWithTag(writer, 23, value.lmt);
        protoAdapter.encodeWithTag(writer, 30, value.mccmnc);
        ((ProtoAdapter) DeviceExt.ADAPTER).encodeWithTag(writer, 31, value.ext);
        // Unknown fields, including unmatched enum numbers saved by decode, are copied back as raw
        // bytes after all known fields.
        writer.writeBytes(value.unknownFields());
    }

    /**
     * Must count exactly the fields encode writes; a mismatch would give a wrong length prefix
     * when a Device is nested inside another message.
     */
    @Override // com.squareup.wire.ProtoAdapter
    public final int encodedSize(Device obj) {
        Device value = (Device) obj;
        Intrinsics.checkNotNullParameter(value, "value");
        // Sizes add up per field, and null fields add zero. Example: a Device with only dnt set to
        // 1 and no unknown fields gives 2, one byte for the key of tag 1 and one for the varint
        // value 1.
        int size = value.unknownFields().size();
        ProtoAdapter protoAdapter = ProtoAdapter.UINT32;
        int encodedSizeWithTag = protoAdapter.encodedSizeWithTag(1, value.dnt) + size;
        ProtoAdapter protoAdapter2 = ProtoAdapter.STRING;
        // A set string costs its key, a length varint and its UTF-8 bytes; userAgent "abc" adds 1
        // + 1 + 3 = 5.
        int encodedSizeWithTag2 = protoAdapter2.encodedSizeWithTag(2, value.userAgent) + encodedSizeWithTag + protoAdapter2.encodedSizeWithTag(3, value.ip) + ((ProtoAdapter) Geo.ADAPTER).encodedSizeWithTag(4, value.geo) + protoAdapter2.encodedSizeWithTag(5, value.didSha1) + protoAdapter2.encodedSizeWithTag(6, value.didMd5) + protoAdapter2.encodedSizeWithTag(7, value.dpidSha1) + protoAdapter2.encodedSizeWithTag(8, value.dpidMd5) + protoAdapter2.encodedSizeWithTag(9, value.ipv6) + protoAdapter2.encodedSizeWithTag(10, value.carrier) + protoAdapter2.encodedSizeWithTag(11, value.language) + protoAdapter2.encodedSizeWithTag(12, value.make) + protoAdapter2.encodedSizeWithTag(13, value.model) + protoAdapter2.encodedSizeWithTag(14, value.os) + protoAdapter2.encodedSizeWithTag(15, value.osVersion) + protoAdapter2.encodedSizeWithTag(24, value.hardwareVersion);
        ProtoAdapter protoAdapter3 = ProtoAdapter.INT32;
        // Tags up to 15 take a one-byte key and tags 16 to 31 a two-byte key, so js set to 1 adds
        // 2 + 1 = 3 bytes.
        return encodedSizeWithTag2 + protoAdapter3.encodedSizeWithTag(25, value.width) + protoAdapter3.encodedSizeWithTag(26, value.height) + protoAdapter3.encodedSizeWithTag(27, value.ppi) + ProtoAdapter.DOUBLE.encodedSizeWithTag(28, value.pxRatio) + protoAdapter.encodedSizeWithTag(16, value.js) + protoAdapter.encodedSizeWithTag(29, value.geoFetch) + ((ProtoAdapter) ConnectionType.ADAPTER).encodedSizeWithTag(17, value.connectionType) + ((ProtoAdapter) DeviceType.ADAPTER).encodedSizeWithTag(18, value.deviceType) + protoAdapter2.encodedSizeWithTag(19, value.flashVer) + protoAdapter2.encodedSizeWithTag(20, value.ifa) + protoAdapter2.encodedSizeWithTag(21, value.macSha1) + protoAdapter2.encodedSizeWithTag(22, value.macMd5) + protoAdapter.encodedSizeWithTag(23, value.lmt) + protoAdapter2.encodedSizeWithTag(30, value.mccmnc) + ((ProtoAdapter) DeviceExt.ADAPTER).encodedSizeWithTag(31, value.ext);
    }

    /**
     * Geo and ext are redacted recursively and unknown fields are dropped. All other fields
     * are kept as they are.
     */
    @Override // com.squareup.wire.ProtoAdapter
    public final Device redact(Device obj) {
        Device value = (Device) obj;
        Intrinsics.checkNotNullParameter(value, "value");
        Geo geo = value.geo;
        // A null geo stays null instead of being passed to Geo's redact.
        Geo geo2 = geo != null ? (Geo) Geo.ADAPTER.redact(geo) : null;
        DeviceExt deviceExt = value.ext;
        return new Device(value.dnt, value.userAgent, value.ip, geo2, value.didSha1, value.didMd5, value.dpidSha1, value.dpidMd5, value.ipv6, value.carrier, value.language, value.make, value.model, value.os, value.osVersion, value.hardwareVersion, value.width, value.height, value.ppi, value.pxRatio, value.js, value.geoFetch, value.connectionType, value.deviceType, value.flashVer, value.ifa, value.macSha1, value.macMd5, value.lmt, value.mccmnc, deviceExt != null ? (DeviceExt) DeviceExt.ADAPTER.redact(deviceExt) : null, ByteString.EMPTY);
    }

    /**
     * ReverseProtoWriter fills its buffer from the end backwards, so these calls run in the exact
     * reverse of the forward encode, unknown fields first and tag 1 last, giving the same byte
     * layout.
     */
    @Override // com.squareup.wire.ProtoAdapter
    public final void encode(ReverseProtoWriter writer, Device obj) throws IOException {
        Device value = (Device) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(value, "value");
        // Written first here so that the unknown fields land last in the output, after tag 31, as
        // in the forward encode.
        writer.writeBytes(value.unknownFields());
        ((ProtoAdapter) DeviceExt.ADAPTER).encodeWithTag(writer, 31, value.ext);
        ProtoAdapter protoAdapter = ProtoAdapter.STRING;
        protoAdapter.encodeWithTag(writer, 30, value.mccmnc);
        ProtoAdapter protoAdapter2 = ProtoAdapter.UINT32;
        protoAdapter2.encodeWithTag(writer, 23, value.lmt);
        protoAdapter.encodeWithTag(writer, 22, value.macMd5);
        protoAdapter.encodeWithTag(writer, 21, value.macSha1);
        protoAdapter.encodeWithTag(writer, 20, value.ifa);
        protoAdapter.encodeWithTag(writer, 19, value.flashVer);
        ((ProtoAdapter) DeviceType.ADAPTER).encodeWithTag(writer, 18, value.deviceType);
        ((ProtoAdapter) ConnectionType.ADAPTER).encodeWithTag(writer, 17, value.connectionType);
        // 29 before 16 mirrors the forward order 16 then 29; changing either encoder's order needs
        // the matching change in the other to keep their output identical.
        protoAdapter2.encodeWithTag(writer, 29, value.geoFetch);
        protoAdapter2.encodeWithTag(writer, 16, value.js);
        ProtoAdapter.DOUBLE.encodeWithTag(writer, 28, value.pxRatio);
        ProtoAdapter protoAdapter3 = ProtoAdapter.INT32;
        protoAdapter3.encodeWithTag(writer, 27, value.ppi);
        protoAdapter3.encodeWithTag(writer, 26, value.height);
        protoAdapter3.encodeWithTag(writer, 25, value.width);
        protoAdapter.encodeWithTag(writer, 24, value.hardwareVersion);
        protoAdapter.encodeWithTag(writer, 15, value.osVersion);
        protoAdapter.encodeWithTag(writer, 14, value.os);
        protoAdapter.encodeWithTag(writer, 13, value.model);
        protoAdapter.encodeWithTag(writer, 12, value.make);
        protoAdapter.encodeWithTag(writer, 11, value.language);
        protoAdapter.encodeWithTag(writer, 10, value.carrier);
        protoAdapter.encodeWithTag(writer, 9, value.ipv6);
        protoAdapter.encodeWithTag(writer, 8, value.dpidMd5);
        protoAdapter.encodeWithTag(writer, 7, value.dpidSha1);
        protoAdapter.encodeWithTag(writer, 6, value.didMd5);
        protoAdapter.encodeWithTag(writer, 5, value.didSha1);
        ((ProtoAdapter) Geo.ADAPTER).encodeWithTag(writer, 4, value.geo);
        protoAdapter.encodeWithTag(writer, 3, value.ip);
        protoAdapter.encodeWithTag(writer, 2, value.userAgent);
        protoAdapter2.encodeWithTag(writer, 1, value.dnt);
    }
}
