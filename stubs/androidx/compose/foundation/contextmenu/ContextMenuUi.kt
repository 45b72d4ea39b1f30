// Stand-in for Compose foundation's context menu items, called in compiled form: a menu item node
// with its label and click.
package androidx.compose.foundation.contextmenu

import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier

class ContextMenuColors

object ContextMenuUiKt {
    fun ContextMenuItem(label: String?, enabled: Boolean, colors: ContextMenuColors?, modifier: Modifier?, leadingIcon: Any?,
        onClick: Function0<*>?, composer: ComposerImpl, changed: Int) =
        DropdownMenuItem({ Text(label.orEmpty()) }, { if (enabled) onClick?.invoke() }, modifier ?: Modifier)
}
