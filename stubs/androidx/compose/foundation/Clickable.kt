// Stand-in for Compose foundation's click modifiers: they attach handlers to the node.
@file:JvmName("ClickModifiersKt")

package androidx.compose.foundation

import androidx.compose.ui.ClickElement
import androidx.compose.ui.Modifier

/**
 * Only records the handler, with none of the ripple or focus handling that Compose's clickable
 * adds.
 */
fun Modifier.clickable(enabled: Boolean = true, onClick: () -> Unit): Modifier = then(ClickElement(enabled, onClick, null))

fun Modifier.combinedClickable(enabled: Boolean = true, onLongClick: (() -> Unit)? = null, onClick: () -> Unit): Modifier =
    then(ClickElement(enabled, onClick, onLongClick))

object ClickableKt {
    fun `combinedClickable_hoGz1lA$default`(modifier: Modifier, onClick: () -> Unit, onLongClick: () -> Unit): Modifier =
        modifier.combinedClickable(onLongClick = onLongClick, onClick = onClick)
}
