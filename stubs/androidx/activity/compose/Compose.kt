// Stand-in for AndroidX Activity Compose: setContent composes on the main looper; BackHandler
// registers with the composition.
package androidx.activity.compose

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composition
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalContext

fun ComponentActivity.setContent(content: () -> Unit) {
    composition?.dispose()
    // Roots of an earlier application (an earlier test's) are gone with it.
    Composition.compositions.filter { it.owner?.application !== application }.forEach { it.dispose() }
    val root = Composition { CompositionLocalProvider(LocalContext provides this, content = content) }
    root.owner = this
    composition = root
    root.compose()
}

fun BackHandler(enabled: Boolean = true, onBack: () -> Unit) {
    if (enabled) currentComposer.composition.backHandlers.add(onBack)
}
