/*
 * Sends gRPC calls through a Wire GrpcClient built over the SDK's OkHttp client, using the URL
 * that ServerUrls.resolve gives while ServerUrls.SERVER_URL points at a StubServer. The config and
 * RequestAd replies are decoded with the generated adapters, and the server's record of the
 * request is checked. A placement set to fail yields a GrpcException carrying its status. With the
 * property cleared, resolve returns its argument unchanged.
 */
package io.privonor.wave

import com.squareup.wire.GrpcClient
import com.squareup.wire.GrpcException
import com.squareup.wire.GrpcMethod
import io.privonor.wave.stubserver.StubServer
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okio.ByteString
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** With the server setting pointing at the stand-in, the SDK's gRPC calls reach it and come back decoded. */
@RunWith(RobolectricTestRunner::class)
class AdServerClientTest {
    private lateinit var server: StubServer
    private lateinit var client: GrpcClient

    @Before
    fun setUp() {
        // pointSdkHere returns the server itself, so the chain keeps it. tearDown clears
        // ServerUrls.SERVER_URL afterwards, so later resolves see no override.
        server = StubServer().start().pointSdkHere()
        // As GrpcClientFactory builds it: the SDK's OkHttp client and the resolved server URL.
        client = GrpcClient.Builder()
            .client(OkHttpClientFactory.INSTANCE.invoke() as OkHttpClient)
            .baseUrl(ServerUrls.resolve("https://prod.adserver.example"))
            .build()
    }

    @After
    fun tearDown() {
        System.clearProperty(ServerUrls.SERVER_URL)
        server.shutdown()
    }

    private fun requestAd(placementId: String, banner: Banner? = null): RequestAdResponse {
        val request = RequestAdRequest(
            bid_request = BidRequest(App("1.0", "com.example.app", null, 1L, null), banner = banner),
            sdk = SdkInfo("hash", "1.3.0", 130L, ByteString.EMPTY),
            session = Session("session-1"),
            placement_config_id = placementId,
            request_id = "request-1",
        )
        // The method path names the service and method; the adapters encode the request and decode
        // the reply, and executeBlocking waits on the calling thread.
        return client.newCall(GrpcMethod("/ssp.service.v1.SSPService/RequestAd", RequestAdRequest.ADAPTER, RequestAdResponse.ADAPTER))
            .executeBlocking(request)
    }

    @Test
    fun requestConfigComesBackDecoded() {
        val call = client.newCall(GrpcMethod("/config.service.v1.ConfigService/RequestConfig", ConfigRequest.ADAPTER, Config.ADAPTER))
        val config = call.executeBlocking(ConfigRequest(3, listOf("de"), ByteString.EMPTY))

        // The TCF config URL in the reply starts with server.url, so it points back at the same
        // StubServer.
        assertTrue(config.tcf!!.configUrl!!.startsWith(server.url))
        assertEquals(4, config.tcf!!.configVersion)
        assertEquals(AdFormat4.PRIVONOR, config.adapterConfigs.first().name)
        val received = server.received("/config.service.v1.ConfigService/RequestConfig").single() as ConfigRequest
        assertEquals(listOf("de"), received.preferredLanguages)
    }

    @Test
    fun requestAdAnswersThePlacementAndAdType() {
        val rewarded = requestAd("rewarded-1")
        assertEquals("rewarded-1", rewarded.placement.id)
        assertEquals(PlacementType.VIDEO_REWARDED, rewarded.placement.type)
        assertEquals(AdFormat4.PRIVONOR, rewarded.bidResponse.demandSource.type)
        assertTrue(rewarded.bidResponse.adMarkup.contains("</VAST>"))
        assertEquals("coins", rewarded.placement.reward!!.currency)

        val banner = requestAd("banner-1", Banner(320, 50, ByteString.EMPTY))
        assertEquals(PlacementType.BANNER, banner.placement.type)
        assertEquals(Api.MRAID_2, banner.bidResponse.api)
        assertEquals(320, banner.bidResponse.w)
    }

    @Test
    fun aFailingPlacementAnswersItsGrpcStatus() {
        // The code 14 given here is the one expected back as grpcStatus.code below.
        server.failPlacement("broken", 14)
        try {
            requestAd("broken")
            fail("expected a gRPC error")
        } catch (e: GrpcException) {
            assertEquals(14, e.grpcStatus.code)
        }
    }

    @Test
    fun withoutTheSettingTheGivenUrlsStay() {
        System.clearProperty(ServerUrls.SERVER_URL)
        val omsdk = "https://omsdk.adserver.example/omsdk-v1.js"
        assertEquals(omsdk, ServerUrls.resolve(omsdk))
        // Without the property, the SDK's OkHttp client offers HTTP/1.1 and HTTP/2, in that order.
        assertEquals(listOf(Protocol.HTTP_1_1, Protocol.HTTP_2), (OkHttpClientFactory.INSTANCE.invoke() as OkHttpClient).protocols)
    }
}
