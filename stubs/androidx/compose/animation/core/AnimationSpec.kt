// Stand-in for Compose animation specs: an animated value is at its target at once.
package androidx.compose.animation.core

import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Dp

interface FiniteAnimationSpec<T>

fun interface Easing {
    fun transform(fraction: Float): Float
}

class CubicBezierEasing(private val a: Float, private val b: Float, private val c: Float, private val d: Float) : Easing {
    override fun transform(fraction: Float) = fraction
}

private class Spec<T> : FiniteAnimationSpec<T>

fun <T> spring(dampingRatio: Float = 1f, stiffness: Float = 1500f, visibilityThreshold: T? = null): FiniteAnimationSpec<T> = Spec()
fun <T> tween(durationMillis: Int = 300, delayMillis: Int = 0, easing: Easing = Easing { it }): FiniteAnimationSpec<T> = Spec()

fun animateDpAsState(targetValue: Dp, animationSpec: FiniteAnimationSpec<Dp>, label: String, composer: ComposerImpl, changed: Int, default: Int): State<Dp> =
    object : State<Dp> {
        override val value = targetValue
    }

// The members of an infinite transition's animation that a merged body sets when its bounds change.
class AnimationVector1D(var value: Float = 0f)

class TwoWayConverter<T, V>(val convertToVector: (T) -> V, val convertFromVector: (V) -> T)

object ArcSplineKt {
    val FloatToVector = TwoWayConverter<Float, AnimationVector1D>({ AnimationVector1D(it) }, { it.value })
}

class TargetBasedAnimation<T, V>(val animationSpec: Any?, val typeConverter: TwoWayConverter<T, V>, val initialValue: T, val targetValue: T, val initialVelocityVector: V?)

