package io.privonor.wave.mediation

import io.privonor.wave.mediation.adapter.AdapterBidInfoFailureException
import io.privonor.wave.mediation.adapter.AdapterBidInfoListener
import io.privonor.wave.mediation.adapter.BidInfo
import io.privonor.wave.threading.cpuExecutor

/**
 * At most one outcome is delivered. The first of onAvailable, onFailure or the timeout wins, and
 * later calls are dropped.
 */
internal abstract class StateFullAdapterBidInfoListener(timeout: Long) : AdapterBidInfoListener {
    private var active = true

    init {
        // Report a timeout failure unless a result arrived first
        cpuExecutor(timeout) {
            onFailure(AdapterBidInfoFailureException.Timeout)
        }
    }

    /**
     * Calling this early also silences any later result, including the timeout.
     */
    fun deActive() {
        active = false
    }

    fun isActive(): Boolean = active

    final override fun onAvailable(bidInfo: BidInfo) {
        if (!isActive()) {
            return
        }
        deActive()
        success(bidInfo)
    }

    final override fun onFailure(exception: AdapterBidInfoFailureException) {
        if (!isActive()) {
            return
        }
        deActive()
        failure(exception)
    }

    abstract fun failure(exception: AdapterBidInfoFailureException)
    abstract fun success(bidInfo: BidInfo)
}
