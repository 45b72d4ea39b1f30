// Stand-in for Compose UI's haptic feedback: the device stand-in has no vibrator, so nothing is felt.
package androidx.compose.ui.hapticfeedback

import androidx.compose.runtime.staticCompositionLocalOf

interface HapticFeedback {
    fun performHapticFeedback(hapticFeedbackType: HapticFeedbackType)
}

@JvmInline
value class HapticFeedbackType(val value: Int) {
    companion object {
        val LongPress = HapticFeedbackType(0)
    }
}

val LocalHapticFeedback = staticCompositionLocalOf<HapticFeedback> {
    object : HapticFeedback {
        override fun performHapticFeedback(hapticFeedbackType: HapticFeedbackType) {}
    }
}
