/*
 * Checks that hapticScrollEffect ticks once on reaching the top or bottom edge and not again until
 * the scroll has left that edge.
 */
package com.lanrotro.omaster.ui.settings

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.hapticfeedback.*
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class HapticScrollEffectTest {
    @Test
    fun ticksOnceAtEachEdgeAndReArmsBetween() = runBlocking {
        var ticks = 0
        val haptic = object : HapticFeedback {
            override fun performHapticFeedback(hapticFeedbackType: HapticFeedbackType) { ticks++ }
        }
        val scroll = ScrollState(0)
        // maxValue has an internal setter, so it is reached by reflection under its
        // module-suffixed name.
        scroll.javaClass.getMethod("setMaxValue\$foundation", Int::class.java).invoke(scroll, 100)
        // Separate state for the top and bottom edges, passed in on every call.
        val (top, bottom) = List(2) { mutableStateOf(false) }
        val seen = listOf(0, 0, 50, 0, 100, 100, 50, 100).map { scroll.scrollTo(it); hapticScrollEffect(scroll, haptic, top, bottom); ticks }
        // Trace: 0 ticks (1); 0 again, no tick; 50 re-arms; 0 ticks (2); 100 ticks (3); 100 again,
        // no tick; 50 re-arms; 100 ticks (4).
        assertEquals(listOf(1, 1, 1, 2, 3, 3, 3, 4), seen)
    }
}
