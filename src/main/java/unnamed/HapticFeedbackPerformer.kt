package unnamed

import androidx.compose.ui.hapticfeedback.*

object HapticFeedbackPerformer {
    fun performHapticFeedback(haptic: HapticFeedback, type: HapticFeedbackType) = haptic.performHapticFeedback(type)
}
