package io.belriza

import java.util.UUID

/**
 * An event as the repository stored it, under its row id.
 */
class StoredEntity(id: Long, eventId: UUID, event: UserEvent) : StorableEvent(id, eventId, event)
