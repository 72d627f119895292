package io.belriza

import android.content.Context

/**
 * Reads the test group the attribution stored. The advertiser id future is the provider's
 * argument; the stored group does not depend on it.
 */
class TestGroupIdReaderTask(
    private val context: Context,
    private val logger: Logger,
    private val advertiserIdFuture: AsyncFuture<AdvertiserIdInfo?>
) : Task<Int?> {
    override suspend fun execute(): Int? = Store.getTestGroupId(context)?.testGroupId

    /** A stored group; testGroupId is null when the user is in none. */
    class TestGroupId(val testGroupId: Int?)
}
