/*
 * AttributionResponseImpl implements AttributionResponse and its nested interfaces as data
 * classes, so two responses built from equal values are equal, hash alike and print their fields.
 * Each nested Impl class implements the interface of the same role, and the outer class holds them
 * by their Impl types.
 */
package io.belriza

import java.util.Date
import java.util.UUID

/**
 * The overrides narrow campaign, channel, network and recruiter to the Impl classes. Generated
 * equals and copy therefore work on whole nested values, and a caller must pass Impl instances
 * rather than other implementations.
 */
data class AttributionResponseImpl(
    override val userId: UUID,
    override val installId: UUID,
    override val userType: String,
    override val campaign: CampaignImpl,
    override val type: String,
    override val channel: ChannelImpl,
    override val network: NetworkImpl,
    override val sourceId: String?,
    override val sourceBundleId: String?,
    override val sourcePlacement: String?,
    override val adsetId: String?,
    override val recruiter: RecruiterImpl?,
    override val createdAt: Date,
    override val redownload: Boolean,
) : AttributionResponse {
    data class CampaignImpl(
        override val id: Int,
        override val name: String,
        override val type: String,
        override val isOrganic: Boolean
    ) : AttributionResponse.Campaign

    data class ChannelImpl(
        override val id: Int,
        override val name: String,
        override val isIncent: Boolean
    ) : AttributionResponse.Channel

    data class NetworkImpl(override val id: Int, override val name: String) : AttributionResponse.Network

    data class RecruiterImpl(
        override val advertiserId: String,
        override val userId: String,
        override val packageId: String,
        override val platform: String
    ) : AttributionResponse.Recruiter
}
