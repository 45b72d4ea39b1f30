// Stand-in for Material 3's dropdown menu: while expanded, a menu node with its items.
package androidx.compose.material3

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.runtime.UiNode
import androidx.compose.runtime.emit
import androidx.compose.ui.Modifier
import androidx.compose.ui.applyModifier

fun DropdownMenu(expanded: Boolean, onDismissRequest: () -> Unit, modifier: Modifier = Modifier, content: ColumnScope.() -> Unit) {
    // onDismissRequest is never called here, unlike Material 3, which calls it on outside taps or
    // back presses.
    if (expanded) emit(UiNode("Menu").also { applyModifier(it, modifier) }) { ColumnScopeInstance.INSTANCE.content() }
}

fun DropdownMenuItem(text: () -> Unit, onClick: () -> Unit, modifier: Modifier = Modifier) =
    emit(UiNode("MenuItem").also {
        applyModifier(it, modifier)
        it.onClick = onClick
    }) { text() }
