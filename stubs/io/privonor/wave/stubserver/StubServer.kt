package io.privonor.wave.stubserver

import com.squareup.wire.ProtoAdapter
import io.privonor.wave.AdFormat2
import io.privonor.wave.AdFormat4
import io.privonor.wave.AdapterConfig
import io.privonor.wave.Api
import io.privonor.wave.AuctionBillingEncrypted
import io.privonor.wave.BidExt
import io.privonor.wave.BidResponse
import io.privonor.wave.BidderInfo
import io.privonor.wave.ClickRequest
import io.privonor.wave.ClickResponse
import io.privonor.wave.Config
import io.privonor.wave.GetAdmRequest
import io.privonor.wave.PangleParams
import io.privonor.wave.PlacementParams
import io.privonor.wave.Placement
import io.privonor.wave.Price
import io.privonor.wave.PlacementType
import io.privonor.wave.PrivonorExt
import io.privonor.wave.RequestAdRequest
import io.privonor.wave.RequestAdResponse
import io.privonor.wave.Reward
import io.privonor.wave.ServerUrls
import io.privonor.wave.TcfConfig
import io.privonor.wave.VungleParams
import okhttp3.Headers.Companion.headersOf
import okhttp3.Protocol
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import okio.ByteString.Companion.encodeUtf8
import okio.GzipSource
import okio.buffer
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Stand-in for the SDK's ad server (the gRPC services at prod.adserver.example and the plain-HTTP
 * files the SDK fetches), not the real service: a loopback server built on OkHttp's
 * MockWebServer. It answers each call from what the request carries, with the project's own Wire
 * messages, and records every decoded request so that tests and the example can read what arrived.
 *
 * Two ports share one dispatcher: [url] speaks HTTP/2 with prior knowledge (gRPC needs HTTP/2, and
 * the SDK's OkHttp client uses prior knowledge for a cleartext server), [httpUrl] speaks HTTP/1.1
 * for callers that use HttpURLConnection. Point the SDK at it with the system property
 * `io.privonor.wave.server.url` = [url] ([pointSdkHere]).
 */
class StubServer {
    private val grpc = MockWebServer().apply { protocols = listOf(Protocol.H2_PRIOR_KNOWLEDGE) }
    private val http = MockWebServer()
    private val received = ConcurrentHashMap<String, MutableList<Any>>()
    private val grpcHeaders = ConcurrentHashMap<String, MutableList<okhttp3.Headers>>()
    private val routes = ConcurrentHashMap<String, (RecordedRequest) -> MockResponse>()
    private val failures = ConcurrentHashMap<String, Pair<Int, String>>()
    private val auctions = ConcurrentHashMap<String, RequestAdResponse>()

    /** Base URL of the gRPC (HTTP/2 cleartext) port, without a trailing slash. */
    val url: String get() = grpc.url("/").toString().trimEnd('/')

    /** Base URL of the HTTP/1.1 port, without a trailing slash. */
    val httpUrl: String get() = http.url("/").toString().trimEnd('/')

    fun start(): StubServer {
        val dispatcher = object : Dispatcher() {
            // A fault in the stand-in answers gRPC INTERNAL rather than leaving the call to time out.
            override fun dispatch(request: RecordedRequest): MockResponse =
                runCatching { answer(request) }.getOrElse { grpcError(13, it.toString()) }
        }
        grpc.dispatcher = dispatcher
        http.dispatcher = dispatcher
        grpc.start()
        http.start()
        return this
    }

    /** Sets the SDK's one setting to this server; returns this. */
    fun pointSdkHere(): StubServer {
        System.setProperty(ServerUrls.SERVER_URL, url)
        return this
    }

    fun shutdown() {
        grpc.shutdown()
        http.shutdown()
    }

    /** What each path received, in order: decoded Wire messages for gRPC calls, RecordedRequests otherwise. */
    fun received(path: String): List<Any> = received[path]?.toList() ?: emptyList()

    /** The request headers (gRPC metadata) each gRPC path received, in order. */
    fun headers(path: String): List<okhttp3.Headers> = grpcHeaders[path]?.toList() ?: emptyList()

    /** Makes RequestAd (and GetAdm) for this placement id answer the gRPC status (14 = UNAVAILABLE). */
    fun failPlacement(placementId: String, status: Int = 14, message: String = "stand-in failure") {
        failures[placementId] = status to message
    }

    /** Adds or replaces a plain-HTTP route; [path] is matched exactly, without the query, or ending in "/" every path under it. */
    fun route(path: String, handler: (RecordedRequest) -> MockResponse) {
        routes[path] = handler
    }

    private fun record(path: String, value: Any) {
        received.getOrPut(path) { CopyOnWriteArrayList() }.add(value)
    }

    private fun answer(request: RecordedRequest): MockResponse {
        val path = request.requestUrl?.encodedPath ?: request.path ?: "/"
        val method = GRPC_METHODS[path]
        if (method != null) return answerGrpc(path, method, request)
        record(path, request)
        (routes[path] ?: routes.entries.firstOrNull { it.key.endsWith("/") && path.startsWith(it.key) }?.value)?.let { return it(request) }
        return when {
            path == TCF_PATH -> MockResponse().setHeader("Content-Type", "application/json").setBody(tcfConfigJson())
            path.startsWith("/media/") -> MockResponse().setHeader("Content-Type", "video/mp4").setBody(Buffer().write(MEDIA))
            path.endsWith(".js") -> MockResponse().setHeader("Content-Type", "application/javascript").setBody(OM_SDK_JS)
            // Tracking pixels, billing and error reports: accepted and recorded.
            else -> MockResponse().setResponseCode(200)
        }
    }

    private fun answerGrpc(path: String, requestClass: String, request: RecordedRequest): MockResponse {
        val decoded = decode(requestClass, request)
        record(path, decoded)
        grpcHeaders.getOrPut(path) { CopyOnWriteArrayList() }.add(request.headers)
        val placementId = when (decoded) {
            is RequestAdRequest -> decoded.placement_config_id
            is GetAdmRequest -> auctions[decoded.auctionId]?.placement?.id ?: decoded.auctionId
            else -> null
        }
        placementId?.let { failures[it] }?.let { (status, message) -> return grpcError(status, message) }
        val reply: ByteArray = when (decoded) {
            is io.privonor.wave.ConfigRequest -> Config.ADAPTER.encode(config(decoded))
            is RequestAdRequest -> RequestAdResponse.ADAPTER.encode(adResponse(decoded))
            is GetAdmRequest -> RequestAdResponse.ADAPTER.encode(auctions[decoded.auctionId] ?: admResponse(decoded))
            // The S2S click answers the URL to open: the clicked URL the request carries.
            is ClickRequest -> ClickResponse.ADAPTER.encode(ClickResponse(decoded.url, okio.ByteString.EMPTY))
            // Notify, LogEvent and View answer an empty message; a call that needs an answer
            // but whose request could not be read is refused.
            else -> if (path.endsWith("/Notify") || path.endsWith("/LogEvent") || path.endsWith("/View")) ByteArray(0)
                else return grpcError(3, "the stand-in could not read the request")
        }
        return MockResponse()
            .setHeader("Content-Type", "application/grpc")
            .setBody(Buffer().writeByte(0).writeInt(reply.size).write(reply))
            .setTrailers(headersOf("grpc-status", "0"))
    }

    /** Decodes a gRPC request body (one length-prefixed message, gzip when flagged) by class name; a message class that is not built yet, or bytes it cannot read, leave the raw bytes. */
    private fun decode(requestClass: String, request: RecordedRequest): Any {
        val body = request.body
        if (body.size < 5) return body.readByteString()
        val compressed = body.readByte().toInt() != 0
        val length = body.readInt().toLong()
        val frame = Buffer().apply { write(body, length) }
        val bytes = if (compressed) GzipSource(frame).buffer().readByteString() else frame.readByteString()
        val type = runCatching { Class.forName(requestClass) }.getOrNull() ?: return bytes
        return runCatching { ProtoAdapter.get(type).decode(bytes)!! }.getOrElse { bytes }
    }

    private fun config(request: io.privonor.wave.ConfigRequest): Config {
        val language = request.preferredLanguages.firstOrNull() ?: "en"
        val tcf = TcfConfig(
            configUrl = "$url$TCF_PATH?language=$language",
            configVersion = (request.tcfConfigVersion ?: 0) + 1,
            configLanguage = language,
            publisherCountryCode = "DE",
            publisherPrivacyPolicyUrl = "$url/privacy",
            tcfApplies = true,
            purposeOneTreatment = false,
            cmpVersion = 1,
        )
        val adapters = listOf(AdFormat4.PRIVONOR, AdFormat4.PANGLE, AdFormat4.META).map {
            AdapterConfig(it, "app-${it.name.lowercase()}", null, 5000L, okio.ByteString.EMPTY)
        }
        return Config(tcf, adapters, true, okio.ByteString.EMPTY)
    }

    /** The placement type comes from the request: a banner in the bid request is a banner; otherwise the placement id names it ("inter" for interstitial, else rewarded). */
    private fun placementType(placementId: String, banner: Boolean): PlacementType = when {
        banner -> PlacementType.BANNER
        placementId.contains("inter", ignoreCase = true) -> PlacementType.VIDEO_INTERSTITIAL
        else -> PlacementType.VIDEO_REWARDED
    }

    private fun adResponse(request: RequestAdRequest): RequestAdResponse {
        val placementId = request.placement_config_id
        val banner = request.bid_request.banner
        val type = placementType(placementId, banner != null)
        val response = response(placementId, request.request_id, type, banner?.width, banner?.height)
        auctions[response.bidResponse.id] = response
        return response
    }

    private fun admResponse(request: GetAdmRequest): RequestAdResponse =
        response(request.auctionId, UUID.randomUUID().toString(), placementType(request.auctionId, request.auctionId.contains("banner", true)), null, null)

    private fun response(placementId: String, requestId: String, type: PlacementType, w: Int?, h: Int?): RequestAdResponse {
        val auctionId = UUID.randomUUID().toString()
        // Video for rewarded and interstitial placements; HTML/MRAID markup for banners and for
        // interstitial placements whose id names "mraid" or "html". A placement whose id names
        // "pangle" is bid by Pangle's advanced bidding, with the HTML as Pangle's ad string; one
        // whose id names "meta" is bid by Meta, with the HTML as Meta's bid payload.
        val pangle = placementId.contains("pangle", true)
        // A placement whose id names "vungle" is bid by Vungle, a network the SDK holds no adapter for.
        val vungle = placementId.contains("vungle", true)
        val meta = placementId.contains("meta", true)
        val html = pangle || meta || type == PlacementType.BANNER || placementId.contains("mraid", true) || placementId.contains("html", true)
        val adMarkup = if (html) html(placementId, type) else vast(placementId, auctionId)
        val billing = AuctionBillingEncrypted(
            burl = "$url/billing?auction=$auctionId".encodeUtf8(),
            price = "1.25".encodeUtf8(),
            marginOnDsp = "0.10".encodeUtf8(),
            marginOnPublisher = "0.20".encodeUtf8(),
            unknownFields = okio.ByteString.EMPTY,
        )
        val ext = BidExt(
            impTrackers = listOf("$url/track/impression?auction=$auctionId"),
            privonorExt = PrivonorExt("$url/track/view?auction=$auctionId", "$url/track/click?auction=$auctionId", null, null, false, null, okio.ByteString.EMPTY),
        )
        val bid = BidResponse(
            id = auctionId,
            adMarkup = adMarkup,
            crid = "creative-$placementId",
            api = if (html) Api.MRAID_2 else null,
            protocol = if (html) null else AdFormat2.VAST_4_0,
            // A placement whose id names "expiring" gets a bid that expires after 3 s.
            exp = if (placementId.contains("expiring", true)) 3 else null,
            bidId = "bid-$auctionId",
            impId = "imp-$placementId",
            demandSource = if (pangle) BidderInfo("pangle", AdFormat4.PANGLE, okio.ByteString.EMPTY) else if (meta) BidderInfo("meta", AdFormat4.META, okio.ByteString.EMPTY) else if (vungle) BidderInfo("vungle", AdFormat4.VUNGLE, okio.ByteString.EMPTY) else BidderInfo("privonor", AdFormat4.PRIVONOR, okio.ByteString.EMPTY),
            billing = billing,
            ext = ext,
            bundle = "com.example.advertised",
            language = "en",
            w = w,
            h = h,
            apiFrameworks = if (html) listOf(Api.MRAID_2) else listOf(Api.OMID_1),
        )
        return RequestAdResponse(
            bidResponse = bid,
            requestId = requestId,
            placement = Placement(placementId, type, placementId, if (type == PlacementType.VIDEO_REWARDED) Reward(10f, "coins", okio.ByteString.EMPTY) else null, okio.ByteString.EMPTY),
            isTestUser = true,
            // The bid's price per mille, as billing.price names it; the SDK reports it as revenue.
            price = Price(1.25),
            pangle = if (pangle) PangleParams("pangle-$placementId", okio.ByteString.EMPTY) else null,
            vungle = if (vungle) VungleParams("vungle-$placementId", okio.ByteString.EMPTY) else null,
            meta = if (meta) PlacementParams("meta-$placementId", okio.ByteString.EMPTY) else null,
        )
    }

    private fun vast(placementId: String, auctionId: String): String = """<?xml version="1.0" encoding="UTF-8"?>
<VAST version="4.0"><Ad id="$auctionId"><InLine><AdSystem>stand-in</AdSystem><AdTitle>$placementId</AdTitle>
<Impression><![CDATA[$url/track/vast-impression?auction=$auctionId]]></Impression>
<Creatives><Creative id="creative-$placementId"><Linear><Duration>00:00:05</Duration>
<TrackingEvents>
<Tracking event="start"><![CDATA[$url/track/start?auction=$auctionId]]></Tracking>
<Tracking event="firstQuartile"><![CDATA[$url/track/firstQuartile?auction=$auctionId]]></Tracking>
<Tracking event="midpoint"><![CDATA[$url/track/midpoint?auction=$auctionId]]></Tracking>
<Tracking event="thirdQuartile"><![CDATA[$url/track/thirdQuartile?auction=$auctionId]]></Tracking>
<Tracking event="complete"><![CDATA[$url/track/complete?auction=$auctionId]]></Tracking>
</TrackingEvents>
<VideoClicks><ClickThrough><![CDATA[$url/landing?auction=$auctionId]]></ClickThrough><ClickTracking><![CDATA[$url/track/vast-click?auction=$auctionId]]></ClickTracking></VideoClicks>
<MediaFiles><MediaFile delivery="progressive" type="video/mp4" width="320" height="480"><![CDATA[$url/media/$placementId.mp4]]></MediaFile></MediaFiles>
</Linear></Creative></Creatives></InLine></Ad></VAST>"""

    private fun html(placementId: String, type: PlacementType): String =
        """<html><head><script src="mraid.js"></script></head><body style="margin:0">""" +
            """<div id="ad" style="background:#2a6;color:#fff;font:16px sans-serif">$type $placementId</div>""" +
            """<script>if (window.mraid) { mraid.addEventListener('ready', function () {}); }</script></body></html>"""


    private fun grpcError(status: Int, message: String): MockResponse = MockResponse()
        .setHeader("Content-Type", "application/grpc")
        .setBody(Buffer())
        .setTrailers(headersOf("grpc-status", status.toString(), "grpc-message", message))

    private fun tcfConfigJson(): String = """{
  "optInScreenMainDescription": "We and our [partners]($url/partners) use data for ads, as our [privacy policy]($url/privacy) says.",
  "additionalVendors": {"1": {"id": 1, "name": "Additional Partner", "pp": "$url/privacy/additional", "enabled": true, "isGoogle": false}},
  "googleVendors": {"89": {"id": 89, "name": "Google Partner", "pp": "$url/privacy/google", "otherPartnerId": 12, "enabled": true}},
  "gvl": {
    "gvlSpecificationVersion": 3, "vendorListVersion": 70, "tcfPolicyVersion": 5, "lastUpdated": "2026-01-01T00:00:00Z",
    "purposes": {
      "1": {"id": 1, "name": "Store and/or access information on a device", "description": "Cookies and device identifiers.", "illustrations": [], "enabled": true, "legIntEnabled": false},
      "2": {"id": 2, "name": "Use limited data to select advertising", "description": "Basic ads.", "illustrations": ["An ad chosen by context."], "enabled": true, "legIntEnabled": true},
      "3": {"id": 3, "name": "Create profiles for personalised advertising", "description": "Profiles.", "illustrations": [], "enabled": true, "legIntEnabled": true}
    },
    "specialPurposes": {"1": {"id": 1, "name": "Ensure security, prevent and detect fraud", "description": "Security.", "illustrations": []}},
    "features": {"1": {"id": 1, "name": "Match and combine data from other sources", "description": "Matching.", "illustrations": []}},
    "specialFeatures": {"1": {"id": 1, "name": "Use precise geolocation data", "description": "Geolocation.", "illustrations": []}},
    "stacks": {"1": {"id": 1, "name": "Personalised advertising", "description": "Purposes 2 and 3.", "purposes": [2, 3], "specialFeatures": []}},
    "dataCategories": {"1": {"id": 1, "name": "IP addresses", "description": "Your IP address."}},
    "vendors": {
      "10": {"id": 10, "name": "Stand-in Vendor", "purposes": [1, 2], "legIntPurposes": [3], "flexiblePurposes": [2], "specialPurposes": [1], "features": [1], "specialFeatures": [1],
             "cookieMaxAgeSeconds": 86400, "usesCookies": true, "cookieRefresh": false, "usesNonCookieAccess": true,
             "urls": [{"langId": "en", "privacy": "$url/privacy/vendor10", "legIntClaim": "$url/privacy/vendor10/li"}],
             "dataRetention": {"stdRetention": 30, "purposes": {}, "specialPurposes": {}}, "dataDeclaration": [1], "deviceStorageDisclosureUrl": "$url/privacy/vendor10/storage.json"}
    }
  }
}"""

    companion object {
        const val TCF_PATH = "/tcf/config.json"

        /** The gRPC methods the SDK calls, with the Wire class of each request. */
        val GRPC_METHODS: Map<String, String> = mapOf(
            "/config.service.v1.ConfigService/RequestConfig" to "io.privonor.wave.ConfigRequest",
            "/ssp.service.v1.SSPService/RequestAd" to "io.privonor.wave.RequestAdRequest",
            "/ssp.service.v1.SSPService/GetAdm" to "io.privonor.wave.GetAdmRequest",
            "/event_tracker.service.v1.EventTrackerService/Notify" to "io.privonor.wave.TrackRequest",
            "/billing_tracker.service.v1.BillingTrackerService/Notify" to "io.privonor.wave.NotifyRequest",
            "/inspect.service.v1.InspectService/LogEvent" to "io.privonor.wave.InspectEvent",
            "/external_events.service.v3.ExternalEventsService/LogEvent" to "io.privonor.wave.ExternalEventRequest",
            "/s2s_wrapper.service.v1.S2SWrapperService/View" to "io.privonor.wave.ViewRequest",
            "/s2s_wrapper.service.v1.S2SWrapperService/Click" to "io.privonor.wave.ClickRequest",
        )

        private val MEDIA = ByteArray(2048) { (it % 251).toByte() }
        private const val OM_SDK_JS = "var OmidSessionClient = OmidSessionClient || {};\n"

        /** Starts the stand-in alone, prints its URLs and runs until killed. */
        @JvmStatic
        fun main(args: Array<String>) {
            val server = StubServer().start()
            println("StubServer gRPC ${server.url}")
            println("StubServer HTTP ${server.httpUrl}")
            println("Point the SDK at it with -D${ServerUrls.SERVER_URL}=${server.url}")
            Thread.currentThread().join()
        }
    }
}
