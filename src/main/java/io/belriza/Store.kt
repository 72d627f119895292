/*
 * Keeps the attribution result, its timestamps, the test group and app version history in one
 * private preferences file named belriza-attribution. setAttributionFinished clears the file and
 * writes the whole result with format version 7. getStoredOutput only rebuilds a result when that
 * version and a non-empty user_id are present. The install and last app version keys, and the
 * first attribution time, are carried across each rewrite so that getAppVersionUpdateInfo and
 * getAttributionTimestamps keep their history. The other setters change single keys in place.
 */
package io.belriza

import android.content.Context
import android.content.SharedPreferences
import java.util.Date
import java.util.UUID
import org.json.JSONException
import org.json.JSONObject

object Store {
    /**
     * appVersionAtInstall is the first version seen and lastAppVersion is the version stored
     * before the current call, while kind compares that stored version with the current one.
     */
    class AppVersionUpdateInfo(val appVersionAtInstall: Long, val lastAppVersion: Long, val kind: AppVersionUpdateKind)

    enum class AppVersionUpdateKind {
        INSTALLED_APP,
        UPDATED_APP,
        NO_CHANGE
    }

    /**
     * Filled by the first getSharedPreferences call and reused afterwards, so contexts passed to
     * later calls are not used for the lookup.
     */
    private var sharePref: SharedPreferences? = null

    @JvmStatic
    fun setAttributionFinished(
        context: Context,
        response: AttributionResponse,
        testGroupId: Int?,
        sdkConfig: DTOAttributionOutputSdkConfig?,
    ) {
        // Values that must survive are read before the clear below wipes the file.
        getSharedPreferences(context).withIO { editor ->
            val appVersionAtInstall = editor.getLong("install_app_version", -1)
            val lastAppVersion = editor.getLong("last_app_version", -1)

            val now = System.currentTimeMillis()
            // The earliest attribution time is kept, and now is used only when there was no
            // earlier attribution, so the first and last times are then equal.
            val firstAttributionAt = editor.getLong("first_attribution_at", now)
            // A failed serialization is stored as an empty string, which both readers treat as
            // having no config.
            val sdkConfigSerialized = try {
                sdkConfig?.toJSON(Formatter())?.toString() ?: ""
            } catch (e: JSONException) {
                ""
            }

            // clear() also drops optional keys from an earlier result, such as an old source_id,
            // when the new response lacks them. Version 7 is the value getStoredOutput requires.
            val ed = editor.edit().clear().putInt("version", 7)
                .putBoolean("is_create_finished", true)
                .putString("user_id", response.userId.toString())
                .putString("install_id", response.installId.toString())
                .putString("user_type", response.userType)
                .putInt("campaign_id", response.campaign.id)
                .putString("campaign_name", response.campaign.name)
                .putString("campaign_type", response.campaign.type)
                .putBoolean("campaign_organic", response.campaign.isOrganic)
                .putString("type", response.type)
                .putInt("channel_id", response.channel.id)
                .putString("channel_name", response.channel.name)
                .putBoolean("channel_incent", response.channel.isIncent)
                .putInt("network_id", response.network.id)
                .putString("network_name", response.network.name)
                .putLong("created_at", response.createdAt.time)
                .putLong("first_attribution_at", firstAttributionAt)
                .putLong("last_attribution_at", now)
                .putLong("last_open_at", now)
                .putInt("test_group", testGroupId ?: -1)
                .putString("sdk_config", sdkConfigSerialized)
                .putBoolean("redownload", response.redownload)
            // Optional fields are written only when present, so an absent key reads back as null.
            if (response.sourceId != null) {
                ed.putString("source_id", response.sourceId)
            }
            if (response.sourceBundleId != null) {
                ed.putString("source_bundle_id", response.sourceBundleId)
            }

            if (response.sourcePlacement != null) {
                ed.putString("source_placement", response.sourcePlacement)
            }

            if (response.adsetId != null) {
                ed.putString("adset_id", response.adsetId)
            }
            val recruiter = response.recruiter
            // The recruiter is written as four keys, but getStoredOutput restores it only when
            // recruiter_advertiser_id is non-empty.
            if (recruiter != null) {
                ed.putString("recruiter_advertiser_id", recruiter.advertiserId)
                    .putString("recruiter_user_id", recruiter.userId)
                    .putString("recruiter_package_id", recruiter.packageId)
                    .putString("recruiter_platform", recruiter.platform)
            }

            // The version history read before the clear is written back here.
            if (appVersionAtInstall != -1L) {
                ed.putLong("install_app_version", appVersionAtInstall)
            }
            if (lastAppVersion != -1L) {
                ed.putLong("last_app_version", lastAppVersion)
            }
            ed.apply()
        }
    }

