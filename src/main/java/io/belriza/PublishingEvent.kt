package io.belriza

import java.util.UUID

/**
 * A user event on its way to the server, under the id it is published with.
 */
data class PublishingEvent(val eventId: UUID, val event: UserEvent)
