package io.belriza

import io.privonor.wave.stubserver.StubServer
import java.net.InetAddress
import java.util.Base64
import java.util.concurrent.CopyOnWriteArrayList
import java.util.zip.GZIPInputStream
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import kotlin.random.Random
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONObject

/**
 * Stand-in for the io.belriza SDK's server, not the real service: its IP-claim and event-publish
 * routes on the project's stand-in server ([StubServer], HTTP/1.1 port). The code names no host
 * for this server; [BelriZaServerRoutes] points the SDK's setting io.belriza.server.url at it.
 *
 * POST /ip/claim answers the IP the request came in on, its type and a token signed with a key
 * made at start; POST /events takes a batch of events and answers how many it accepted. Both
 * read the gzip-compressed JSON body that HttpClientExecutor sends.
 */
class BelriZaServerRoutes(server: StubServer) {
    private val key = SecretKeySpec(Random.nextBytes(32), "HmacSHA256")

    /** The tokens /ip/claim issued, in order. */
    val issuedTokens: MutableList<String> = CopyOnWriteArrayList()

    /** The events /events received, in order. */
    val publishedEvents: MutableList<JSONObject> = CopyOnWriteArrayList()

    init {
        server.route("/ip/claim", ::claim)
        server.route("/events", ::events)
        System.setProperty(Environment.SERVER_URL_KEY, server.httpUrl)
    }

    private fun claim(request: RecordedRequest): MockResponse {
        val body = body(request)
        val ip = InetAddress.getByName(request.requestUrl!!.host).hostAddress!!
        val type = if (ip.contains(':')) "ipv6" else "ipv4"
        val claim = "$ip|$type|${body.optString("advertiser_id")}|${System.currentTimeMillis()}"
        val mac = Mac.getInstance("HmacSHA256").apply { init(key) }.doFinal(claim.toByteArray())
        val encoder = Base64.getUrlEncoder().withoutPadding()
        val token = encoder.encodeToString(claim.toByteArray()) + "." + encoder.encodeToString(mac)
        issuedTokens.add(token)
        return json(JSONObject().put("ip", ip).put("type", type).put("token", token))
    }

    private fun events(request: RecordedRequest): MockResponse {
        val events = body(request).getJSONArray("events")
        for (i in 0 until events.length()) publishedEvents.add(events.getJSONObject(i))
        return json(JSONObject().put("accepted", events.length()))
    }

    private fun body(request: RecordedRequest): JSONObject {
        val bytes = request.body.readByteArray()
        val text = if (request.getHeader("Content-Encoding") == "gzip") {
            GZIPInputStream(bytes.inputStream()).use { it.readBytes() }.decodeToString()
        } else {
            bytes.decodeToString()
        }
        return JSONObject(text)
    }

    private fun json(body: JSONObject) =
        MockResponse().setHeader("Content-Type", "application/json").setBody(body.toString())
}
