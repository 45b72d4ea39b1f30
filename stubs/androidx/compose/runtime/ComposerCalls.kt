// Stand-in for the Compose runtime's node updater as compiled-form layouts call it.
package androidx.compose.runtime

import androidx.compose.ui.Modifier
import androidx.compose.ui.applyModifier

/** Only a modifier reaches the node here. */
class NodeUpdater<T>(private val composer: ComposerImpl) {
    fun set(value: Any?, block: Any?) {
        if (value is Modifier) applyModifier(composer.current(), value)
    }

    fun init(value: Any?, block: Any?) {}
    fun reconcile(block: Any?) {}
}

fun <T> Updater(composer: Composer) = NodeUpdater<T>(composer as ComposerImpl)
