// Stand-in for Voyager's tab navigator.
package cafe.adriel.voyager.navigator.tab

import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.group
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.vector.ImageVector
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.navigator.currentOrThrow

class TabOptions(val index: UShort, val title: String, val icon: ImageVector? = null)

interface Tab : Screen {
    val options: TabOptions

    /** The compiled form of the composable [options] getter. */
    fun getOptions(composer: ComposerImpl): TabOptions = options
}

class TabNavigator(initial: Tab) {
    private val state = mutableStateOf(initial)
    var current: Tab
        get() = state.value
        set(value) {
            state.value = value
        }
}

val LocalTabNavigator = staticCompositionLocalOf<TabNavigator?> { null }

fun TabNavigator(tab: Tab, content: (TabNavigator) -> Unit) {
    val navigator = remember { TabNavigator(tab) }
    CompositionLocalProvider(LocalTabNavigator provides navigator) { content(navigator) }
}

fun CurrentTab() {
    val tab = LocalTabNavigator.currentOrThrow.current
    // This is a bare group keyed by the tab, while Voyager keeps each tab's state in a saveable
    // state holder.
    group(tab.key) { tab.Content() }
}
