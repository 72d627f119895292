/*
 * Measures how long a level lasts by storing a timestamp when a start event arrives and returning
 * the elapsed milliseconds when a matching stop event arrives. Registered names map to
 * TrackedEvents entries that say whether a name starts or stops a measurement and which dimensions
 * form the storage key. Running measurements are kept in SharedPreferences as TrackedEvent
 * strings, so they outlive the tracker instance. handleAppStop and handleAppStart pause and resume
 * every stored measurement, guarded by the running flag so that only a change of state triggers a
 * rewrite.
 */
package io.belriza

import android.content.Context
import android.content.SharedPreferences
import java.util.HashMap
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.text.Regex
import kotlinx.coroutines.runBlocking

class EventTimeTrackerImpl(context: Context, private val timeSource: TimeSource) : EventTimeTracker {
    /**
     * Filled only by registerEvents, so any unregistered name makes measureDuration return -1.
     */
    private val eventsMap: MutableMap<String, TrackedEvents> = HashMap()
    /**
     * Starts false, so handleAppStop does nothing until handleAppStart has run once; each handler
     * acts only when it flips the flag.
     */
    private val running = AtomicBoolean(false)

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so this block must
     * stay below the eventsMap declaration or it would write to an unset map.
     */
    init {
        registerEvents(
            arrayOf("jt_level_start"),
            arrayOf("jt_level_finish", "jt_level_fail"),
            arrayOf(Dimension.JT_LEVEL_NAME.toString())
        )
    }

    private val store: SharedPreferences =
        context.getSharePrefIO("belriza-event-time-tracker", Context.MODE_PRIVATE)

    constructor(context: Context) : this(context, SystemTimeSource())

    // Start events store a timestamp and yield -1; stop events yield the elapsed milliseconds of their start event.
    override fun measureDuration(event: UserEvent): Double = runBlocking {
        val awaitableStore = store
        val trackedEvent = eventsMap[event.name] ?: return@runBlocking -1.0
        trackedEvent.run {
            val stopFor: Array<out String>? = stopFor
            // Start and stop entries share the same dimension list, so both sides build identical
            // keys.
            if (stopFor == null) {
                handleStart(event, relevantDimensions, awaitableStore)
                return@runBlocking -1.0
            }
            handleStop(event, stopFor, relevantDimensions, awaitableStore)
        }
    }

    override fun handleAppStop() {
        if (!running.getAndSet(false)) {
            return
        }
        map { obj, timeSource -> obj.pause(timeSource) }
    }

    override fun handleAppStart() {
        if (running.getAndSet(true)) {
            return
        }
        map { obj, timeSource -> obj.resume(timeSource) }
    }

    /**
     * Writes a fresh TrackedEvent, which counts as running from now with zero accumulated time; a
     * second start with the same key overwrites the first.
     */
    private fun handleStart(
        event: UserEvent,
        relevantDimensions: Array<out String>,
        preferences: SharedPreferences
    ): Unit {
        return preferences.withIO {
            val edit = edit()
            getEventKey(event.name, event.dimensions, relevantDimensions).run {
                TrackedEvent(this, timeSource).write(edit)
            }
            edit.apply()
        }
    }

    private fun handleStop(
        event: UserEvent,
        stopFor: Array<out String>,
        relevantDimensions: Array<out String>,
        preferences: SharedPreferences
    ): Double {
        // Tries each start name in order with this stop event's dimension values; the first stored
        // match is paused, adding its time since the last resume, then removed and its total
        // returned. Example: started at 10000, never paused, stopped at 25000 gives 15000. With no
        // stored start the result is -1.
        val length = stopFor.size
        for (i in 0 until length) {
            val eventKey = getEventKey(stopFor[i], event.dimensions, relevantDimensions)
            val read = TrackedEvent.read(eventKey, preferences, timeSource)
            if (read != null) {
                val trackedEvent: TrackedEvent = read
                trackedEvent.pause(timeSource)
                preferences.withIO {
                    edit().remove(eventKey).apply()
                }
                return trackedEvent.accumulatedMilliseconds.toDouble()
            }
        }
        return -1.0
    }

    // Key format: eventName(:dimensionName:dimensionValue)*
    private fun getEventKey(
        eventName: String,
        dimensions: Map<String, String>,
        dimensionNames: Array<out String>
    ): String {
        // Example: name "a", dimension names ["x"] and dimensions {x=1} give "a:x:1"; a missing
        // value gives "a:x:".
        val keyBuilder = StringBuilder()
        keyBuilder.append(eventName)
        for (dimension in dimensionNames) {
            keyBuilder.append(':')
            keyBuilder.append(dimension)
            keyBuilder.append(':')
            keyBuilder.append(dimensions[dimension] ?: "")
        }
        return keyBuilder.toString()
    }

