/*
 * Persists TCF consent data in one SharedPreferences file, opened lazily through PrefsProvider on
 * first use. Each setter writes a single key through the KTX edit extension, which applies
 * asynchronously by default. Additional vendors are stored as one comma-separated "id:enabled"
 * string, and getAdditionalVendors parses that string back into a map.
 */
package io.privonor.wave

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit

class ConsentPreferencesStore(context: Application) {
    @JvmField val context: Context = context

    /**
     * The name follows the form Android uses for an app's default shared preferences file.
     */
    @JvmField val prefsName = context.packageName + "_preferences"

    val preferences: SharedPreferences by lazy(PrefsProvider(this) as () -> SharedPreferences)

    /**
     * The key is the standard IAB TCF key that other ad SDKs read.
     */
    fun saveTcString(tcString: String) = preferences.edit {
        putString("IABTCF_TCString", tcString)
    }

    fun getTcString(): String? {
        return preferences.getString("IABTCF_TCString", null)
    }

    /**
     * Only String, Int and Boolean values are written; anything else, null included, is ignored
     * and leaves the existing key untouched.
     */
    fun saveValue(key: AdTypeEnum, value: Any?) {
        when (value) {
            is String -> preferences.edit {
                putString(key.prefKey, value)
            }

            is Int -> preferences.edit {
                putInt(key.prefKey, value)
            }

            is Boolean -> preferences.edit {
                putBoolean(key.prefKey, value)
            }

            else -> {}
        }
    }

    fun saveTcfModel(tcfModel: TcfModel) {
        // Serialization or write failures are logged and reported, never thrown. They are reported
        // only once ServiceLocator is initialized.
        try {
            preferences.edit {
                putString("io.privonor_TCF_MODEL", tcfModel.toJsonString())
            }
        } catch (e: Exception) {
            WaveLogger.log("tryOptional WARNING", 4)
            if (ServiceLocator.isInitialized()) {
                ServiceLocator.errorReporter.value.reportThrowable("TRY_OPTIONAL", e, LogLevel.WARNING, emptyMap())
            } else {
                WaveLogger.logError("Please make sure you call PrivonorWave.initialize(applicationContext);")
            }
        }
    }

    fun saveConfigVersion(version: Int) = preferences.edit {
        putInt("io.privonor_CURRENT_CONFIG_VERSION", version)
    }

    fun setTcfConfigReceived(received: Boolean) = preferences.edit {
        putBoolean("io.privonor_TCF_CONFIG_RECEIVED", received)
    }

    fun saveNeedToShowConsent(shouldShow: Boolean) = preferences.edit {
        putBoolean("io.privonor_NEED_TO_SHOW_UPDATED_CONSENT_SCREEN", shouldShow)
    }

    /**
     * Vendors flagged isGoogle are left out. For example, id 5 enabled plus a Google vendor stores
     * "5:true". A null map writes null, which removes the key. An empty map stores "", which reads
     * back as empty.
     */
    fun saveAdditionalVendors(vendorsMap: Map<String, AdditionalVendor>?) {
        preferences.edit {
            val raw = if (vendorsMap != null) {
                vendorsMap.filterValues { vendor ->
                    !vendor.isGoogle
                }
                    .map { entry ->
                        "${entry.value.id}:${entry.value.enabled}"
                    }.joinToString(",")
            } else null
            putString("io.privonor_ADDITIONAL_VENDORS_CONSENTS", raw)
        }
    }

    // The additional vendors' consents as the ad request carries them, e.g. "5" to "true".
    fun getConsentMap(): Map<String, String> =
        getAdditionalVendors().map { (id, enabled) -> id.toString() to enabled.toString() }.toMap()

    /**
     * "5:true,7:false" parses to {5=true, 7=false}. Ids that aren't integers throw
     * NumberFormatException, and an entry without ":" throws IndexOutOfBoundsException. toBoolean
     * gives true only for "true" in any case, and with duplicate ids the last one wins.
     */
    fun getAdditionalVendors(): Map<Int, Boolean> {
        val raw =
            preferences.getString("io.privonor_ADDITIONAL_VENDORS_CONSENTS", null)

        return if (!raw.isNullOrEmpty()) {
            val list = raw.split(",").map {
                it.split(":")
            }.map {
                it[0].toInt() to it[1].toBoolean()
            }
            list.toMap()
        } else {
            mapOf()
        }
    }
}
