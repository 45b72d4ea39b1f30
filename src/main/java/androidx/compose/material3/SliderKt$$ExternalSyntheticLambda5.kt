/*
 * Runs one of two effects picked by lambdaId: filling in a slider's accessibility semantics, or
 * syncing a back handler's enabled state when a lifecycle start effect runs.
 */
package androidx.compose.material3

import androidx.activity.compose.`BackHandlerKt$BackHandler$lambda$3$0$$inlined$onStopOrDispose$1`
import androidx.activity.compose.ComposeBackHandler
import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.lifecycle.compose.LifecycleStartStopEffectScope

import kotlin.math.roundToInt

class `SliderKt$$ExternalSyntheticLambda5` : Function1<Any?, Any> {
    @JvmField val lambdaId: Int
    @JvmField val state: Any?
    @JvmField val enabled: Boolean

    constructor(handler: ComposeBackHandler?, enabled: Boolean) {
        lambdaId = 1
        state = handler
        this.enabled = enabled
    }

    override fun invoke(p1: Any?): Any {
        when (lambdaId) {
            0 -> {
                val sliderState = state as SliderState
                val receiver = p1 as SemanticsPropertyReceiver
                if (!enabled) {
                    receiver.set(SemanticsProperties.Disabled, Unit)
                }
                // Value rounded to two decimals.
                val description = ((sliderState.`valueState$delegate`.floatValue * 100).roundToInt() / 100.0f).toString()
                receiver.set(SemanticsProperties.StateDescription, description)
                @Suppress("UNCHECKED_CAST")
                val setProgress = `SliderKt$$ExternalSyntheticLambda3`(sliderState, 1) as (Float) -> Boolean
                receiver.set(SemanticsActions.SetProgress, AccessibilityAction(null, setProgress))
                return Unit
            }
            else -> {
                val handler = state as ComposeBackHandler
                val scope = p1 as LifecycleStartStopEffectScope
                // Both the back callback and the navigation event handler follow enabled. The
                // object built from scope and handler is returned as the effect's stop-or-dispose
                // result.
                handler.onBackPressedCallback.isEnabled = enabled
                handler.navigationEventHandler.setBackEnabled(enabled)
                return `BackHandlerKt$BackHandler$lambda$3$0$$inlined$onStopOrDispose$1`(scope, handler)
            }
        }
    }

    constructor(enabled: Boolean, state: SliderState?) {
        lambdaId = 0
        this.enabled = enabled
        this.state = state
    }
}
