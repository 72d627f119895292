package io.belriza

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.runTaskJob(
    task: suspend CoroutineScope.() -> Unit,
    queue: PublishEventsQueue,
    taskName: String
) {
    // A failing task's Exception is logged and swallowed so the caller continues, while Errors
    // still propagate.
    try {
        task()
    } catch (e: Exception) {
        queue.logger.error("PublishEventsQueue: failed to run $taskName task", e)
    }
}
