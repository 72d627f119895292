package io.privonor.wave

import io.privonor.wave.sdk.UserAcquisitionParameters
import java.util.UUID

/**
 * The user's data as the app gives it (external id, gender, birth year, user acquisition) and
 * the SDK's own ids, kept in the SDK's preferences.
 */
class UserRepository(@JvmField val preferences: AppPreferences) {

    /** The SDK's id of this installation: made once, then read back on every start. */
    @JvmField
    @Suppress("UNCHECKED_CAST")
    val userId: Lazy<String> = lazy(UserIdLoader(this) as () -> String)

    fun loadUser(): String =
        preferences.getPreferences().getString(USER_ID, null)
            ?: UUID.randomUUID().toString().also { preferences.put(it, USER_ID) }

    /** A new id for each process, so the server can tell sessions apart. */
    @JvmField
    val userSessionIdLazy: Lazy<String> = lazy { UUID.randomUUID().toString() }

    fun getUserInfo(): UserInfo {
        val prefs = preferences.getPreferences()
        val yob = prefs.getInt("io.privonor.wave.USER_YOB", -1)
        return UserInfo(
            id = userId.value,
            yob = yob.takeIf { it >= 0 },
            gender = prefs.getString("io.privonor.wave.USER_GENDER", null),
            // The app's own id of its user rides in the ext, apart from the SDK's id.
            ext = prefs.getString("io.privonor.wave.EXTERNAL_USER_ID", null)?.let { ExtInfo(externalUserId = it) },
        )
    }

    fun getUserAcquisitionParameters(): UserAcquisitionParameters? {
        val prefs = preferences.getPreferences()
        val channel = prefs.getString("io.privonor.wave.UA_PARAMETERS_CHANNEL", null)
        val network = prefs.getString("io.privonor.wave.UA_PARAMETERS_NETWORK", null)
        val subId = prefs.getString("io.privonor.wave.UA_PARAMETERS_SUBID", null)
        val installedAt = prefs.getLong("io.privonor.wave.UA_PARAMETERS_INSTALLEDAT", -1L)
        if (channel == null && network == null && subId == null && installedAt < 0L) {
            return null
        }
        return UserAcquisitionParameters(channel, network, subId, if (installedAt < 0L) null else java.util.Date(installedAt))
    }

    private companion object {
        const val USER_ID = "io.privonor.wave.USER_ID"
    }
}
