package io.belriza

import java.util.Date

/**
 * An event the app reports: its name, its dimensions and when it happened.
 */
class UserEvent(
    val name: String,
    val dimensions: Map<String, String> = emptyMap(),
    val happenedAt: Date = Date()
) {
    override fun toString(): String = "UserEvent(name=$name, dimensions=$dimensions, happenedAt=$happenedAt)"
}
