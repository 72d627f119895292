/*
 * Delivers at most one outcome per listener. The first of onAvailable, onFailure or the timeout
 * failure set up at construction is forwarded to success or failure, and all later calls are
 * ignored.
 */
package io.privonor.wave.mediation

import io.privonor.wave.mediation.adapter.AdapterBidInfoFailureException
import io.privonor.wave.mediation.adapter.AdapterBidInfoListener
import io.privonor.wave.mediation.adapter.BidInfo
import io.privonor.wave.threading.cpuExecutor
import java.util.concurrent.atomic.AtomicBoolean

internal abstract class StateFullAdapterBidInfoListener(timeout: Long) : AdapterBidInfoListener {
    /**
     * compareAndSet on this flag lets only one caller win when a result and the timeout race.
     */
    private val active = AtomicBoolean(true)

    init {
        // Report a timeout failure unless a result arrived first
        cpuExecutor(timeout) {
            onFailure(AdapterBidInfoFailureException.Timeout)
        }
    }

    /**
     * After this call, later callbacks and the timeout do nothing and neither success nor failure
     * runs.
     */
    fun deActive() {
        active.set(false)
    }

    fun isActive(): Boolean = active.get()

    final override fun onAvailable(bidInfo: BidInfo) {
        if (!active.compareAndSet(true, false)) {
            return
        }
        success(bidInfo)
    }

    final override fun onFailure(exception: AdapterBidInfoFailureException) {
        if (!active.compareAndSet(true, false)) {
            return
        }
        failure(exception)
    }

    abstract fun failure(exception: AdapterBidInfoFailureException)
    abstract fun success(bidInfo: BidInfo)
}
