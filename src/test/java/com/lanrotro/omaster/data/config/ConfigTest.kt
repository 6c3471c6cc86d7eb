/*
 * Drives ConfigCenterMapCollector from a real flow. Both the transform and the downstream call
 * yield, so each step suspends and resumes.
 */
package com.lanrotro.omaster.data.config

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.*
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.*
import org.junit.Test

class ConfigTest {
    private fun collect(transform: suspend (Any?) -> Any?) = mutableListOf<Any?>().also { out ->
        val collector = ConfigCenterMapCollector({ yield(); out += it }, transform)
        // This hands the raw caller continuation to emit, so a COROUTINE_SUSPENDED result from
        // emit suspends the collect.
        runBlocking { flowOf(1, 2).collect { v -> suspendCoroutineUninterceptedOrReturn<Any?> { collector.emit(v, it) } } }
    }

    @Test
    fun mapCollectorResumesInOrderAndPassesFailure() {
        val expected = listOf(UserPreferences(true, false, 1), UserPreferences(true, false, 2))
        // Values 1 and 2 arrive in order as cooldownMinutes 1 and 2.
        assertEquals(expected, collect { yield(); userPreferencesFlow(true, false, it as Int) })
        // A failure thrown after a suspension must come back out through the resumed collector.
        assertThrows(IllegalStateException::class.java) { collect { yield(); error("bad") } }
    }
}