    @JvmStatic
    fun getAttributionTimestamps(context: Context): AttributionTimestamps? {
        // Returns null until a first attribution has been stored. Each later time falls back to
        // the one before it, so lastOpenAt defaults to lastAttributionAt, which defaults to
        // firstAttributionAt.
        return getSharedPreferences(context).withIO { pref ->
            val firstAttributionAt = pref.getLong("first_attribution_at", -1)
            if (firstAttributionAt == -1.toLong()) {
                null
            } else {
                val lastAttributionAt = pref.getLong("last_attribution_at", firstAttributionAt)
                val lastOpenAt = pref.getLong("last_open_at", lastAttributionAt)
                AttributionTimestamps(firstAttributionAt, lastAttributionAt, lastOpenAt)
            }
        }
    }

    @JvmStatic
    fun setLastOpen(context: Context) {
        val now = System.currentTimeMillis()
        // Overwrites only last_open_at, and setAttributionFinished resets it to the attribution
        // time.
        getSharedPreferences(context).putLongIO("last_open_at", now)
    }

    @JvmStatic
    fun getUserId(context: Context): String? {
        return getSharedPreferences(context).getStringIO("user_id", null)
    }

    @JvmStatic
    fun setUserId(context: Context, userId: String?) {
        getSharedPreferences(context).putStringIO("user_id", userId)
    }

    @JvmStatic
    fun setInstallId(context: Context, installId: String?) {
        getSharedPreferences(context).putStringIO("install_id", installId)
    }

    @JvmStatic
    fun getInstallId(context: Context): String? {
        return getSharedPreferences(context).getStringIO("install_id", null)
    }

    @JvmStatic
    fun setTestGroupId(context: Context, testGroupId: Int?) {
        // null is stored as -1, the same encoding setAttributionFinished uses.
        getSharedPreferences(context).putIntIO("test_group", testGroupId ?: -1)
    }

    @JvmStatic
    fun getTestGroupId(context: Context): TestGroupIdReaderTask.TestGroupId? {
        return getSharedPreferences(context).withIO { pref ->
            val contains = pref.contains("test_group")
            if (!contains) {
                null
            } else {
                val testGroupId = pref.getInt("test_group", -1)
                TestGroupIdReaderTask.TestGroupId(if (testGroupId == -1) null else testGroupId)
            }
        }
    }

