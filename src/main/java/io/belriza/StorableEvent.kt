/*
 * Holds a stored user event with a numeric id and a UUID, and reads its time from the wrapped
 * event.
 */
package io.belriza

import java.util.Date
import java.util.UUID

abstract class StorableEvent(val id: Long,
                             val eventId: UUID,
                             val event: UserEvent) {

    /**
     * Read from the event on each access, so it is never stored separately.
     */
    internal val happenedAt: Date
        get() = event.happenedAt

    override fun toString(): String {
        return "StorableEvent(id=$id, eventId=$eventId, event=$event, happenedAt=$happenedAt)"
    }
}
