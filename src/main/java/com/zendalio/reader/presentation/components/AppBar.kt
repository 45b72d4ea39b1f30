package com.zendalio.reader.presentation.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.ArrowBack
import androidx.compose.material.icons.outlined.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import com.zendalio.reader.AppLambda0
import com.zendalio.reader.i18n.MR
import com.zendalio.reader.presentation.core.components.material.TopAppBarScrollBehavior
import com.zendalio.reader.presentation.core.i18n.stringResource
import kotlinx.collections.immutable.ImmutableList
import androidx.compose.runtime.currentComposer

/** The app's top bar: back, the title, then the actions. */
@Composable
fun AppBar(
    title: String?,
    modifier: Modifier = Modifier,
    navigateUp: (() -> Unit)? = null,
    actions: @Composable RowScope.() -> Unit = {},
    scrollBehavior: TopAppBarScrollBehavior? = null,
) {
    TopAppBar(
        modifier = modifier,
        title = { title?.let { Text(it) } },
        navigationIcon = {
            if (navigateUp != null) {
                `AppBarKt$$ExternalSyntheticLambda22`(navigateUp, 0, 0).invoke(currentComposer, 0)
            }
        },
        actions = actions,
    )
}

object AppBar {
    sealed interface AppBarAction

    data class Action(val title: String, val icon: ImageVector, val onClick: () -> Unit, val enabled: Boolean = true) : AppBarAction

    data class OverflowAction(val title: String, val onClick: () -> Unit) : AppBarAction
}

/** Actions as icon buttons; overflow actions in a menu behind one more button. */
@Composable
fun AppBarActions(actions: ImmutableList<AppBar.AppBarAction>) {
    actions.filterIsInstance<AppBar.Action>().forEach {
        IconButton(onClick = it.onClick, enabled = it.enabled) { Icon(it.icon, it.title) }
    }
    val overflow = actions.filterIsInstance<AppBar.OverflowAction>()
    if (overflow.isEmpty()) return
    val expanded = remember { mutableStateOf(false) }
    IconButton(onClick = { expanded.value = !expanded.value }) {
        Icon(Icons.Outlined.MoreVert, stringResource(MR.strings.action_menu_overflow_description))
    }
    if (expanded.value) {
        overflow.forEach {
            TextButton(onClick = { AppLambda0(21, it, expanded).invoke() }) { Text(it.title) }
        }
    }
}
