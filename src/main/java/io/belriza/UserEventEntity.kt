package io.belriza

/**
 * A row of the user event table: dimensions as a JSON object, happenedAt in epoch milliseconds.
 */
class UserEventEntity(
    val id: Long,
    val eventId: String,
    val name: String,
    val dimensions: String,
    val happenedAt: Long
)
