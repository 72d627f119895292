/*
 * Each public call builds a JSON body and hands it to post. post launches a coroutine on its own
 * IO scope and returns at once. The promise is settled later, either by the executor's callback or
 * by the catch around the send. getSignedIpClaim sends one claim request. publishEvents packs a
 * whole stored batch into a single "events" array, so one request carries every event of the
 * batch.
 */
package io.belriza

import android.content.Context
import io.belriza.network.HttpCallback
import io.belriza.network.HttpRequest
import io.belriza.network.HttpResponse
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject

/**
 * The SDK's calls to its server at [Environment]'s base URL: JSON bodies, gzip-compressed by
 * HttpClientExecutor, answered with a JSON object.
 */
class HttpClient(private val environment: Environment) {
    private val executor = HttpClientExecutor.Builder(environment).build()
    /**
     * SupervisorJob keeps a request coroutine that fails from cancelling the scope, so later posts
     * still launch.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    fun getSignedIpClaim(
        context: Context,
        logger: Logger,
        protocol: IPProtocol,
        advertiserId: String?,
        promise: Promise<JSONObject>
    ) {
        // JSONObject.put with a null value removes the key, so JSONObject.NULL is what keeps
        // "advertiser_id" in the body as an explicit null; the protocol is sent lowercased, IPV4
        // as "ipv4".
        val body = JSONObject()
            .put("advertiser_id", advertiserId ?: JSONObject.NULL)
            .put("package_name", context.packageName)
            .put("protocol", protocol.name.lowercase())
        post("/ip/claim", body, logger, promise)
    }

    fun publishEvents(events: List<StorableEvent>, logger: Logger, promise: Promise<JSONObject>) {
        val array = JSONArray()
        for (stored in events) {
            // Each stored event becomes one object: the UUID as its string form, dimensions as a
            // JSON object, and happened_at as epoch milliseconds from Date.time.
            array.put(
                JSONObject()
                    .put("event_id", stored.eventId.toString())
                    .put("name", stored.event.name)
                    .put("dimensions", JSONObject(stored.event.dimensions))
                    .put("happened_at", stored.happenedAt.time)
            )
        }
        post("/events", JSONObject().put("events", array), logger, promise)
    }

    private fun post(path: String, body: JSONObject, logger: Logger, promise: Promise<JSONObject>) {
        scope.launch {
            try {
                val request = HttpRequest(
                    environment.url(path),
                    HttpRequest.Method.POST,
                    body.toString(),
                    mapOf("Content-Encoding" to "gzip", "Accept" to "application/json")
                )
                executor.sendRequest(request, emptyList(), object : HttpCallback {
                    override fun onResponse(response: HttpResponse) {
                        if (response.isSuccessful) {
                            // A success with a null body resolves with an empty JSON object
                            // instead of failing.
                            promise.resolve(JSONObject(response.body ?: "{}"))
                        } else {
                            // Any status outside 200..299 becomes an IOException naming code,
                            // message and path, for example "HTTP 500 Internal Server Error for
                            // /events".
                            promise.reject(IOException("HTTP ${response.code} ${response.message} for $path"))
                        }
                    }

                    override fun onFailure(exception: Exception) {
                        promise.reject(exception)
                    }
                })
            } catch (e: Throwable) {
                // Only failures thrown while building or sending the request are logged here;
                // failures reported through onFailure go to the promise unlogged.
                logger.error("Request to $path failed", e)
                promise.reject(e)
            }
        }
    }
}
