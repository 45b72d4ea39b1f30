// Stand-in for Compose animation: nothing moves, so content shows at once when visible.
package androidx.compose.animation

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.internal.invokeComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntOffset

interface AnimatedVisibilityScope

private object AnimatedVisibilityScopeInstance : AnimatedVisibilityScope

class EnterTransition {
    /**
     * Ignores the argument, where Compose merges both transitions.
     */
    operator fun plus(enter: EnterTransition) = this
}

class ExitTransition {
    operator fun plus(exit: ExitTransition) = this
}

fun fadeIn(): EnterTransition = EnterTransition()
fun fadeOut(): ExitTransition = ExitTransition()
fun slideInVertically(animationSpec: FiniteAnimationSpec<IntOffset>, initialOffsetY: (Int) -> Int): EnterTransition = EnterTransition()
fun slideOutVertically(animationSpec: FiniteAnimationSpec<IntOffset>, targetOffsetY: (Int) -> Int): ExitTransition = ExitTransition()

fun AnimatedVisibility(visible: Boolean, modifier: Modifier = Modifier, content: AnimatedVisibilityScope.() -> Unit) {
    if (visible) AnimatedVisibilityScopeInstance.content()
}

/** The compiled form of [AnimatedVisibility], with the content as a composable lambda. */
fun AnimatedVisibility(
    visible: Boolean, modifier: Modifier?, enter: EnterTransition?, exit: ExitTransition?, label: String?,
    content: Any?, composer: ComposerImpl, changed: Int, default: Int = 0,
) {
    // Content goes away at once when hidden, where Compose keeps it shown during the exit.
    if (visible) invokeComposable(content, AnimatedVisibilityScopeInstance, composer, 0)
}

interface AnimatedContentScope : AnimatedVisibilityScope
