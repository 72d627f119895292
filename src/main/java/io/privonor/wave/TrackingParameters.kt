/*
 * Bundles the tracking data for one ad into an immutable proto2 message. It has seven required
 * sub-messages, from auction through app, and eight optional fields that default to null, with
 * unknownFields defaulting to empty. The companion ADAPTER encodes and decodes it, and CREATOR
 * parcels it through the same adapter. equals, hashCode and toString cover every field in
 * declaration order. Each treats a null optional the same way: it equals only null, hashes as 0
 * and is left out of the text.
 */
package io.privonor.wave

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Syntax
import okio.ByteString

/**
 * Tracking parameters of an ad.
 *
 * @property auction Auction parameters.
 * @property sdk Privonor SDK information.
 * @property session Session information.
 * @property user User information.
 * @property device Device information.
 * @property campaign Campaign information.
 * @property app App information.
 * @property placement Placement information.
 * @property isTestUser Whether the current user is a test user.
 * @property experiment Experiment information.
 * @property extra Extra tracking information.
 * @property realisticTesting Whether we are in realistic testing mode.
 * @property wrapper Wrapper information.
 * @property ua User Agent
 * @property experiments Experiments information.
 * @property unknownFields Fields unknown to this message's schema.
 */
class TrackingParameters(
    @JvmField val auction: Auction2,
    @JvmField val sdk: SdkInfo,
    @JvmField val session: Session,
    @JvmField val user: UserInfo,
    @JvmField val device: Device,
    @JvmField val campaign: Campaign2,
    @JvmField val app: App,
    @JvmField val placement: Placement? = null,
    @JvmField val isTestUser: Boolean? = null,
    @JvmField val experiment: Experiment2? = null,
    @JvmField val extra: Extra? = null,
    @JvmField val realisticTesting: Boolean? = null,
    @JvmField val wrapper: Wrapper? = null,
    @JvmField val ua: UserAgent? = null,
    @JvmField val experiments: Experiments? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<TrackingParameters, Nothing>(ADAPTER, unknownFields) {

    /**
     * Always throws, so a changed copy is built with the constructor, whose defaults let callers
     * pass only the required fields.
     */
    override fun newBuilder(): Nothing {
        throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
    }

    /**
     * Compares unknownFields first, then each field in declaration order, and returns false at the
     * first mismatch.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is TrackingParameters) return false
        if (unknownFields != other.unknownFields) return false
        if (auction != other.auction) return false
        if (sdk != other.sdk) return false
        if (session != other.session) return false
        if (user != other.user) return false
        if (device != other.device) return false
        if (campaign != other.campaign) return false
        if (app != other.app) return false
        if (placement != other.placement) return false
        if (isTestUser != other.isTestUser) return false
        if (experiment != other.experiment) return false
        if (extra != other.extra) return false
        if (realisticTesting != other.realisticTesting) return false
        if (wrapper != other.wrapper) return false
        if (ua != other.ua) return false
        if (experiments != other.experiments) return false
        return true
    }

    /**
     * The result is cached in the inherited hashCode field. A cached 0 reads as not yet computed,
     * so a computed result of 0 is redone on each call.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result != 0) return result
        result = unknownFields.hashCode()
        result = result * 37 + auction.hashCode()
        result = result * 37 + sdk.hashCode()
        result = result * 37 + session.hashCode()
        result = result * 37 + user.hashCode()
        result = result * 37 + device.hashCode()
        result = result * 37 + campaign.hashCode()
        result = result * 37 + app.hashCode()
        // A null optional adds 0, but the step still multiplies by 37, so the field's position
        // still counts. For example, with a running result of 10, a null placement gives 370,
        // while a placement hashing to 4 gives 374.
        result = result * 37 + (placement?.hashCode() ?: 0)
        result = result * 37 + (isTestUser?.hashCode() ?: 0)
        result = result * 37 + (experiment?.hashCode() ?: 0)
        result = result * 37 + (extra?.hashCode() ?: 0)
        result = result * 37 + (realisticTesting?.hashCode() ?: 0)
        result = result * 37 + (wrapper?.hashCode() ?: 0)
        result = result * 37 + (ua?.hashCode() ?: 0)
        result = result * 37 + (experiments?.hashCode() ?: 0)
        hashCode = result
        return result
    }

    override fun toString(): String {
        // Required fields are always listed. Optional fields appear only when non-null, under
        // snake_case labels.
        val result = mutableListOf<String>()
        result += """auction=$auction"""
        result += """sdk=$sdk"""
        result += """session=$session"""
        result += """user=$user"""
        result += """device=$device"""
        result += """campaign=$campaign"""
        result += """app=$app"""
        // An unset optional is left out entirely rather than printed as null, so a message with
        // only its required fields shows seven entries.
        if (placement != null) result += """placement=$placement"""
        if (isTestUser != null) result += """is_test_user=$isTestUser"""
        if (experiment != null) result += """experiment=$experiment"""
        if (extra != null) result += """extra=$extra"""
        if (realisticTesting != null) result += """realistic_testing=$realisticTesting"""
        if (wrapper != null) result += """wrapper=$wrapper"""
        if (ua != null) result += """ua=$ua"""
        if (experiments != null) result += """experiments=$experiments"""
        return result.joinToString(prefix = "TrackingParameters{", separator = ", ", postfix = "}")
    }

    companion object {
        /**
         * Uses proto2 syntax, under which optional fields can be absent rather than holding a
         * default value; this matches the nullable properties above.
         */
        @JvmField
        val ADAPTER = TrackingParametersAdapter(
            FieldEncoding.LENGTH_DELIMITED,
            TrackingParameters::class,
            Syntax.PROTO_2
        )

        /**
         * Declared after ADAPTER because companion initializers run top to bottom and this one
         * reads ADAPTER.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<TrackingParameters> = AndroidMessage.newCreator(ADAPTER)
    }
}
