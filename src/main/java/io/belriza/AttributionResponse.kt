/*
 * This interface describes a parsed attribution answer, with nested interfaces that group the
 * campaign, channel, network and recruiter fields. Campaign, channel, network and createdAt are
 * non-null, while the source fields, adsetId and recruiter may be absent.
 */
package io.belriza

import java.util.Date
import java.util.UUID

/**
 * Who the user is and where the install came from, as the attribution server answered.
 */
interface AttributionResponse {
    val userId: UUID
    val installId: UUID
    val userType: String
    val campaign: Campaign
    val type: String
    val channel: Channel
    val network: Network
    val sourceId: String?
    val sourceBundleId: String?
    val sourcePlacement: String?
    val adsetId: String?
    val recruiter: Recruiter?
    val createdAt: Date
    val redownload: Boolean

    interface Campaign {
        val id: Int
        val name: String
        val type: String
        val isOrganic: Boolean
    }

    interface Channel {
        val id: Int
        val name: String
        val isIncent: Boolean
    }

    interface Network {
        val id: Int
        val name: String
    }

    /**
     * recruiter is null when there is none, but when present all four of its fields are non-null.
     */
    interface Recruiter {
        val advertiserId: String
        val userId: String
        val packageId: String
        val platform: String
    }
}
