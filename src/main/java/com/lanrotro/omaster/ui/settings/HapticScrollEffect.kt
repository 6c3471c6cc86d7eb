package com.lanrotro.omaster.ui.settings

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import kotlinx.coroutines.CoroutineScope

/**
 * Performs one haptic tick when the scroll reaches the top or the bottom edge,
 * and re-arms both edges once the position is strictly between them.
 */
internal suspend fun CoroutineScope.hapticScrollEffect(
    scrollState: ScrollState,
    haptic: HapticFeedback,
    hasHapticAtTop: MutableState<Boolean>,
    hasHapticAtBottom: MutableState<Boolean>
) {
    val current = scrollState.value
    val max = scrollState.maxValue
    // When content does not scroll (maxValue is zero), both edges coincide, so no tick is sent and
    // the flags stay unchanged.
    if (max <= 0) return
    if (current <= 0 && !hasHapticAtTop.value) {
        haptic.performHapticFeedback(HapticFeedbackType.TextHandleMove)
        hasHapticAtTop.value = true
        hasHapticAtBottom.value = false
    } else if (current >= max && !hasHapticAtBottom.value) {
        haptic.performHapticFeedback(HapticFeedbackType.TextHandleMove)
        hasHapticAtBottom.value = true
        hasHapticAtTop.value = false
    } else if (current > 0 && current < max) {
        hasHapticAtTop.value = false
        hasHapticAtBottom.value = false
    }
}
