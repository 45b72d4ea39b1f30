// Stand-in for Compose animation's infinite transitions and float animations, in the compiled
// forms the files call: an animated value stands at its target (nothing is drawn).
package androidx.compose.animation.core

import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf

val LinearEasing = Easing { it }

enum class RepeatMode { Restart, Reverse }

class InfiniteTransition(val label: String) {
    val `refreshChildNeeded$delegate` = mutableStateOf(false)

    inner class TransitionAnimationState<T, V>(var initialValue: T, var targetValue: T, var animation: TargetBasedAnimation<T, V>) {
        val `this$0`: InfiniteTransition get() = this@InfiniteTransition
        @JvmField val `value$delegate`: MutableState<T> = mutableStateOf(initialValue)
        var isFinished = false
        var startOnTheNextFrame = false
    }
}

class InfiniteRepeatableSpec<T>(val animation: Any? = null) : FiniteAnimationSpec<T>

fun rememberInfiniteTransition(label: String, composer: ComposerImpl, changed: Int) = InfiniteTransition(label)

fun `tween$default`(durationMillis: Int, delayMillis: Int, easing: Easing, mask: Int): FiniteAnimationSpec<Float> =
    tween(durationMillis, delayMillis, easing)

fun <T> `infiniteRepeatable_9IiC70o$default`(animation: FiniteAnimationSpec<T>, initialStartOffset: Long, mask: Int) =
    InfiniteRepeatableSpec<T>(animation)

fun animateFloat(
    transition: InfiniteTransition, initialValue: Float, targetValue: Float, animationSpec: InfiniteRepeatableSpec<Float>,
    label: String, composer: ComposerImpl, changed: Int, default: Int,
) = transition.TransitionAnimationState(initialValue, targetValue, TargetBasedAnimation(animationSpec, ArcSplineKt.FloatToVector, initialValue, targetValue, null))

fun animateFloatAsState(
    targetValue: Float, animationSpec: FiniteAnimationSpec<Float>, label: String, composer: ComposerImpl, changed: Int, default: Int,
): State<Float> = object : State<Float> {
    /**
     * Gives the target at once, where Compose animates toward it from the previous value.
     */
    override val value = targetValue
}
