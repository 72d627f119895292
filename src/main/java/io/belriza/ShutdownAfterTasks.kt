package io.belriza

import kotlinx2.coroutines.Job
import kotlinx2.coroutines.joinAll

private suspend fun PublishEventsQueue.shutdownAfterTasks(mainTasks: Array<Job>) {
    // Joining first means the repository is closed only after every main task has finished.
    joinAll(*mainTasks)
    rejectPendingFutures()
    eventRepository.close()
    logger.debug("PublishEventsQueue: Shutdown completed")
}
