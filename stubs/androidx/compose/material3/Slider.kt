// Stand-in for Material 3's slider, called in compiled form: a "Slider" node labelled with its
// value; typing a number into it sets the value (kept in the slider's range). Thumb and track,
// checkbox boxes and drawing parts draw nothing here.
package androidx.compose.material3

import androidx.compose.foundation.interaction.MutableInteractionSourceImpl
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.UiNode
import androidx.compose.runtime.emit
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.applyModifier
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.state.ToggleableState

class SliderColors

class CheckboxColors

class IconButtonColors

class SliderIntState(initial: Int) {
    private val state = mutableStateOf(initial)
    val intValue get() = state.value
    fun setIntValue(value: Int) {
        state.value = value
    }
}

class SliderFloatState(initial: Float) {
    private val state = mutableStateOf(initial)
    var floatValue: Float
        get() = state.value
        set(value) {
            state.value = value
        }
}

/**
 * steps is stored but never used, so the value does not snap to step points as it does in Material
 * 3 when steps is above zero.
 */
class SliderState(
    value: Float = 0f,
    val steps: Int = 0,
    var onValueChangeFinished: (() -> Unit)? = null,
    val valueRange: ClosedFloatingPointRange<Float> = 0f..1f,
) {
    @JvmField val `valueState$delegate` = SliderFloatState(value)
    @JvmField val `thumbWidth$delegate` = SliderIntState(0)
    @JvmField val `thumbHeight$delegate` = SliderIntState(0)
    var onValueChange: ((Float) -> Unit)? = null
    var value: Float
        get() = `valueState$delegate`.floatValue
        set(value) {
            `valueState$delegate`.floatValue = value.coerceIn(valueRange)
        }
    val gestureEndAction: () -> Unit = { onValueChangeFinished?.invoke() }

    // A drag here moves the value by the delta itself (there is no track width to scale by).
    fun dispatchRawDelta(delta: Float) {
        value += delta
    }
}

object SliderKt {
    private fun slider(value: Float, onValueChange: (Float) -> Unit, modifier: Modifier?, enabled: Boolean,
        valueRange: ClosedFloatingPointRange<Float>, onValueChangeFinished: (() -> Unit)?) =
        emit(UiNode("Slider").also { node ->
            applyModifier(node, modifier)
            node.label = value.toString()
            node.enabled = enabled
            if (enabled) node.onValueChange = { text ->
                text.toFloatOrNull()?.let { onValueChange(it.coerceIn(valueRange)); onValueChangeFinished?.invoke() }
            }
        }) {}

    /**
     * steps is dropped on the way to slider, so typed values are only kept in the range and not
     * snapped to the step points Material 3 uses.
     */
    fun Slider(value: Float, onValueChange: Function1<Float, Unit>, modifier: Modifier?, enabled: Boolean,
        onValueChangeFinished: Function0<Unit>?, colors: SliderColors?, interactionSource: MutableInteractionSourceImpl?, steps: Int,
        thumb: Any?, track: Any?, valueRange: ClosedFloatingPointRange<Float>, composer: ComposerImpl, changed: Int, changed1: Int,
    ) = slider(value, onValueChange, modifier, enabled, valueRange, onValueChangeFinished)

    fun Slider(value: Float, onValueChange: Function1<Float, Unit>, modifier: Modifier?, enabled: Boolean,
        valueRange: ClosedFloatingPointRange<Float>, onValueChangeFinished: Function0<Unit>?, colors: SliderColors?,
        interactionSource: MutableInteractionSourceImpl?, composer: ComposerImpl, changed: Int,
    ) = slider(value, onValueChange, modifier, enabled, valueRange, onValueChangeFinished)

    fun SliderImpl(modifier: Modifier?, state: SliderState?, enabled: Boolean, interactionSource: MutableInteractionSourceImpl?,
        thumb: Any?, track: Any?, composer: ComposerImpl, changed: Int,
    ) {
        if (state != null) slider(state.value, { state.onValueChange?.invoke(it) ?: run { state.value = it } }, modifier, enabled,
            state.valueRange, state.onValueChangeFinished)
    }
}

class SliderDefaults private constructor() {
    fun Thumb_9LiSoMs(interactionSource: MutableInteractionSourceImpl?, modifier: Modifier?, colors: SliderColors?, enabled: Boolean,
        thumbSize: Long, composer: ComposerImpl, changed: Int) {}

    companion object {
        val INSTANCE = SliderDefaults()
    }
}

object CheckboxKt {
    fun CheckboxImpl(enabled: Boolean, state: ToggleableState?, modifier: Modifier?, colors: CheckboxColors?, checkmarkStroke: Stroke?,
        outlineStroke: Stroke?, composer: ComposerImpl, changed: Int) {}
}
