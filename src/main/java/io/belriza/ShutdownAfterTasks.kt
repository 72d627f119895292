/*
 * Waits until all main jobs finish, then rejects pending futures and closes the event repository.
 */
package io.belriza

import kotlinx.coroutines.Job
import kotlinx.coroutines.joinAll

internal suspend fun PublishEventsQueue.shutdownAfterTasks(mainTasks: Array<Job>) {
    joinAll(*mainTasks)
    rejectPendingFutures()
    eventRepository.close()
    logger.debug("PublishEventsQueue: Shutdown completed")
}
