/*
 * Fetches a signed IP claim token for the given protocol and returns it from a suspending task.
 * execute waits for the advertiser ID future, then calls the HTTP client with a callback Promise
 * and suspends until that callback resolves or rejects. On success it parses the response,
 * publishes a duration metric tagged with the connection type, logs the IP and its type, and
 * resumes with the token; any failure resumes with the exception instead.
 */
package io.belriza

import android.content.Context
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import org.json.JSONObject

class FetchIpClaimTask(
    private val context: Context,
    private val advertiserId: AsyncFuture<*>,
    private val httpClient: HttpClient,
    internal val logger: Logger, internal val protocol: IPProtocol
) :
    Task<Any?> {

    override suspend fun execute(): Any? {
        val connectionType = DeviceInfo.getInstance().getConnectionType(context)
        // Taken before awaiting the advertiser ID, so the published duration covers that wait as
        // well as the network request.
        val start = System.currentTimeMillis()
        // The cast throws ClassCastException if the future yields another type, failing execute
        // before any request is sent.
        val advertiserIdInfo = advertiserId.await() as AdvertiserIdInfo
        return suspendCoroutine<Any?> { continuation ->
            // Guards against resuming the continuation more than once.
            val resolved = AtomicBoolean()
            httpClient.getSignedIpClaim(context, logger, protocol,
                advertiserIdInfo.advertiserId,
                object : Promise<JSONObject> {
                    override fun resolve(response: JSONObject) {
                        // An error from parsing, metric publishing or logging here resumes the
                        // coroutine with that error rather than leaving it suspended.
                        runCatching {
                            val signResponse = DTOSignIPResponse(response)
                            val duration = System.currentTimeMillis() - start
                            logger.publishMetric(
                                protocol.claimDurationMetric, duration, LoggerFieldsImpl().with(
                                    "Network", connectionType.toString()
                                )
                            )
                            logger.debug(
                                "Got IP claim",
                                LoggerFieldsImpl().with("ip", signResponse.ip).with(
                                    "type",
                                    signResponse.type
                                )
                            )
                            if (!resolved.getAndSet(true))
                                continuation.resume(signResponse.token)
                        }.onFailure {
                            if (!resolved.getAndSet(true))
                                continuation.resumeWithException(it)
                        }
                    }

                    override fun reject(exception: Throwable) {
                        // A rejection after a resolve has already resumed is ignored.
                        if (!resolved.getAndSet(true))
                            continuation.resumeWithException(exception)
                    }
                }
            )
        }
    }
}
