/*
 * Carries the answer to an ad request as an immutable Wire protobuf message. It holds a required
 * bid response, request id and placement, followed by optional flags, experiment data, pricing, UI
 * options and per-network parameter messages. Construction rejects more than one network-parameter
 * field being set. equals, hashCode and toString walk the fields in declaration order, with the
 * hash cached in the base class. The companion ADAPTER, passed to the base constructor, handles
 * the wire format, and CREATOR parcels through it.
 */
package io.privonor.wave

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Syntax
import com.squareup.wire.internal.countNonNull
import okio.ByteString

class RequestAdResponse(
    @JvmField
    val bidResponse: BidResponse,
    @JvmField
    val requestId: String,
    @JvmField
    val placement: Placement,
    @JvmField
    val isTestUser: Boolean? = null,
    @JvmField
    val experiment: Experiment2? = null,
    @JvmField
    val extra: Extra? = null,
    @JvmField
    val bannerRefreshRateSeconds: Long? = null,
    @JvmField
    val realisticTesting: Boolean? = null,
    @JvmField
    val mintegral: PlacementUnitParams? = null,
    @JvmField
    val meta: PlacementParams? = null,
    @JvmField
    val vungle: VungleParams? = null,
    @JvmField
    val pangle: PangleParams? = null,
    @JvmField
    val experiments: Experiments? = null,
    @JvmField
    val uiOptions: UiOptions? = null,
    @JvmField
    val price: Price? = null,
    @JvmField
    val skoverlay: SkOverlay? = null,
    @JvmField
    val autostore: AutostoreMessage? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<RequestAdResponse, Nothing>(ADAPTER, unknownFields) {
    /**
     * Setting two or more of mintegral, meta, vungle and pangle throws IllegalArgumentException
     * before the object exists. For example, mintegral and pangle together give a count of 2. All
     * four null is allowed, so readers must handle a response with no network parameters.
     */
    init {
        require(countNonNull(mintegral, meta, vungle, pangle) <= 1) {
            "At most one of mintegral, meta, vungle, pangle may be non-null"
        }
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is RequestAdResponse) return false
        // After the unknown bytes, every field is compared in declaration order and the check
        // stops at the first mismatch.
        if (unknownFields != other.unknownFields) return false
        if (bidResponse != other.bidResponse) return false
        if (requestId != other.requestId) return false
        if (placement != other.placement) return false
        if (isTestUser != other.isTestUser) return false
        if (experiment != other.experiment) return false
        if (extra != other.extra) return false
        if (bannerRefreshRateSeconds != other.bannerRefreshRateSeconds) return false
        if (realisticTesting != other.realisticTesting) return false
        if (mintegral != other.mintegral) return false
        if (meta != other.meta) return false
        if (vungle != other.vungle) return false
        if (pangle != other.pangle) return false
        if (experiments != other.experiments) return false
        if (uiOptions != other.uiOptions) return false
        if (price != other.price) return false
        if (skoverlay != other.skoverlay) return false
        if (autostore != other.autostore) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode
        // A cached 0 means not yet computed, so a hash that really is 0 is recomputed on each
        // call. Each field is added and then multiplied by 37, except autostore, which is only
        // added. The required fields skip null checks, requestId is folded through
        // HashCodeCombiner, and Int overflow wraps.
        if (result == 0) {
            result = unknownFields.hashCode() * 37
            result = (bidResponse.hashCode() + result) * 37
            result = HashCodeCombiner.combine(requestId, result, 37)
            result = (placement.hashCode() + result) * 37
            result = (result + (isTestUser?.hashCode() ?: 0)) * 37
            result = (result + (experiment?.hashCode() ?: 0)) * 37
            result = (result + (extra?.hashCode() ?: 0)) * 37
            result = (result + (bannerRefreshRateSeconds?.hashCode() ?: 0)) * 37
            result = (result + (realisticTesting?.hashCode() ?: 0)) * 37
            result = (result + (mintegral?.hashCode() ?: 0)) * 37
            result = (result + (meta?.hashCode() ?: 0)) * 37
            result = (result + (vungle?.hashCode() ?: 0)) * 37
            result = (result + (pangle?.hashCode() ?: 0)) * 37
            result = (result + (experiments?.hashCode() ?: 0)) * 37
            result = (result + (uiOptions?.hashCode() ?: 0)) * 37
            result = (result + (price?.hashCode() ?: 0)) * 37
            result = (result + (skoverlay?.hashCode() ?: 0)) * 37
            result += autostore?.hashCode() ?: 0
            super.hashCode = result
        }
        return result
    }

    override fun newBuilder(): Nothing =
        throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun toString(): String {
        val list = ArrayList<String>()
        // bid_response, request_id and placement always lead the output. The optional entries
        // follow only when non-null.
        list.add("bid_response=$bidResponse")
        val builder = StringBuilder("request_id=")
        list.add(StringFieldChainer.addAndStartNext(requestId, builder, list, "placement=").append(placement).toString())
        if (isTestUser != null) {
            // Boolean entries are written through BooleanFieldAppender with a labelled builder
            // rather than by string interpolation.
            BooleanFieldAppender.append(StringBuilder("is_test_user="), isTestUser, list)
        }
        if (experiment != null) {
            list.add("experiment=$experiment")
        }
        if (extra != null) {
            list.add("extra=$extra")
        }
        if (bannerRefreshRateSeconds != null) {
            list.add("banner_refresh_rate_seconds=$bannerRefreshRateSeconds")
        }
        if (realisticTesting != null) {
            BooleanFieldAppender.append(StringBuilder("realistic_testing="), realisticTesting, list)
        }
        if (mintegral != null) {
            list.add("mintegral=$mintegral")
        }
        if (meta != null) {
            list.add("meta=$meta")
        }
        if (vungle != null) {
            list.add("vungle=$vungle")
        }
        if (pangle != null) {
            list.add("pangle=$pangle")
        }
        if (experiments != null) {
            list.add("experiments=$experiments")
        }
        if (uiOptions != null) {
            list.add("ui_options=$uiOptions")
        }
        if (price != null) {
            list.add("price=$price")
        }
        if (skoverlay != null) {
            list.add("skoverlay=$skoverlay")
        }
        if (autostore != null) {
            list.add("autostore=$autostore")
        }
        // With every optional field null, the output holds just the three required entries between
        // RequestAdResponse{ and }.
        return list.joinToString(", ", "RequestAdResponse{", "}")
    }

    companion object {
        /**
         * Created once with length-delimited encoding and proto2 syntax, and used by the base
         * class and by CREATOR.
         */
        @JvmField
        val ADAPTER: RequestAdResponseAdapter =
            RequestAdResponseAdapter(FieldEncoding.LENGTH_DELIMITED, RequestAdResponse::class, Syntax.PROTO_2)

        @JvmField
        val CREATOR: Parcelable.Creator<RequestAdResponse> = AndroidMessage.newCreator(ADAPTER)
    }
}
