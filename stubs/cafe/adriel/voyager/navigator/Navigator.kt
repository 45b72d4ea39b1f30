// Stand-in for Voyager's navigator: a stack of screens in composition state; back pops.
package cafe.adriel.voyager.navigator

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.group
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import cafe.adriel.voyager.core.model.ScreenModelStore
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.core.stack.StackEvent
import androidx.compose.runtime.LaunchedEffect

class Navigator(initial: List<Screen>, val parent: Navigator? = null) {
    private val stack = mutableStateOf(initial)

    val items: List<Screen> get() = stack.value
    val lastItem: Screen get() = items.last()
    val size: Int get() = items.size
    val canPop: Boolean get() = items.size > 1

    /** The last change of the stack; Idle again once the screen it shows has been composed. */
    var lastEvent = StackEvent.Idle

    fun push(item: Screen) {
        lastEvent = StackEvent.Push
        stack.value = items + item
    }

    fun pop(): Boolean {
        if (!canPop) return false
        val top = lastItem
        lastEvent = StackEvent.Pop
        stack.value = items.dropLast(1)
        ScreenModelStore.remove(top)
        return true
    }

    fun popUntilRoot() {
        while (pop()) Unit
    }

    fun replace(screen: Screen) {
        val top = lastItem
        lastEvent = StackEvent.Replace
        stack.value = items.dropLast(1) + screen
        ScreenModelStore.remove(top)
    }

    fun replaceAll(screen: Screen) {
        val old = items
        lastEvent = StackEvent.Replace
        stack.value = listOf(screen)
        old.forEach(ScreenModelStore::remove)
    }

    /** Shows [screen] in a group of its own, so its remembered state lives as long as it does. */
    fun saveableState(key: String, screen: Screen = lastItem, content: () -> Unit) {
        LaunchedEffect(screen) { lastEvent = StackEvent.Idle }
        // This is only a composition group keyed by the screen, while Voyager wraps the content in
        // a SaveableStateHolder provider, so nothing here survives recreation.
        group(screen.key) { content() }
    }

    /** The compiled form: [content] takes the composer and flags. */
    fun saveableState(key: String, screen: Screen, content: Function2<Any?, Any?, Any?>, composer: Any?, changed: Int, default: Int) =
        saveableState(key, screen) { content.invoke(composer, 0) }
}

val LocalNavigator = staticCompositionLocalOf<Navigator?> { null }

val <T : Any> androidx.compose.runtime.ProvidableCompositionLocal<T?>.currentOrThrow: T
    get() = current ?: error("CompositionLocal is null")

fun Navigator(screen: Screen, content: (Navigator) -> Unit = { CurrentScreen() }) {
    val parent = LocalNavigator.current
    val navigator = remember { Navigator(listOf(screen), parent) }
    currentComposer.composition.retained += navigator.items.map { it.key }
    BackHandler(navigator.canPop) { navigator.pop() }
    CompositionLocalProvider(LocalNavigator provides navigator) { content(navigator) }
}

fun CurrentScreen() {
    val navigator = LocalNavigator.currentOrThrow
    val screen = navigator.lastItem
    navigator.saveableState("currentScreen", screen) { screen.Content() }
}
