// Stand-in for Material 3's progress indicators in the compiled forms the files call: each is a
// node labelled with its progress (or "Loading…" when indeterminate).
package androidx.compose.material3

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.spring
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.State
import androidx.compose.runtime.UiNode
import androidx.compose.runtime.emit
import androidx.compose.ui.Modifier
import androidx.compose.ui.applyModifier

object ProgressIndicatorDefaults {
    val ProgressAnimationSpec: FiniteAnimationSpec<Float> = spring()
}

fun CircularProgressIndicator_4lLiAd8(
    modifier: Modifier?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, gapSize: Float,
    composer: ComposerImpl, changed: Int, default: Int,
) = CircularProgressIndicator(modifier ?: Modifier)

fun CircularProgressIndicator_IyT6zlY(
    progress: Function0<*>, modifier: Modifier?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int,
    gapSize: Float, composer: ComposerImpl, changed: Int, default: Int,
) = emit(UiNode("Progress").also {
    applyModifier(it, modifier)
    it.label = "${((progress.invoke() as Number).toFloat() * 100).toInt()}%"
})

/** The progress provider that reads an animated progress state. */
class `NavigationBarKt$$ExternalSyntheticLambda2`(private val state: State<*>, private val id: Int) : () -> Float {
    override fun invoke() = (state.value as Number).toFloat()
}
