// Stand-in for AndroidX Activity Compose's back handler state (library internals that a merged body
// configures): the callback and the navigation handler both carry the enabled flag; on stop or
// dispose both are disabled.
package androidx.activity.compose

import androidx.lifecycle.compose.LifecycleStartStopEffectScope
import androidx.lifecycle.compose.LifecycleStopOrDisposeEffectResult

class ComposeBackHandler(val onBack: () -> Unit) {
    class Callback(var isEnabled: Boolean = false)

    class NavigationEventHandler {
        var backEnabled = false
            private set

        fun setBackEnabled(enabled: Boolean) {
            backEnabled = enabled
        }
    }

    val onBackPressedCallback = Callback()
    val navigationEventHandler = NavigationEventHandler()
}

class `BackHandlerKt$BackHandler$lambda$3$0$$inlined$onStopOrDispose$1`(
    private val scope: LifecycleStartStopEffectScope,
    private val handler: ComposeBackHandler,
) : LifecycleStopOrDisposeEffectResult {
    override fun runStopOrDisposeEffect() {
        handler.onBackPressedCallback.isEnabled = false
        handler.navigationEventHandler.setBackEnabled(false)
    }
}
