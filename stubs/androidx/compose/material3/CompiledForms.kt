// Stand-in for the Material 3 facades that compiled-form calls name, and for the segmented
// buttons: each hands on to the source-form stand-in; defaulted parameters take their defaults.
package androidx.compose.material3

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.emit
import androidx.compose.runtime.UiNode
import androidx.compose.runtime.internal.invokeComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.applyModifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.TextStyle

private object CompiledRow : RowScope

object IconKt {
    /**
     * The tint is dropped in this stub, unlike Material, where Icon draws the vector in it.
     */
    fun Icon_ww6aTOc(imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Any, composer: ComposerImpl, changed: Int, default: Int) =
        Icon(imageVector, contentDescription, modifier ?: Modifier)
}

object OutlinedTextFieldKt {
    fun OutlinedTextField(
        value: String, onValueChange: (String) -> Unit, modifier: Modifier?, enabled: Boolean, readOnly: Boolean,
        textStyle: TextStyle?, placeholder: Any?, leadingIcon: Any?, label: Any?, isError: Boolean, trailingIcon: Any?,
        keyboardOptions: KeyboardOptions?, keyboardActions: Any?, singleLine: Boolean, maxLines: Int, minLines: Int,
        interactionSource: Any?, shape: Any?, composer: ComposerImpl, changed: Int, changed1: Int, default: Int,
    ) = androidx.compose.material3.OutlinedTextField(
        value, onValueChange, modifier, enabled, readOnly, textStyle, placeholder, leadingIcon, label, isError, trailingIcon,
        keyboardOptions, keyboardActions, singleLine, maxLines, minLines, interactionSource, shape, composer, changed, changed1, default,
    )
}

object TypographyKt {
    val LocalTypography get() = androidx.compose.material3.LocalTypography
}

class Shapes

interface MultiChoiceSegmentedButtonRowScope : RowScope

private object SegmentedRow : MultiChoiceSegmentedButtonRowScope

fun MultiChoiceSegmentedButtonRow(modifier: Modifier = Modifier, space: androidx.compose.ui.unit.Dp, content: MultiChoiceSegmentedButtonRowScope.() -> Unit) =
    emit(UiNode("Row").also { applyModifier(it, modifier) }) { SegmentedRow.content() }

fun MultiChoiceSegmentedButtonRowScope.SegmentedButton(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    shape: Any?,
    modifier: Modifier = Modifier,
    label: () -> Unit,
) = emit(UiNode("Button").also { node ->
    applyModifier(node, modifier)
    node.onClick = { onCheckedChange(!checked) }
}) { label() }
