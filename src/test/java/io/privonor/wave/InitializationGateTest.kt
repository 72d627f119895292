/*
 * Uses PreferenceStore as an initialization gate. Blocks passed to withInitialization before
 * completeInitialization are held back, then run in the order they were passed. Blocks passed
 * after it run at once. A second completeInitialization must not replay earlier blocks, which the
 * final list of three checks.
 */
package io.privonor.wave

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The gate behind ServiceLocator.adapterConfigSource: calls wait for initialization, in order. */
@RunWith(RobolectricTestRunner::class)
class InitializationGateTest {
    @Test
    fun callsQueuedBeforeCompletionRunAfterItInOrderAndLaterOnesAtOnce() {
        val gate = PreferenceStore()
        val calls = mutableListOf<String>()
        gate.withInitialization { calls += "first" }
        gate.withInitialization { calls += "second" }
        assertTrue(calls.isEmpty())
        assertFalse(gate.isInitialized)

        gate.completeInitialization()
        assertEquals(listOf("first", "second"), calls)
        assertTrue(gate.isInitialized)

        gate.withInitialization { calls += "third" }
        gate.completeInitialization()
        assertEquals(listOf("first", "second", "third"), calls)
    }
}
