/*
 * Produces a stable per-device identifier and caches it. On first use it reads the Android ID and
 * turns it into a salted SHA-256 hex string with an "ah_" prefix, or falls back to a random "ar_"
 * UUID string. The result is stored in the "belriza-device-id" preferences under "deviceId", so
 * later runs reuse it. getInstance keeps the first instance it creates behind a synchronized null
 * check.
 */
package io.belriza;

import android.content.Context;
import android.content.SharedPreferences;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.UUID;

import kotlin.jvm.functions.Function1;

/** Provides a per-device id that is kept in shared preferences. */
class BelriZaDeviceId {

  /**
   * Cached instance, assigned only inside the synchronized getInstance.
   */
  private static BelriZaDeviceId INSTANCE;
  private final String deviceId;

  private BelriZaDeviceId(String deviceId) {
    this.deviceId = deviceId;
  }

  /**
   * A stored id always wins, so hashing or random generation runs only when the "deviceId" key is
   * absent.
   */
  private static BelriZaDeviceId create(Context context, DeviceInfo deviceInfo) {
    return (BelriZaDeviceId) SharedPreferencesKt.getSharePrefWithIO(
        context,
        "belriza-device-id",
        Context.MODE_PRIVATE,
        (Function1<SharedPreferences, BelriZaDeviceId>) sharedPrefs -> {
          String existingDeviceId = sharedPrefs.getString("deviceId", null);
          if (existingDeviceId != null) {
            return new BelriZaDeviceId(existingDeviceId);
          }
          String androidId;
          // getInstance always passes null here, so it always reads from the shared DeviceInfo
          // instance.
          if (deviceInfo != null) {
            androidId = deviceInfo.getAndroidId(context);
          } else {
            androidId = DeviceInfo.getInstance().getAndroidId(context);
          }
          // missing or short Android IDs fall back to a random id
          String deviceId;
          // Only IDs longer than 8 characters are hashed; a 16-character Android ID is hashed,
          // while an 8-character or null one gets a random id.
          if (androidId != null && androidId.length() > 8) {
            deviceId = hashedString(androidId);
          } else {
            deviceId = randomString();
          }
          // apply updates the in-memory preferences at once and writes to disk in the background,
          // and the new id is returned directly.
          sharedPrefs.edit().putString("deviceId", deviceId).apply();
          return new BelriZaDeviceId(deviceId);
        });
  }

  static synchronized BelriZaDeviceId getInstance(Context context) {
    if (INSTANCE == null) {
      INSTANCE = create(context, null);
    }
    return INSTANCE;
  }

  String getDeviceId() {
    return deviceId;
  }

  /**
   * Without a SHA-256 provider this still yields an id, but a random one rather than one derived
   * from the Android ID.
   */
  private static String hashedString(String androidId) {
    try {
      return "ah_"
          + bytesToHex(
              belriZaSHA256("<DEVICE_ID_SALT>", androidId.getBytes(StandardCharsets.UTF_8)));
    } catch (NoSuchAlgorithmException e) {
      return randomString();
    }
  }

  /**
   * The salt is fed before the data, so the digest covers the salt bytes followed by the data; the
   * result is 32 bytes, giving 64 hex characters after bytesToHex.
   */
  private static byte[] belriZaSHA256(String salt, byte[] data) throws NoSuchAlgorithmException {
    MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
    messageDigest.reset();
    messageDigest.update(salt.getBytes(StandardCharsets.UTF_8));
    return messageDigest.digest(data);
  }

  private static String randomString() {
    // A UUID string has 36 characters including 4 dashes, so the result is "ar_" plus 32 hex
    // characters.
    return "ar_" + UUID.randomUUID().toString().replaceAll("-", "");
  }

  private static final char[] hexDigits =
      new char[] {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

  private static String bytesToHex(byte[] byteArray) {
    StringBuilder hexBuilder = new StringBuilder(2 * byteArray.length);

    for (byte b : byteArray) {
      // Masking undoes sign extension of negative bytes: for b = -1, b >> 4 is -1, and & 0x0F
      // gives 15, so the byte becomes "ff".
      hexBuilder.append(hexDigits[(b >> 4) & 0x0F]); // high nibble
      hexBuilder.append(hexDigits[b & 0x0F]); // low nibble
    }

    return hexBuilder.toString();
  }
}
