/*
 * Holds one immutable snapshot of optional device readings: battery, memory, radio and power
 * flags, screen brightness, uptime and app and nearby-device counts, with every field nullable.
 * The Wire runtime encodes and decodes it through the companion ADAPTER, and CREATOR wraps that
 * adapter for Android parceling. equals, hashCode and toString each walk the same sixteen fields
 * plus unknownFields, in the constructor's order. A field added to the constructor has to be added
 * to all three, or equal messages could hash or print differently.
 */
package io.privonor.wave

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Syntax
import okio.ByteString

public class DeviceInfo(
  @JvmField public val batteryLevel: Float?,
  @JvmField public val batteryStatus: Int?,
  @JvmField public val memoryTotal: Long?,
  @JvmField public val memoryUsed: Long?,
  @JvmField public val memoryFree: Long?,
  @JvmField public val bluetoothEnabled: Boolean?,
  @JvmField public val powerSave: Boolean?,
  @JvmField public val airplaneMode: Boolean?,
  @JvmField public val screenBrightness: Float?,
  @JvmField public val deviceUptime: Long?,
  @JvmField public val totalApps: Int?,
  @JvmField public val userApps: Int?,
  @JvmField public val systemApps: Int?,
  @JvmField public val installedByPlayStore: Int?,
  @JvmField public val activeApps: Int?,
  @JvmField public val nearbyBlDevices: Int?,
  unknownFields: ByteString,
) : AndroidMessage<DeviceInfo, Nothing>(ADAPTER, unknownFields) {
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DeviceInfo) return false
    // Equality checks unknownFields and then each field in declaration order, returning false at
    // the first mismatch; two nulls count as equal, and a null never equals a set value.
    if (unknownFields != other.unknownFields) return false
    if (batteryLevel != other.batteryLevel) return false
    if (batteryStatus != other.batteryStatus) return false
    if (memoryTotal != other.memoryTotal) return false
    if (memoryUsed != other.memoryUsed) return false
    if (memoryFree != other.memoryFree) return false
    if (bluetoothEnabled != other.bluetoothEnabled) return false
    if (powerSave != other.powerSave) return false
    if (airplaneMode != other.airplaneMode) return false
    if (screenBrightness != other.screenBrightness) return false
    if (deviceUptime != other.deviceUptime) return false
    if (totalApps != other.totalApps) return false
    if (userApps != other.userApps) return false
    if (systemApps != other.systemApps) return false
    if (installedByPlayStore != other.installedByPlayStore) return false
    if (activeApps != other.activeApps) return false
    if (nearbyBlDevices != other.nearbyBlDevices) return false
    return true
  }

  public override fun hashCode(): Int {
    // The computed hash is cached in the message's hashCode field
    var result = super.hashCode
    // Each step multiplies by 37 in Int arithmetic and wraps on overflow, and the order of the
    // terms fixes the result. A null field adds 0, and so does an Int field of 0. That means
    // batteryStatus null and batteryStatus 0 hash alike, and only equals tells them apart. Zero
    // means not yet computed, so an all-zero result is recomputed on each call.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (batteryLevel?.hashCode() ?: 0)
      // Position sets weight: after batteryStatus there are fourteen more multiplications by 37,
      // so batteryStatus 1 contributes 37^14 (wrapped), while nearbyBlDevices 1 in the last term
      // contributes just 1.
      result = result * 37 + (batteryStatus?.hashCode() ?: 0)
      // Long fields hash as the low 32 bits of value XOR (value >>> 32), so memoryTotal 2^32 + 1
      // hashes to 0 and adds nothing, just as null does.
      result = result * 37 + (memoryTotal?.hashCode() ?: 0)
      result = result * 37 + (memoryUsed?.hashCode() ?: 0)
      result = result * 37 + (memoryFree?.hashCode() ?: 0)
      // Boolean fields hash to a nonzero value for both true and false, so unlike an Int 0, a
      // false flag hashes differently from null.
      result = result * 37 + (bluetoothEnabled?.hashCode() ?: 0)
      result = result * 37 + (powerSave?.hashCode() ?: 0)
      result = result * 37 + (airplaneMode?.hashCode() ?: 0)
      result = result * 37 + (screenBrightness?.hashCode() ?: 0)
      result = result * 37 + (deviceUptime?.hashCode() ?: 0)
      result = result * 37 + (totalApps?.hashCode() ?: 0)
      result = result * 37 + (userApps?.hashCode() ?: 0)
      result = result * 37 + (systemApps?.hashCode() ?: 0)
      result = result * 37 + (installedByPlayStore?.hashCode() ?: 0)
      result = result * 37 + (activeApps?.hashCode() ?: 0)
      result = result * 37 + (nearbyBlDevices?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  @Deprecated(
    message = "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin",
    level = DeprecationLevel.ERROR
  )
  public override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Keys are the snake_case wire names rather than the property names, and null fields are
    // skipped, so batteryLevel 0.5 and powerSave false with all else null prints
    // DeviceInfo{battery_level=0.5, power_save=false}, and an all-null message prints
    // DeviceInfo{}.
    if (batteryLevel != null) result += """battery_level=$batteryLevel"""
    if (batteryStatus != null) result += """battery_status=$batteryStatus"""
    if (memoryTotal != null) result += """memory_total=$memoryTotal"""
    if (memoryUsed != null) result += """memory_used=$memoryUsed"""
    if (memoryFree != null) result += """memory_free=$memoryFree"""
    if (bluetoothEnabled != null) result += """bluetooth_enabled=$bluetoothEnabled"""
    if (powerSave != null) result += """power_save=$powerSave"""
    if (airplaneMode != null) result += """airplane_mode=$airplaneMode"""
    if (screenBrightness != null) result += """screen_brightness=$screenBrightness"""
    if (deviceUptime != null) result += """device_uptime=$deviceUptime"""
    if (totalApps != null) result += """total_apps=$totalApps"""
    if (userApps != null) result += """user_apps=$userApps"""
    if (systemApps != null) result += """system_apps=$systemApps"""
    if (installedByPlayStore != null) result += """installed_by_play_store=$installedByPlayStore"""
    if (activeApps != null) result += """active_apps=$activeApps"""
    if (nearbyBlDevices != null) result += """nearby_bl_devices=$nearbyBlDevices"""
    return result.joinToString(prefix = "DeviceInfo{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: DeviceInfoAdapter = DeviceInfoAdapter(FieldEncoding.LENGTH_DELIMITED, DeviceInfo::class, Syntax.PROTO_2)

    @JvmField
    public val CREATOR: Parcelable.Creator<DeviceInfo> = AndroidMessage.newCreator(ADAPTER)
  }
}
