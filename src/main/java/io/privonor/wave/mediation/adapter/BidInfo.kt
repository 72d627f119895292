package io.privonor.wave.mediation.adapter

/**
 * A network's bid token for the next ad request; null when the network bids without one.
 */
data class BidInfo(val token: String?)
