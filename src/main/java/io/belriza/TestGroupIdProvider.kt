/*
 * Holds one shared future for the test group id and starts TestGroupIdReaderTask through the sdk
 * only on the first request. Later requests get the same future until setTestGroupId replaces it
 * with a ready value.
 */
package io.belriza

import android.content.Context

internal class TestGroupIdProvider {
    /**
     * Null until the first request or set call, and then reused by every later request.
     */
    private var testGroupId: AsyncFuture<Int?>? = null

    /**
     * Synchronized, so concurrent first calls start only one read task.
     */
    @Synchronized
    fun  provideTestGroupIdFuture(
        context: Context,
        logger: Logger,
        sdk: BaseBelriZaSdk<*, *>,
        advertiserIdFuture: AsyncFuture<AdvertiserIdInfo?>
    ): AsyncFuture<Int?> {
        var localTestGroupId = this.testGroupId
        if (localTestGroupId == null) {
            localTestGroupId = sdk.executeAsFuture(
                TestGroupIdReaderTask(
                    context,
                    logger,
                    advertiserIdFuture,
                )
            )
            this.testGroupId = localTestGroupId
        }
        return localTestGroupId
    }


    /**
     * Replaces any pending or finished future, so later callers get this value without a read.
     */
    @Synchronized
    fun setTestGroupId(testGroupId: Int?) {
        this.testGroupId = ValueFuture(testGroupId)
    }
}
