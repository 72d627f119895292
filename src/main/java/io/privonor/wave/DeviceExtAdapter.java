/*
 * Encodes, decodes, sizes and redacts the DeviceExt protobuf message with the Wire library. The
 * message has six optional fields: android (tag 1), ios (2), the atts enum (3), ifv (4),
 * sanitizedCarrier (5) and deviceInfo (6). Nested messages and the enum go through their own
 * adapters. Tags the adapter does not know are carried along as unknown-field bytes, so decoding
 * and then re-encoding keeps them. The forward encode, the reverse encode and encodedSize must
 * stay in step, using the same tags and the same pairing of fields to adapters.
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

public final class DeviceExtAdapter extends ProtoAdapter<DeviceExt> {
    public DeviceExtAdapter(FieldEncoding fieldEncoding, KClass kClass, Syntax syntax) {
        // Passes the type URL and the proto source path; the identity argument is null.
        super(fieldEncoding, kClass, "type.googleapis.com/third_party.iab.openrtb.v2.DeviceExt", syntax, null, "third_party/iab/openrtb/v2/ext.proto");
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final DeviceExt decode(ProtoReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        // The token from beginMessage is needed by endMessageAndGetUnknownFields to close this
        // message and collect the unknown bytes read inside it.
        long jBeginMessage = reader.beginMessage();
        AndroidExt android = null;
        IosExt ios = null;
        AuthorizationStatus atts = null;
        String ifv = null;
        String sanitizedCarrier = null;
        DeviceInfo deviceInfo = null;
        // Fields can arrive in any order and more than once. Each case overwrites its local, so
        // the last occurrence wins and absent fields stay null.
        while (true) {
            int iNextTag = reader.nextTag();
            // nextTag returns -1 at the end of this message, and only then is the DeviceExt built.
            if (iNextTag == -1) {
                return new DeviceExt(android, ios, atts, ifv, sanitizedCarrier, deviceInfo, reader.endMessageAndGetUnknownFields(jBeginMessage));
            }
            switch (iNextTag) {
                case 1:
                    android = (AndroidExt) AndroidExt.ADAPTER.decode(reader);
                    break;
                case 2:
                    ios = (IosExt) IosExt.ADAPTER.decode(reader);
                    break;
                case 3:
                    try {
                        atts = (AuthorizationStatus) ((ProtoAdapter) AuthorizationStatus.ADAPTER).decode(reader);
                        break;
                    } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                        reader.addUnknownField(iNextTag, FieldEncoding.VARINT, Long.valueOf(e.value));
                        break;
                    }
                case 4:
                    ifv = (String) ProtoAdapter.STRING.decode(reader);
                    break;
                case 5:
                    sanitizedCarrier = (String) ProtoAdapter.STRING.decode(reader);
                    break;
                case 6:
                    deviceInfo = (DeviceInfo) DeviceInfo.ADAPTER.decode(reader);
                    break;
                default:
                    // Any tag outside 1 to 6 is read and retained among the unknown fields rather
                    // than dropped.
                    reader.readUnknownField(iNextTag);
                    break;
            }
        }
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final void encode(ProtoWriter writer, DeviceExt value) throws IOException {
        DeviceExt deviceExt = (DeviceExt) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Writes tags 1 to 6 in order, then the unknown bytes. encodeWithTag writes nothing for a
        // null value, so unset fields take no space.
        Intrinsics.checkNotNullParameter(deviceExt, "value");
        ((ProtoAdapter) AndroidExt.ADAPTER).encodeWithTag(writer, 1, deviceExt.android);
        ((ProtoAdapter) IosExt.ADAPTER).encodeWithTag(writer, 2, deviceExt.ios);
        ((ProtoAdapter) AuthorizationStatus.ADAPTER).encodeWithTag(writer, 3, deviceExt.atts);
        ProtoAdapter protoAdapter = ProtoAdapter.STRING;
        protoAdapter.encodeWithTag(writer, 4, deviceExt.ifv);
        protoAdapter.encodeWithTag(writer, 5, deviceExt.sanitizedCarrier);
        ((ProtoAdapter) DeviceInfo.ADAPTER).encodeWithTag(writer, 6, deviceExt.deviceInfo);
        writer.writeBytes(((AndroidMessage) deviceExt).unknownFields());
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final int encodedSize(DeviceExt value) {
        DeviceExt deviceExt = (DeviceExt) value;
        Intrinsics.checkNotNullParameter(deviceExt, "value");
        // Must equal what encode writes: each field's tagged size, which is zero when the field is
        // null, plus the raw unknown-field length.
        int iEncodedSizeWithTag = ProtoAdapter.STRING.encodedSizeWithTag(5, deviceExt.sanitizedCarrier) + ProtoAdapter.STRING.encodedSizeWithTag(4, deviceExt.ifv) + ((ProtoAdapter) AuthorizationStatus.ADAPTER).encodedSizeWithTag(3, deviceExt.atts) + ((ProtoAdapter) IosExt.ADAPTER).encodedSizeWithTag(2, deviceExt.ios) + ((ProtoAdapter) AndroidExt.ADAPTER).encodedSizeWithTag(1, deviceExt.android) + ((AndroidMessage) deviceExt).unknownFields().size();
        return ((ProtoAdapter) DeviceInfo.ADAPTER).encodedSizeWithTag(6, deviceExt.deviceInfo) + iEncodedSizeWithTag;
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final DeviceExt redact(DeviceExt value) {
        DeviceExt deviceExt = (DeviceExt) value;
        Intrinsics.checkNotNullParameter(deviceExt, "value");
        AndroidExt androidExt = deviceExt.android;
        // Nested messages are redacted through their own adapters, and null ones stay null.
        AndroidExt androidExt2 = androidExt != null ? (AndroidExt) AndroidExt.ADAPTER.redact(androidExt) : null;
        IosExt iosExt = deviceExt.ios;
        IosExt iosExt2 = iosExt != null ? (IosExt) IosExt.ADAPTER.redact(iosExt) : null;
        DeviceInfo deviceInfo = deviceExt.deviceInfo;
        DeviceInfo deviceInfo2 = deviceInfo != null ? (DeviceInfo) DeviceInfo.ADAPTER.redact(deviceInfo) : null;
        ByteString byteStringEMPTY = ByteString.EMPTY;
        // atts, ifv and sanitizedCarrier are copied unchanged, while the unknown fields are
        // replaced by an empty ByteString.
        AuthorizationStatus attsStatus = deviceExt.atts;
        String str = deviceExt.ifv;
        String str2 = deviceExt.sanitizedCarrier;
        Intrinsics.checkNotNullParameter(byteStringEMPTY, "unknownFields");
        return new DeviceExt(androidExt2, iosExt2, attsStatus, str, str2, deviceInfo2, byteStringEMPTY);
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final void encode(ReverseProtoWriter writer, DeviceExt value) throws IOException {
        DeviceExt deviceExt = (DeviceExt) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(deviceExt, "value");
        // ReverseProtoWriter fills its buffer from the end. Writing the unknown bytes first and
        // then tags 6 down to 1 therefore gives the same byte order as the forward encode.
        writer.writeBytes(((AndroidMessage) deviceExt).unknownFields());
        ((ProtoAdapter) DeviceInfo.ADAPTER).encodeWithTag(writer, 6, deviceExt.deviceInfo);
        ProtoAdapter protoAdapter = ProtoAdapter.STRING;
        protoAdapter.encodeWithTag(writer, 5, deviceExt.sanitizedCarrier);
        protoAdapter.encodeWithTag(writer, 4, deviceExt.ifv);
        ((ProtoAdapter) AuthorizationStatus.ADAPTER).encodeWithTag(writer, 3, deviceExt.atts);
        ((ProtoAdapter) IosExt.ADAPTER).encodeWithTag(writer, 2, deviceExt.ios);
        ((ProtoAdapter) AndroidExt.ADAPTER).encodeWithTag(writer, 1, deviceExt.android);
    }
}
