/*
 * Converts DeviceInfo messages to and from the protobuf wire format through Wire's ProtoAdapter.
 * decode reads fields 1 to 16 into nullable locals and builds a DeviceInfo once the reader reports
 * the end of the message, keeping unrecognised fields as unknown bytes. Both encode methods write
 * each field under its tag and carry the unknown bytes along, encodedSize sums the same per-tag
 * sizes, and redact copies the known fields while dropping the unknown bytes. The tag number and
 * scalar adapter for each field must agree across all five methods, or decoded values land in the
 * wrong properties.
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

public final class DeviceInfoAdapter extends ProtoAdapter<DeviceInfo> {
    public DeviceInfoAdapter(FieldEncoding fieldEncoding, KClass kClass, Syntax syntax) {
        // Passes the Any type URL and the source proto path; the null slot is the identity value,
        // since a message type has none.
        super(fieldEncoding, kClass, "type.googleapis.com/third_party.iab.openrtb.v2.DeviceInfo", syntax, null, "third_party/iab/openrtb/v2/ext.proto");
    }

    @Override
    public final DeviceInfo decode(ProtoReader protoReader) throws IOException {
        Intrinsics.checkNotNullParameter(protoReader, "reader");
        // The returned token must be handed back to endMessageAndGetUnknownFields so the reader
        // closes exactly this message's bounds.
        long token = protoReader.beginMessage();
        // Every local starts as null, so a field missing from the input stays null in the result
        // instead of turning into 0 or false.
        Float batteryLevel = null;
        Integer batteryStatus = null;
        Long memoryTotal = null;
        Long memoryUsed = null;
        Long memoryFree = null;
        Boolean bluetoothEnabled = null;
        Boolean powerSave = null;
        Boolean airplaneMode = null;
        Float screenBrightness = null;
        Long deviceUptime = null;
        Integer totalApps = null;
        Integer userApps = null;
        Integer systemApps = null;
        Integer installedByPlayStore = null;
        Integer activeApps = null;
        Integer nearbyBlDevices = null;
        while (true) {
            int tag = protoReader.nextTag();
            // nextTag returns -1 when the message is exhausted, so this is the only exit from the
            // loop.
            if (tag == -1) {
                return new DeviceInfo(batteryLevel, batteryStatus, memoryTotal, memoryUsed, memoryFree, bluetoothEnabled, powerSave, airplaneMode, screenBrightness, deviceUptime, totalApps, userApps, systemApps, installedByPlayStore, activeApps, nearbyBlDevices, protoReader.endMessageAndGetUnknownFields(token));
            }
            // A tag that appears twice simply overwrites the earlier value, so the last occurrence
            // wins.
            switch (tag) {
                case 1:
                    batteryLevel = (Float) ProtoAdapter.FLOAT.decode(protoReader);
                    break;
                case 2:
                    batteryStatus = (Integer) ProtoAdapter.INT32.decode(protoReader);
                    break;
                case 3:
                    memoryTotal = (Long) ProtoAdapter.INT64.decode(protoReader);
                    break;
                case 4:
                    memoryUsed = (Long) ProtoAdapter.INT64.decode(protoReader);
                    break;
                case 5:
                    memoryFree = (Long) ProtoAdapter.INT64.decode(protoReader);
                    break;
                case 6:
                    bluetoothEnabled = (Boolean) ProtoAdapter.BOOL.decode(protoReader);
                    break;
                case 7:
                    powerSave = (Boolean) ProtoAdapter.BOOL.decode(protoReader);
                    break;
                case 8:
                    airplaneMode = (Boolean) ProtoAdapter.BOOL.decode(protoReader);
                    break;
                case 9:
                    screenBrightness = (Float) ProtoAdapter.FLOAT.decode(protoReader);
                    break;
                case 10:
                    deviceUptime = (Long) ProtoAdapter.INT64.decode(protoReader);
                    break;
                case 11:
                    totalApps = (Integer) ProtoAdapter.INT32.decode(protoReader);
                    break;
                case 12:
                    userApps = (Integer) ProtoAdapter.INT32.decode(protoReader);
                    break;
                case 13:
                    systemApps = (Integer) ProtoAdapter.INT32.decode(protoReader);
                    break;
                case 14:
                    installedByPlayStore = (Integer) ProtoAdapter.INT32.decode(protoReader);
                    break;
                case 15:
                    activeApps = (Integer) ProtoAdapter.INT32.decode(protoReader);
                    break;
                case 16:
                    nearbyBlDevices = (Integer) ProtoAdapter.INT32.decode(protoReader);
                    break;
                default:
                    // Skipping an unknown tag this way records its bytes, which
                    // endMessageAndGetUnknownFields returns so that they survive a decode and
                    // re-encode.
                    protoReader.readUnknownField(tag);
                    break;
            }
        }
    }

    public final void encode(ProtoWriter protoWriter, DeviceInfo obj) throws IOException {
        DeviceInfo deviceInfo = (DeviceInfo) obj;
        Intrinsics.checkNotNullParameter(protoWriter, "writer");
        Intrinsics.checkNotNullParameter(deviceInfo, "value");
        // Wire's encodeWithTag writes nothing for a null value, so only the fields that are set
        // reach the output, in ascending tag order.
        ProtoAdapter floatAdapter = ProtoAdapter.FLOAT;
        floatAdapter.encodeWithTag(protoWriter, 1, deviceInfo.batteryLevel);
        ProtoAdapter int32Adapter = ProtoAdapter.INT32;
        int32Adapter.encodeWithTag(protoWriter, 2, deviceInfo.batteryStatus);
        ProtoAdapter int64Adapter = ProtoAdapter.INT64;
        int64Adapter.encodeWithTag(protoWriter, 3, deviceInfo.memoryTotal);
        int64Adapter.encodeWithTag(protoWriter, 4, deviceInfo.memoryUsed);
        int64Adapter.encodeWithTag(protoWriter, 5, deviceInfo.memoryFree);
        ProtoAdapter boolAdapter = ProtoAdapter.BOOL;
        boolAdapter.encodeWithTag(protoWriter, 6, deviceInfo.bluetoothEnabled);
        boolAdapter.encodeWithTag(protoWriter, 7, deviceInfo.powerSave);
        boolAdapter.encodeWithTag(protoWriter, 8, deviceInfo.airplaneMode);
        floatAdapter.encodeWithTag(protoWriter, 9, deviceInfo.screenBrightness);
        int64Adapter.encodeWithTag(protoWriter, 10, deviceInfo.deviceUptime);
        int32Adapter.encodeWithTag(protoWriter, 11, deviceInfo.totalApps);
        int32Adapter.encodeWithTag(protoWriter, 12, deviceInfo.userApps);
        int32Adapter.encodeWithTag(protoWriter, 13, deviceInfo.systemApps);
        int32Adapter.encodeWithTag(protoWriter, 14, deviceInfo.installedByPlayStore);
        int32Adapter.encodeWithTag(protoWriter, 15, deviceInfo.activeApps);
        int32Adapter.encodeWithTag(protoWriter, 16, deviceInfo.nearbyBlDevices);
        // Unknown bytes go after the known fields and unchanged, which keeps data from newer
        // senders intact on a round trip.
        protoWriter.writeBytes(((AndroidMessage) deviceInfo).unknownFields());
    }

    public final int encodedSize(DeviceInfo obj) {
        DeviceInfo deviceInfo = (DeviceInfo) obj;
        Intrinsics.checkNotNullParameter(deviceInfo, "value");
        // The count starts from the unknown bytes because encode copies them verbatim.
        int unknownFieldsSize = ((AndroidMessage) deviceInfo).unknownFields().size();
        ProtoAdapter floatAdapter = ProtoAdapter.FLOAT;
        int sizeWithBatteryLevel = floatAdapter.encodedSizeWithTag(1, deviceInfo.batteryLevel) + unknownFieldsSize;
        ProtoAdapter int32Adapter = ProtoAdapter.INT32;
        int sizeWithBatteryStatus = int32Adapter.encodedSizeWithTag(2, deviceInfo.batteryStatus) + sizeWithBatteryLevel;
        ProtoAdapter int64Adapter = ProtoAdapter.INT64;
        // The total must equal what encode writes, since writers use it as a length prefix. Null
        // fields add 0. For example, only batteryStatus = 3 gives a one-byte key (2 << 3 = 16)
        // plus a one-byte varint, 2 bytes in all. Only batteryLevel set gives 1 key byte plus 4
        // fixed float bytes, 5 bytes.
        return int32Adapter.encodedSizeWithTag(16, deviceInfo.nearbyBlDevices) + int32Adapter.encodedSizeWithTag(15, deviceInfo.activeApps) + int32Adapter.encodedSizeWithTag(14, deviceInfo.installedByPlayStore) + int32Adapter.encodedSizeWithTag(13, deviceInfo.systemApps) + int32Adapter.encodedSizeWithTag(12, deviceInfo.userApps) + int32Adapter.encodedSizeWithTag(11, deviceInfo.totalApps) + int64Adapter.encodedSizeWithTag(10, deviceInfo.deviceUptime) + floatAdapter.encodedSizeWithTag(9, deviceInfo.screenBrightness) + ProtoAdapter.BOOL.encodedSizeWithTag(8, deviceInfo.airplaneMode) + ProtoAdapter.BOOL.encodedSizeWithTag(7, deviceInfo.powerSave) + ProtoAdapter.BOOL.encodedSizeWithTag(6, deviceInfo.bluetoothEnabled) + int64Adapter.encodedSizeWithTag(5, deviceInfo.memoryFree) + int64Adapter.encodedSizeWithTag(4, deviceInfo.memoryUsed) + int64Adapter.encodedSizeWithTag(3, deviceInfo.memoryTotal) + sizeWithBatteryStatus;
    }

    @Override
    public final DeviceInfo redact(DeviceInfo obj) {
        DeviceInfo deviceInfo = (DeviceInfo) obj;
        Intrinsics.checkNotNullParameter(deviceInfo, "value");
        // Redaction here only discards the unknown bytes, because no known field is treated as
        // sensitive; every one is copied as is.
        ByteString unknownFields = ByteString.EMPTY;
        Float batteryLevel = deviceInfo.batteryLevel;
        Integer batteryStatus = deviceInfo.batteryStatus;
        Long memoryTotal = deviceInfo.memoryTotal;
        Long memoryUsed = deviceInfo.memoryUsed;
        Long memoryFree = deviceInfo.memoryFree;
        Boolean bluetoothEnabled = deviceInfo.bluetoothEnabled;
        Boolean powerSave = deviceInfo.powerSave;
        Boolean airplaneMode = deviceInfo.airplaneMode;
        Float screenBrightness = deviceInfo.screenBrightness;
        Long deviceUptime = deviceInfo.deviceUptime;
        Integer totalApps = deviceInfo.totalApps;
        Integer userApps = deviceInfo.userApps;
        Integer systemApps = deviceInfo.systemApps;
        Integer installedByPlayStore = deviceInfo.installedByPlayStore;
        Integer activeApps = deviceInfo.activeApps;
        Integer nearbyBlDevices = deviceInfo.nearbyBlDevices;
        Intrinsics.checkNotNullParameter(unknownFields, "unknownFields");
        return new DeviceInfo(batteryLevel, batteryStatus, memoryTotal, memoryUsed, memoryFree, bluetoothEnabled, powerSave, airplaneMode, screenBrightness, deviceUptime, totalApps, userApps, systemApps, installedByPlayStore, activeApps, nearbyBlDevices, unknownFields);
    }

    public final void encode(ReverseProtoWriter reverseProtoWriter, DeviceInfo obj) throws IOException {
        DeviceInfo deviceInfo = (DeviceInfo) obj;
        Intrinsics.checkNotNullParameter(reverseProtoWriter, "writer");
        Intrinsics.checkNotNullParameter(deviceInfo, "value");
        // ReverseProtoWriter builds the output from its end, so writing the unknown bytes first
        // and then tags 16 down to 1 yields the same byte order as the forward encode.
        reverseProtoWriter.writeBytes(((AndroidMessage) deviceInfo).unknownFields());
        ProtoAdapter int32Adapter = ProtoAdapter.INT32;
        int32Adapter.encodeWithTag(reverseProtoWriter, 16, deviceInfo.nearbyBlDevices);
        int32Adapter.encodeWithTag(reverseProtoWriter, 15, deviceInfo.activeApps);
        int32Adapter.encodeWithTag(reverseProtoWriter, 14, deviceInfo.installedByPlayStore);
        int32Adapter.encodeWithTag(reverseProtoWriter, 13, deviceInfo.systemApps);
        int32Adapter.encodeWithTag(reverseProtoWriter, 12, deviceInfo.userApps);
        int32Adapter.encodeWithTag(reverseProtoWriter, 11, deviceInfo.totalApps);
        ProtoAdapter int64Adapter = ProtoAdapter.INT64;
        int64Adapter.encodeWithTag(reverseProtoWriter, 10, deviceInfo.deviceUptime);
        ProtoAdapter floatAdapter = ProtoAdapter.FLOAT;
        floatAdapter.encodeWithTag(reverseProtoWriter, 9, deviceInfo.screenBrightness);
        ProtoAdapter boolAdapter = ProtoAdapter.BOOL;
        boolAdapter.encodeWithTag(reverseProtoWriter, 8, deviceInfo.airplaneMode);
        boolAdapter.encodeWithTag(reverseProtoWriter, 7, deviceInfo.powerSave);
        boolAdapter.encodeWithTag(reverseProtoWriter, 6, deviceInfo.bluetoothEnabled);
        int64Adapter.encodeWithTag(reverseProtoWriter, 5, deviceInfo.memoryFree);
        int64Adapter.encodeWithTag(reverseProtoWriter, 4, deviceInfo.memoryUsed);
        int64Adapter.encodeWithTag(reverseProtoWriter, 3, deviceInfo.memoryTotal);
        int32Adapter.encodeWithTag(reverseProtoWriter, 2, deviceInfo.batteryStatus);
        floatAdapter.encodeWithTag(reverseProtoWriter, 1, deviceInfo.batteryLevel);
    }
}
