// Stand-in for Compose foundation's text context menu: the device stand-in has no menu popup, so
// the area only draws its content.
package androidx.compose.foundation.text

import androidx.compose.foundation.text.selection.SelectionManager
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.internal.invokeComposable

object BasicTextKt {
    fun ContextMenuArea(manager: SelectionManager, content: Any?, composer: ComposerImpl, changed: Int) {
        invokeComposable(content, composer, changed)
    }
}

/** Draws [content] inside the selection container's context menu. */
class `ContextMenu_androidKt$$ExternalSyntheticLambda2`(private val content: Any?, private val manager: SelectionManager) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? = invokeComposable(content, composer, changed)
}
