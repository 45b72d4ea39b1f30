// Stand-in for Material 3 components: each becomes a UiNode with its label and handlers.
package androidx.compose.material3

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.UiNode
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.emit
import androidx.compose.ui.Modifier
import androidx.compose.ui.applyModifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle

private object Row : RowScope
private object Column : ColumnScope

private fun node(kind: String, modifier: Modifier? = null, label: String? = null, onClick: (() -> Unit)? = null, enabled: Boolean = true) =
    UiNode(kind).also {
        applyModifier(it, modifier)
        it.label = label
        it.enabled = enabled
        if (enabled && onClick != null) it.onClick = onClick
    }

fun Text(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    style: TextStyle? = null,
    maxLines: Int = Int.MAX_VALUE,
    textAlign: androidx.compose.ui.text.style.TextAlign? = null,
) = emit(node("Text", modifier, text))

/** The compiled form of [Text]: text, modifier, colours and styles, then composer and flags. */
fun Text(
    text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?, fontFamily: Any?,
    letterSpacing: Long, textDecoration: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
    minLines: Int, onTextLayout: Any?, style: TextStyle?, composer: ComposerImpl, changed: Int, changed1: Int, default: Int,
) = Text(text, modifier ?: Modifier)

fun Icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier = Modifier, tint: Color = Color.Unspecified) =
    emit(node("Icon", modifier, contentDescription).also { it.detail = imageVector.name })

fun Button(onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, content: RowScope.() -> Unit) =
    emit(node("Button", modifier, null, onClick, enabled)) { Row.content() }

fun TextButton(onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, content: RowScope.() -> Unit) =
    emit(node("Button", modifier, null, onClick, enabled)) { Row.content() }

fun IconButton(onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, content: () -> Unit) =
    emit(node("IconButton", modifier, null, onClick, enabled)) { content() }

fun NavigationBar(modifier: Modifier = Modifier, content: RowScope.() -> Unit) =
    emit(node("NavigationBar", modifier)) { Row.content() }

fun RowScope.NavigationBarItem(
    selected: Boolean,
    onClick: () -> Unit,
    icon: () -> Unit,
    modifier: Modifier = Modifier,
    label: (() -> Unit)? = null,
    alwaysShowLabel: Boolean = true,
) = emit(node("NavItem", modifier, null, onClick).also { it.selected = selected }) {
    icon()
    if (label != null && (alwaysShowLabel || selected)) label()
}

fun NavigationRail(modifier: Modifier = Modifier, content: ColumnScope.() -> Unit) =
    emit(node("NavigationRail", modifier)) { Column.content() }

fun NavigationRailItem(selected: Boolean, onClick: () -> Unit, icon: () -> Unit, modifier: Modifier = Modifier, label: (() -> Unit)? = null) =
    emit(node("NavItem", modifier, null, onClick).also { it.selected = selected }) {
        icon()
        label?.invoke()
    }

fun AlertDialog(
    onDismissRequest: () -> Unit,
    confirmButton: () -> Unit,
    modifier: Modifier = Modifier,
    dismissButton: (() -> Unit)? = null,
    title: (() -> Unit)? = null,
    text: (() -> Unit)? = null,
) {
    androidx.activity.compose.BackHandler(true, onDismissRequest)
    emit(node("Dialog", modifier)) {
        title?.invoke()
        text?.invoke()
        dismissButton?.invoke()
        confirmButton()
    }
}

fun TopAppBar(title: () -> Unit, modifier: Modifier = Modifier, navigationIcon: () -> Unit = {}, actions: RowScope.() -> Unit = {}) =
    emit(node("TopAppBar", modifier)) {
        navigationIcon()
        title()
        Row.actions()
    }

fun CircularProgressIndicator(modifier: Modifier = Modifier) = emit(node("Progress", modifier, "Loading…"))

fun HorizontalDivider(modifier: Modifier = Modifier) {}

fun Surface(modifier: Modifier = Modifier, content: () -> Unit) = emit(node("Surface", modifier)) { content() }


fun TabRow(selectedTabIndex: Int, modifier: Modifier = Modifier, tabs: () -> Unit) = emit(node("TabRow", modifier)) { tabs() }

fun Tab(selected: Boolean, onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, text: (() -> Unit)? = null) =
    emit(node("Tab", modifier, null, onClick, enabled).also { it.selected = selected }) { text?.invoke() }

fun Checkbox(checked: Boolean, onCheckedChange: ((Boolean) -> Unit)?, modifier: Modifier = Modifier, enabled: Boolean = true) =
    emit(node("Checkbox", modifier, if (checked) "[x]" else "[ ]", onCheckedChange?.let { { it(!checked) } }, enabled))

fun OutlinedTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    label: (() -> Unit)? = null,
    placeholder: (() -> Unit)? = null,
    trailingIcon: (() -> Unit)? = null,
    isError: Boolean = false,
    singleLine: Boolean = false,
) {
    val field = node("Field", modifier, value, null, enabled)
    if (enabled) field.onValueChange = onValueChange
    emit(field) {
        label?.invoke()
        if (value.isEmpty()) placeholder?.invoke()
        trailingIcon?.invoke()
    }
    field.detail = field.children.joinToString(" ") { it.text() }.takeIf { it.isNotBlank() }?.let { "field: $it" } ?: "field"
    if (isError) field.detail += ", error"
    field.children.removeAll { !it.interactive }
}

fun ListItem(headlineContent: () -> Unit, modifier: Modifier = Modifier, supportingContent: (() -> Unit)? = null, trailingContent: (() -> Unit)? = null) =
    emit(node("Item", modifier)) {
        headlineContent()
        supportingContent?.invoke()
        trailingContent?.invoke()
    }

fun Switch(checked: Boolean, onCheckedChange: ((Boolean) -> Unit)?, modifier: Modifier = Modifier, enabled: Boolean = true) =
    emit(node("Switch", modifier, if (checked) "[on]" else "[off]", onCheckedChange?.let { { it(!checked) } }, enabled))

/** How a top app bar reacts to scrolling; nothing scrolls here. */
interface TopAppBarScrollBehavior

object TopAppBarDefaults {
    fun pinnedScrollBehavior(): TopAppBarScrollBehavior = object : TopAppBarScrollBehavior {}
}
