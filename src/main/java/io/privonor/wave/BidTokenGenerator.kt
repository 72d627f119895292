package io.privonor.wave

import android.util.Base64
import io.privonor.wave.dsp.ads.BiddingTokenListener
import java.util.UUID
import okio.ByteString

/**
 * Builds the bidding token of the token API: the ad request of this device, app and user, with its
 * consent and privacy flags (COPPA in flags.second, do-not-sell in flags.first), encoded and put
 * in Base64. A failure is reported and gives an empty token.
 */
class BidTokenGenerator(
    val metadataRepository: SdkStorage,
    val wrapperRepository: WrapperPreferences,
    val tcfRepository: ConsentManager,
    val flags: NullableFlags,
    val sentryReport: SentryReporter2,
) {
    fun generateBidToken(listener: BiddingTokenListener) {
        val token = try {
            val wrapper = wrapperRepository.getWrapper()
            val consent = Consent(
                tcString = tcfRepository.prefs.getTcString(),
                coppa = flags.second,
                doNotSell = flags.first,
            )
            val request = RequestAdRequest(
                bid_request = BidRequest(
                    app = metadataRepository.lazyUserInfo.value as App,
                    device = metadataRepository.buildRequest(),
                    user = metadataRepository.userRepository.getUserInfo(),
                ),
                sdk = metadataRepository.createClientInfo(),
                session = metadataRepository.lazyDeviceInfo.value as Session,
                placement_config_id = "",
                request_id = UUID.randomUUID().toString(),
                ua = metadataRepository.getUserAcquisitionData(),
                wrapper = (wrapper.first as String?)?.let { type ->
                    Wrapper(type, wrapper.second as String? ?: "", ByteString.EMPTY)
                },
                consent = consent,
            )
            Base64.encodeToString(RequestAdRequest.ADAPTER.encode(request), Base64.NO_WRAP)
        } catch (e: Exception) {
            CrashReporter.log(sentryReport, "BIDDING_TOKEN_GENERATION_FAILURE", e, null)
            ""
        }
        listener.onTokenReady(token)
    }
}
