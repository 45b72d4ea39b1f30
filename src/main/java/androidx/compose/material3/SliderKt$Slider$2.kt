/*
 * Serves two unrelated three-argument composable lambdas, picked by lambdaId: drawing the default
 * slider thumb, or resolving a text editor's label color from the enabled flag and focus.
 */
package androidx.compose.material3

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.MutableInteractionSourceImpl
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.Updater
import androidx.compose.ui.graphics.Color

import coil3.size.DimensionKt

import com.mohamedrejeb.richeditor.ui.material3.InputPhase
import com.mohamedrejeb.richeditor.ui.material3.RichTextEditorColors

class `SliderKt$Slider$2` : Function3<Any?, Any?, Any?, Any> {
    @JvmField val lambdaId: Int
    /**
     * For lambdaId 1 these two slots hold swapped kinds of value: the editor colors sit in
     * interactionSource and the InteractionSource sits in colors.
     */
    @JvmField val interactionSource: Any?
    @JvmField val colors: Any?
    @JvmField val enabled: Boolean

    constructor(interactionSource: MutableInteractionSourceImpl?, colors: SliderColors?, enabled: Boolean) {
        lambdaId = 0
        this.interactionSource = interactionSource
        this.colors = colors
        this.enabled = enabled
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        when (lambdaId) {
            0 -> {
                val composer = p2 as ComposerImpl
                // Only the stored fields and the composer are used here; the first and third
                // arguments are ignored.
                SliderDefaults.INSTANCE.Thumb_9LiSoMs(interactionSource as MutableInteractionSourceImpl?, null,
                    colors as SliderColors?, enabled, 0L, composer, 196608)
                return Unit
            }
            else -> {
                val inputPhase = p1 as InputPhase?
                val composer = p2 as ComposerImpl
                composer.startReplaceGroup(1374692504)
                val editorColors = interactionSource as RichTextEditorColors
                val source = colors as InteractionSource?
                composer.startReplaceGroup(1671388108)
                val focused = DimensionKt.collectIsFocusedAsState(source, composer, 0)
                // Disabled takes priority over focus, so a disabled field that holds focus still
                // gets disabledLabelColor.
                val color = if (!enabled) {
                    editorColors.disabledLabelColor
                } else if (focused.value) {
                    editorColors.focusedLabelColor
                } else {
                    editorColors.unfocusedLabelColor
                }
                val updatedColor = Updater.rememberUpdatedState(Color(color), composer)
                // Each end closes one of the two replace groups opened above, the inner one first.
                // Adding a start without its end, or the reverse, unbalances the composer.
                composer.end(false)
                val value = updatedColor.value.value
                composer.end(false)
                return Color(value)
            }
        }
    }

    constructor(colors: RichTextEditorColors?, enabled: Boolean, source: InteractionSource?) {
        lambdaId = 1
        interactionSource = colors
        this.enabled = enabled
        this.colors = source
    }
}
