/*
 * Drives EventTimeTrackerImpl with a clock the test moves by hand. A finish or fail event must
 * measure the milliseconds since the start event with the same jt_level_name. Start events measure
 * -1, and a second end for the same level measures -1 again.
 */
package io.belriza

import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EventTimeTrackerImplTest {
    private var now = 1_000L
    private val tracker = EventTimeTrackerImpl(RuntimeEnvironment.getApplication(), object : EventTimeTrackerImpl.TimeSource {
        override fun currentTimeMillis() = now
    })

    private fun level(name: String, level: String) = UserEvent(name, mapOf("jt_level_name" to level))

    @Test
    fun levelFinishAndFailReportTimeSinceTheirStart() {
        assertEquals(-1.0, tracker.measureDuration(level("jt_level_start", "1")), 0.0)
        assertEquals(-1.0, tracker.measureDuration(level("jt_level_start", "2")), 0.0)
        now += 4_000
        assertEquals(4_000.0, tracker.measureDuration(level("jt_level_finish", "1")), 0.0)
        now += 500
        assertEquals(4_500.0, tracker.measureDuration(level("jt_level_fail", "2")), 0.0)
        // Level 2's start was used up by the fail just above, so a repeated fail has nothing to
        // measure from.
        assertEquals(-1.0, tracker.measureDuration(level("jt_level_fail", "2")), 0.0)
    }
}
