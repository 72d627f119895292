/*
 * Reads the app set id info from Google Play services, turning the callback-based request into a
 * suspending call that yields the info, or null when the read fails.
 */
package io.belriza

import android.content.Context
import com.google.android.gms.appset.AppSet
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

internal class AppSetIdReaderTask(
    private val context: Context,
    private val logger: Logger
) : Task<com.google.android.gms.appset.AppSetIdInfo?> {
    override suspend fun execute(): com.google.android.gms.appset.AppSetIdInfo? =
        suspendCoroutine { continuation ->
            val continued = AtomicBoolean()
            try {
                val client = AppSet.getClient(context)
                client.appSetIdInfo
                    .addOnSuccessListener {
                        // The shared flag lets only the first of the listeners or the catch block
                        // resume the continuation, since resuming it twice would throw.
                        if (!continued.getAndSet(true)) {
                            continuation.resume(it)
                        }
                    }
                    .addOnFailureListener {
                        logger.error("Failed to read appSet id", it)
                        if (!continued.getAndSet(true)) {
                            continuation.resume(null)
                        }
                    }
            } catch (t: Throwable) {
                // A failure while getting the client or registering the listeners also ends in
                // null instead of an exception.
                logger.error("Failed to read appSet id", t)
                if (!continued.getAndSet(true)) {
                    continuation.resume(null)
                }
            }
        }
}
