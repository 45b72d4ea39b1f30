// Stand-in for the class R8 merged Material 3's tooltip popup onto (the reorderable library is not
// served here): while the tooltip shows, its content is composed in a "Tooltip" node.
package sh.calvin.reorderable

import androidx.compose.material3.TooltipState
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.UiNode
import androidx.compose.runtime.emit
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.internal.invokeComposable
import androidx.compose.ui.window.PopupPositionProvider
import kotlinx.coroutines.CoroutineScope

object ReorderableLazyCollectionKt {
    fun TooltipPopup(positionProvider: PopupPositionProvider?, state: TooltipState?, scope: CoroutineScope?, focusable: Boolean,
        transition: MutableState<*>?, content: ComposableLambdaImpl?, composer: ComposerImpl, changed: Int) {
        if (state?.isVisible == true) emit(UiNode("Tooltip")) { invokeComposable(content, composer, 0) }
    }
}
