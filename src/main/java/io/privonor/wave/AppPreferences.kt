package io.privonor.wave

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import java.util.concurrent.ConcurrentSkipListSet

/**
 * A helper class for managing SharedPreferences with type-safe operations.
 * Supports storage of basic types and Protobuf messages.
 */
class AppPreferences(context: Application) {

    @JvmField
    val context: Context = context

    @JvmField
    val preferencesLazy: Lazy<SharedPreferences> = lazy(SharedPreferencesFactory(this))

    fun getPreferences(): SharedPreferences = preferencesLazy.value

    /**
     * Removes a key from the preferences.
     *
     * @param key The key to remove.
     */
    fun remove(key: String) {
        getPreferences().edit {
            remove(key)
        }
    }

    /**
     * The value type decides which setter is used. A null value or an unlisted type throws
     * IllegalArgumentException. Each branch applies its own edit.
     */
    fun put(value: Any?, key: String) {
        val sharedPreferences = getPreferences()
        when (value) {
            is String -> sharedPreferences.edit { putString(key, value) }
            is Int -> sharedPreferences.edit { putInt(key, value) }
            is Boolean -> sharedPreferences.edit { putBoolean(key, value) }
            is Float -> sharedPreferences.edit { putFloat(key, value) }
            is Long -> sharedPreferences.edit { putLong(key, value) }
            is Set<*> -> sharedPreferences.edit { putStringSet(key, value as Set<String>) }
            is WireMessage -> sharedPreferences.edit { putString(key, value.toJsonString()) }
            else -> throw IllegalArgumentException("Unsupported type: ${value?.javaClass?.simpleName}")
        }
    }

    /** put of a string set, under the name the billing store calls. */
    fun putStringSet(value: Set<String>, key: String) = put(value, key)

    /** put, under the name the sdk actions call. */
    fun save(value: Any?, key: String) = put(value, key)

    fun removeAll(vararg keys: String) {
        // All keys go into one editor, and commit writes them synchronously so the result can be
        // checked.
        val editor = getPreferences().edit()
        keys.forEach { key ->
            editor.remove(key)
        }
        val success = editor.commit()
        if (!success) {
            // Failure is reported through ServiceLocator only after initialisation. Otherwise only
            // an info hint is logged.
            if (ServiceLocator.isInitialized()) {
                CrashReporter.log(
                    ServiceLocator.sentryReporter.value, "Error removing keys",
                    Exception(),
                    extras = mapOf(
                        "keys" to keys.joinToString(";")
                    )
                )
            } else {
                WaveLogger.logInfo("Please make sure you call PrivonorWave.initialize(applicationContext);")
            }
        }
    }

    /**
     * Checks if a key exists in the preferences.
     *
     * @param key The key to check.
     * @return True if the key exists, false otherwise.
     */
    fun contains(key: String): Boolean = getPreferences().contains(key)

    /**
     * Retrieves a value from preferences using an adapter for deserialization.
     * Returns null if deserialization fails.
     */
    fun <T : WireMessage> get(adapter: JsonConvertible<T>, key: String): T? {
        // Any exception, including a stored value that is not a String, is logged and turned into
        // null rather than thrown.
        try {
            with(getPreferences()) {
                @Suppress("UNCHECKED_CAST")
                val json = when (String::class) {
                    String::class -> getString(key, null) as String?
                    Int::class -> getInt(key, -1) as String?
                    Boolean::class -> getBoolean(key, false) as String?
                    Float::class -> getFloat(key, -1f) as String?
                    Long::class -> getLong(key, -1L) as String?
                    Set::class -> ConcurrentSkipListSet(
                        getStringSet(key, emptySet())
                    ) as String?

                    else -> throw IllegalArgumentException(
                        "Unsupported type: ${String::class.simpleName}"
                    )
                }
                // A missing key yields null without calling the adapter.
                return json?.let(adapter::fromJson)
            }
        } catch (e: Exception) {
            WaveLogger.logTrace("Cached object deserialization error")
            return null
        }
    }
}
