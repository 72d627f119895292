package io.belriza

/**
 * The IP version a claim is fetched over; each reports its request duration under its own metric.
 */
enum class IPProtocol(val claimDurationMetric: String) {
    IPV4("ipv4_claim_duration"),
    IPV6("ipv6_claim_duration")
}
