package io.privonor.wave

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Syntax
import okio.ByteString

/**
 * Every field is optional, so a message with all fields null is valid and prints as
 * "DeviceInfo{}".
 */
public class DeviceInfo(
  public val battery_level: Float?,
  public val battery_status: Int?,
  public val memory_total: Long?,
  public val memory_used: Long?,
  public val memory_free: Long?,
  public val bluetooth_enabled: Boolean?,
  public val power_save: Boolean?,
  public val airplane_mode: Boolean?,
  public val screen_brightness: Float?,
  public val device_uptime: Long?,
  public val total_apps: Int?,
  public val user_apps: Int?,
  public val system_apps: Int?,
  public val installed_by_play_store: Int?,
  public val active_apps: Int?,
  public val nearby_bl_devices: Int?,
  unknownFields: ByteString,
) : AndroidMessage<DeviceInfo, Nothing>(ADAPTER, unknownFields) {
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DeviceInfo) return false
    // unknownFields is compared first, so messages with equal readings but different unknown bytes
    // still differ.
    if (unknownFields != other.unknownFields) return false
    if (battery_level != other.battery_level) return false
    if (battery_status != other.battery_status) return false
    if (memory_total != other.memory_total) return false
    if (memory_used != other.memory_used) return false
    if (memory_free != other.memory_free) return false
    if (bluetooth_enabled != other.bluetooth_enabled) return false
    if (power_save != other.power_save) return false
    if (airplane_mode != other.airplane_mode) return false
    if (screen_brightness != other.screen_brightness) return false
    if (device_uptime != other.device_uptime) return false
    if (total_apps != other.total_apps) return false
    if (user_apps != other.user_apps) return false
    if (system_apps != other.system_apps) return false
    if (installed_by_play_store != other.installed_by_play_store) return false
    if (active_apps != other.active_apps) return false
    if (nearby_bl_devices != other.nearby_bl_devices) return false
    return true
  }

  public override fun hashCode(): Int {
    // The computed hash is cached in the message's hashCode field
    var result = super.hashCode
    // Each step multiplies by 37 in Int arithmetic and wraps on overflow, and the order of the
    // terms fixes the result. A null field adds 0, and so does an Int field of 0. That means
    // battery_status null and battery_status 0 hash alike, and only equals tells them apart. Zero
    // means not yet computed, so an all-zero result is recomputed on each call.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (battery_level?.hashCode() ?: 0)
      result = result * 37 + (battery_status?.hashCode() ?: 0)
      result = result * 37 + (memory_total?.hashCode() ?: 0)
      result = result * 37 + (memory_used?.hashCode() ?: 0)
      result = result * 37 + (memory_free?.hashCode() ?: 0)
      result = result * 37 + (bluetooth_enabled?.hashCode() ?: 0)
      result = result * 37 + (power_save?.hashCode() ?: 0)
      result = result * 37 + (airplane_mode?.hashCode() ?: 0)
      result = result * 37 + (screen_brightness?.hashCode() ?: 0)
      result = result * 37 + (device_uptime?.hashCode() ?: 0)
      result = result * 37 + (total_apps?.hashCode() ?: 0)
      result = result * 37 + (user_apps?.hashCode() ?: 0)
      result = result * 37 + (system_apps?.hashCode() ?: 0)
      result = result * 37 + (installed_by_play_store?.hashCode() ?: 0)
      result = result * 37 + (active_apps?.hashCode() ?: 0)
      result = result * 37 + (nearby_bl_devices?.hashCode() ?: 0)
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
    // Null readings are skipped, so the output lists only the values that were set. Numbers and
    // flags print as they are, without sanitize.
    if (battery_level != null) result += """battery_level=$battery_level"""
    if (battery_status != null) result += """battery_status=$battery_status"""
    if (memory_total != null) result += """memory_total=$memory_total"""
    if (memory_used != null) result += """memory_used=$memory_used"""
    if (memory_free != null) result += """memory_free=$memory_free"""
    if (bluetooth_enabled != null) result += """bluetooth_enabled=$bluetooth_enabled"""
    if (power_save != null) result += """power_save=$power_save"""
    if (airplane_mode != null) result += """airplane_mode=$airplane_mode"""
    if (screen_brightness != null) result += """screen_brightness=$screen_brightness"""
    if (device_uptime != null) result += """device_uptime=$device_uptime"""
    if (total_apps != null) result += """total_apps=$total_apps"""
    if (user_apps != null) result += """user_apps=$user_apps"""
    if (system_apps != null) result += """system_apps=$system_apps"""
    if (installed_by_play_store != null) result += """installed_by_play_store=$installed_by_play_store"""
    if (active_apps != null) result += """active_apps=$active_apps"""
    if (nearby_bl_devices != null) result += """nearby_bl_devices=$nearby_bl_devices"""
    return result.joinToString(prefix = "DeviceInfo{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: DeviceInfoAdapter = DeviceInfoAdapter(FieldEncoding.LENGTH_DELIMITED, DeviceInfo::class, Syntax.PROTO_2)

    /**
     * CREATOR must stay below ADAPTER, because it reads ADAPTER while the companion initializes.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<DeviceInfo> = AndroidMessage.newCreator(ADAPTER)
  }
}
