/*
 * Reads VersionInfo's static BUILD_UNIX_TIME field by reflection, returning 0 if it is missing or
 * unreadable.
 */
package io.privonor.wave

import com.ironsource.mediationsdk.config.VersionInfo

object BuildUnixTimeProvider : () -> Long {

    @Suppress("SwallowedException")
    override fun invoke(): Long = try {
        @Suppress("UNCHECKED_CAST")
        VersionInfo::class.java.getField("BUILD_UNIX_TIME").get(null) as Long
    } catch (e: Exception) {
        0L
    }
}