    // Rewrites the store, applying the callback to every stored event and dropping expired or unreadable ones.
    private fun map(callback: (TrackedEvent, TimeSource) -> Unit): Unit {
        val awaitableStore = store
        awaitableStore.withIO {
            // The editor is cleared before reading all, so every entry not written back below is
            // deleted when apply runs; the snapshot from all is not affected by the pending clear.
            val editor = edit().clear()
            val map = all
            map.entries.forEach {
                val key = it.key
                val value = it.value
                if (value is String) {
                    runCatching {
                        TrackedEvent.parse(key, value, timeSource).run {
                            // Returning from run skips only this entry; the loop continues with
                            // the rest.
                            if (expired(timeSource)) return@run
                            callback(this, timeSource)
                            write(editor)
                        }
                    }
                }
            }
            editor.apply()
        }
    }

    private fun registerEvents(
        startNames: Array<String>,
        stopNames: Array<String>,
        dimensionNames: Array<String>
    ) {
        // Sorting in place fixes the order getEventKey uses, so keys do not depend on the order
        // the caller passed.
        dimensionNames.sort()
        val finishedEvent = TrackedEvents(dimensionNames)
        val event = TrackedEvents(startNames, dimensionNames)
        for (name in startNames) {
            // Start names get an entry with null stopFor; stop names get one whose stopFor lists
            // the start names they close.
            this.eventsMap[name] = finishedEvent
        }
        for (name2 in stopNames) {
            this.eventsMap[name2] = event
        }
    }

    interface TimeSource {
        fun currentTimeMillis(): Long
    }

    private class SystemTimeSource : TimeSource {
        override fun currentTimeMillis(): Long {
            return System.currentTimeMillis()
        }
    }

    internal class TrackedEvent(private val key: String, timeSource: TimeSource) {

        /**
         * createdAt and lastStart share one reading, so a new event is running from creation;
         * pause and resume never change createdAt, so expiry counts from the first start.
         */
        private var createdAt: Long = timeSource.currentTimeMillis()
        var accumulatedMilliseconds: Long = 0
        private var lastStart: Long = createdAt

        fun pause(timeSource: TimeSource) {
            // A lastStart of 0 means paused; zeroing it after adding keeps a second pause from
            // counting the same span twice. Example: lastStart 4000, now 7000 adds 3000.
            if (lastStart > 0) {
                accumulatedMilliseconds += timeSource.currentTimeMillis() - lastStart
            }
            lastStart = 0
        }

        fun resume(timeSource: TimeSource) {
            lastStart = timeSource.currentTimeMillis()
        }

        // Events older than 30 days are expired.
        fun expired(timeSource: TimeSource): Boolean {
            return createdAt < timeSource.currentTimeMillis() - 2592000000L
        }

        fun write(editor: SharedPreferences.Editor) {
            // Example: "1000:3000:0" is an event created at 1000, paused, with 3000 ms counted.
            editor.putString(
                key,
                "$createdAt:$accumulatedMilliseconds:$lastStart"
            )
        }

        companion object {
            fun read(
                key: String,
                preferences: SharedPreferences,
                timeSource: TimeSource
            ): TrackedEvent? = preferences.withIO {
                preferences.getString(key, null)?.run {
                    // A value that fails to parse is deleted and null returned, so handleStop
                    // treats it as no stored start.
                    runCatching {
                        parse(key, this, timeSource)
                    }.onFailure {
                        this@withIO.edit().remove(key).apply()
                    }.getOrNull()
                }
            }

            fun parse(key: String, data: String, timeSource: TimeSource): TrackedEvent {
                // A limit of 3 yields the three fields; fewer parts or non-numeric text throws,
                // which read and map catch. The constructor reads the time source once before
                // these fields are overwritten.
                val split = Regex(":").split(data, 3).toTypedArray()
                return TrackedEvent(key, timeSource).apply {
                    createdAt = split[0].toLong()
                    accumulatedMilliseconds = split[1].toLong()
                    lastStart = split[2].toLong()
                }
            }
        }
    }

    /**
     * stopFor null marks a start event; otherwise it lists the start names this stop event closes.
     * relevantDimensions picks which dimension values go into the key.
     */
    private class TrackedEvents {
        val relevantDimensions: Array<out String>
        val stopFor: Array<out String>?

        constructor(relevantDimensions: Array<out String>) {
            this.stopFor = null
            this.relevantDimensions = relevantDimensions
        }

        constructor(stopFor: Array<out String>, relevantDimensions: Array<out String>) {
            this.stopFor = stopFor
            this.relevantDimensions = relevantDimensions
        }
    }
}
