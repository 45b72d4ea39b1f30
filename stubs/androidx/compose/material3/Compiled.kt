// Stand-in for Material 3 components called in compiled form (mangled names, composer and flags
// last): each hands on to the source-form stand-in, so it becomes a node the same way.
package androidx.compose.material3

import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.UiNode
import androidx.compose.runtime.emit
import androidx.compose.runtime.internal.invokeComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.applyModifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

object TextKt {
    fun Text_Nvy7gAk(
        text: String, modifier: Modifier?, color: Any?, fontSize: Long, fontStyle: Any?, fontWeight: Any?, fontFamily: Any?,
        letterSpacing: Long, textDecoration: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
        minLines: Int, onTextLayout: Any?, style: TextStyle?, composer: ComposerImpl, changed: Int, changed1: Int, default: Int,
    ) = Text(text, modifier ?: Modifier)
}

object CardKt {
    /** A divider, drawn by no one. */
    fun VerticalDivider_9IZ8Weo(thickness: Float, unused: Int, default: Int, color: Long, composer: ComposerImpl, modifier: Modifier) {}

    /** TextButton(onClick, modifier, enabled, shape, colors, border, content); bit 2 of [default] defaults enabled. */
    fun TextButton(
        onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, border: Any?,
        content: Any?, composer: ComposerImpl, changed: Int, default: Int,
    ) = TextButton(onClick, modifier ?: Modifier, enabled || default and 4 != 0) { invokeComposable(content, this, composer, 6) }

    /** IconButton(onClick, modifier, enabled, colors, interactionSource, content); bit 2 of [default] defaults enabled. */
    fun IconButton(
        onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, colors: Any?, interactionSource: Any?,
        content: Any?, composer: ComposerImpl, changed: Int, default: Int,
    ) = IconButton(onClick, modifier ?: Modifier, enabled || default and 4 != 0) { invokeComposable(content, composer, 6) }

    /** The dialog's slots in compiled form: confirm, modifier, dismiss, title, text, then shape and colours. */
    fun AlertDialog_Oix01E0(
        onDismissRequest: () -> Unit, confirmButton: Any?, modifier: Modifier?, dismissButton: Any?, title: Any?, text: Any?,
        shape: Any?, containerColor: Long, iconContentColor: Long, titleContentColor: Long, textContentColor: Long,
        tonalElevation: Float, properties: Any?, composer: ComposerImpl, changed: Int, changed1: Int, default: Int,
    ) = AlertDialog(
        onDismissRequest,
        { invokeComposable(confirmButton, composer, 0) },
        modifier ?: Modifier,
        dismissButton?.let { { invokeComposable(it, composer, 0) } },
        title?.let { { invokeComposable(it, composer, 0) } },
        text?.let { { invokeComposable(it, composer, 0) } },
    )

    /** IconButton(modifier, onClick, enabled, shape, colors, content) in its merged compiled form. */
    fun IconButtonImpl(
        modifier: Modifier?, onClick: Function0<*>?, enabled: Boolean, shape: Any?, colors: Any?, content: Any?,
        composer: ComposerImpl, changed: Int,
    ) = IconButton({ onClick?.invoke() }, modifier ?: Modifier, enabled) { invokeComposable(content, composer, 0) }

    /** The surface-backed icon button: the same node with its arguments in another order. */
    fun SurfaceIconButton(
        onClick: Function0<*>?, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, content: Any?,
        composer: ComposerImpl, changed: Int,
    ) = IconButtonImpl(modifier, onClick, enabled, shape, colors, content, composer, changed)
}

object SurfaceKt {
    fun Surface_T9BRK9s(
        modifier: Modifier?, shape: Any?, color: Color, contentColor: Color, tonalElevation: Float, shadowElevation: Float,
        border: Any?, content: Any?, composer: ComposerImpl, changed: Int, default: Int,
    ) = Surface(modifier ?: Modifier) { invokeComposable(content, composer, 0) }
}

object ProgressIndicatorKt {
    fun CircularProgressIndicator_4lLiAd8(
        modifier: Modifier?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, gapSize: Float,
        composer: ComposerImpl, changed: Int, default: Int,
    ) = CircularProgressIndicator(modifier ?: Modifier)
}

/** A menu's items in a column; [expanded] false shows none. */
fun DropdownMenu(expanded: Boolean, onDismissRequest: () -> Unit, content: ColumnScopeInstance.() -> Unit) {
    if (expanded) emit(UiNode("Menu")) { ColumnScopeInstance.INSTANCE.content() }
}

object AndroidMenu_androidKt {
    fun DropdownMenuItem(
        text: Any?, onClick: () -> Any?, modifier: Modifier?, leadingIcon: Any?, enabled: Boolean, colors: Any?,
        contentPadding: Any?, composer: ComposerImpl, changed: Int, default: Int,
    ) = emit(UiNode("MenuItem").also { it.onClick = { onClick() }; applyModifier(it, modifier) }) { invokeComposable(text, composer, 0) }
}

object TabKt {
    /** Tab in the compiled form a call makes it: selected, onClick, modifier, enabled, text, then colours. */
    fun Tab_wqdebIU(
        selected: Boolean, onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, text: Any?, selectedContentColor: Long,
        unselectedContentColor: Color, composer: ComposerImpl, changed: Int,
    ) = Tab(selected, { onClick() }, modifier ?: Modifier, enabled) { androidx.compose.runtime.internal.invokeComposable(text, composer, 0) }
}