    @JvmStatic
    fun getStoredOutput(context: Context): AttributionOutput? {
        return getSharedPreferences(context).withIO { pref ->
            val userId = pref.getString("user_id", "")
            val version = pref.getInt("version", 0)
            // Data without the format version 7 or without a user id is not read at all, and null
            // is returned.
            if (TextUtils.isNullOrEmpty(userId) || version != 7) {
                null
            } else {
                val installId = pref.getString("install_id", "")
                val userType = pref.getString("user_type", "")
                val campaignId = pref.getInt("campaign_id", 0)
                val campaignName = pref.getString("campaign_name", "")
                val campaignType = pref.getString("campaign_type", "")
                val campaignOrganic = pref.getBoolean("campaign_organic", false)
                val type = pref.getString(
                    "type",
                    null
                )
                val channelId = pref.getInt("channel_id", 0)
                val channelName = pref.getString("channel_name", "")
                val channelIncent = pref.getBoolean("channel_incent", false)
                val networkId = pref.getInt("network_id", 0)
                val networkName = pref.getString("network_name", "")
                val sourceId = pref.getString("source_id", null)
                val sourceBundleId = pref.getString("source_bundle_id", null)
                val sourcePlacement = pref.getString("source_placement", null)
                val adsetId = pref.getString("adset_id", null)
                val recruiterAdvertiserId = pref.getString("recruiter_advertiser_id", null)
                val recruiterUserId = pref.getString("recruiter_user_id", "")
                val recruiterPackageId = pref.getString("recruiter_package_id", "")
                val recruiterPlatform = pref.getString("recruiter_platform", "")
                // Falls back to the read time when created_at is missing.
                val createdAt = pref.getLong("created_at", System.currentTimeMillis())
                val redownload = pref.getBoolean("redownload", false)
                val storedJson = pref.getString("sdk_config", "")
                // Malformed JSON here gives a null config and does not stop the rest of the output
                // from being built.
                val sdkConfig = try {
                    if (storedJson.isNullOrEmpty()) null else DTOAttributionOutputSdkConfig(
                        JSONObject(storedJson)
                    )
                } catch (e: JSONException) {
                    null
                }
                // userId and installId must hold UUID text, because UUID.fromString throws on any
                // other string, including the empty default for install_id.
                val response = AttributionResponseImpl(
                    UUID.fromString(userId),
                    UUID.fromString(installId),
                    userType ?: "",
                    AttributionResponseImpl.CampaignImpl(
                        campaignId,
                        campaignName ?: "",
                        campaignType ?: "",
                        campaignOrganic
                    ),
                    type ?: "",
                    AttributionResponseImpl.ChannelImpl(
                        channelId,
                        channelName ?: "",
                        channelIncent
                    ),
                    AttributionResponseImpl.NetworkImpl(
                        networkId,
                        networkName ?: ""
                    ),
                    sourceId.takeIf { !TextUtils.isNullOrEmpty(sourceId) },
                    sourceBundleId.takeIf { !TextUtils.isNullOrEmpty(sourceBundleId) },
                    sourcePlacement.takeIf { !TextUtils.isNullOrEmpty(sourcePlacement) },
                    adsetId.takeIf { !TextUtils.isNullOrEmpty(adsetId) },
                    if (TextUtils.isNullOrEmpty(recruiterAdvertiserId)) null else AttributionResponseImpl.RecruiterImpl(
                        recruiterAdvertiserId ?: "",
                        recruiterUserId ?: "",
                        recruiterPackageId ?: "",
                        recruiterPlatform ?: ""
                    ),
                    Date(createdAt),
                    redownload,
                )
                // -1 means no test group and becomes null below.
                val testGroupId = pref.getInt("test_group", -1)
                AttributionOutput(
                    response = response,
                    error = null,
                    testGroupId = testGroupId.takeIf { it != -1 },
                    sdkConfig = sdkConfig,
                    isFromCache = false,
                )
            }
        }
    }

    /**
     * Unlike getStoredOutput, a malformed stored JSON here throws JSONException to the caller, and
     * an empty or missing value gives null.
     */
    @JvmStatic
    @Throws(JSONException::class)
    fun getStoredSdkConfig(context: Context): DTOAttributionOutputSdkConfig? {
        val storedJson = getSharedPreferences(context).getStringIO("sdk_config", "")
        return if (storedJson.isNullOrEmpty()) null else DTOAttributionOutputSdkConfig(JSONObject(storedJson))
    }

    /**
     * Opens the file once and caches it in sharePref for every later call.
     */
    private fun getSharedPreferences(context: Context): SharedPreferences {
        var pref = sharePref
        if (pref == null) {
            pref = context.getSharePrefIO(
                "belriza-attribution",
                Context.MODE_PRIVATE
            )
            sharePref = pref
        }
        return pref
    }

    @JvmStatic
    fun getAppVersionUpdateInfo(context: Context, appVersion: Long): AppVersionUpdateInfo {
        // Also records appVersion as the last seen version on every call. For example, a first
        // call with 10 returns INSTALLED_APP(10, 10). A later call with 10 returns NO_CHANGE. A
        // call with 11 then returns UPDATED_APP(10, 10, kind) and stores 11, so the next call with
        // 11 returns NO_CHANGE.
        return getSharedPreferences(context).withIO { pref ->
            val appVersionAtInstall = pref.getLong("install_app_version", -1)
            if (appVersionAtInstall == -1.toLong()) {
                pref.edit().putLong("install_app_version", appVersion)
                    .putLong(
                        "last_app_version",
                        appVersion
                    ).apply()
                AppVersionUpdateInfo(
                    appVersion,
                    appVersion,
                    AppVersionUpdateKind.INSTALLED_APP
                )
            } else {
                // Falls back to the install version if no last version was stored.
                val lastAppVersion = pref.getLong("last_app_version", appVersionAtInstall)
                pref.edit().putLong("last_app_version", appVersion).apply()
                AppVersionUpdateInfo(
                    appVersionAtInstall,
                    lastAppVersion,
                    if (lastAppVersion == appVersion) AppVersionUpdateKind.NO_CHANGE else AppVersionUpdateKind.UPDATED_APP
                )
            }
        }
    }
}
