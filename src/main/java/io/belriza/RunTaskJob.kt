package io.belriza

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.runTaskJob(
    task: suspend CoroutineScope.() -> Unit,
    queue: PublishEventsQueue,
    taskName: String
) {
    // A failing task's Exception is logged and swallowed so the caller continues, while Errors
    // and cancellation still propagate.
    try {
        task()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        queue.logger.error("PublishEventsQueue: failed to run $taskName task", e)
    }
}
