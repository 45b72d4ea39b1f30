// Stand-in for Material 3's component defaults and the compiled forms the files call.
package androidx.compose.material3

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.ArrowDropDown
import androidx.compose.material.icons.outlined.Check
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.internal.invokeComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

object ExposedDropdownMenuDefaults {
    fun TrailingIcon(changed: Int, composer: ComposerImpl, modifier: Modifier?, expanded: Boolean) =
        Icon(Icons.Outlined.ArrowDropDown, null, modifier ?: Modifier)
}

object SegmentedButtonDefaults {
    fun itemShape(index: Int, count: Int): Any = index to count

    /** The check when [active], else the [inactiveContent]. */
    fun Icon(changed: Int, composer: ComposerImpl, inactiveContent: kotlin.jvm.functions.Function2<*, *, *>?, active: Boolean) {
        if (active) Icon(Icons.Outlined.Check, null) else invokeComposable(inactiveContent, composer, 0)
    }
}

/**
 * The compiled form of [OutlinedTextField] as the files call it: defaulted parameters (bits of
 * [default]) take their default values.
 */
fun OutlinedTextField(
    value: String, onValueChange: (String) -> Unit, modifier: Modifier?, enabled: Boolean, readOnly: Boolean,
    textStyle: TextStyle?, placeholder: Any?, leadingIcon: Any?, label: Any?, isError: Boolean, trailingIcon: Any?,
    keyboardOptions: KeyboardOptions?, keyboardActions: Any?, singleLine: Boolean, maxLines: Int, minLines: Int,
    interactionSource: Any?, shape: Any?, composer: ComposerImpl, changed: Int, changed1: Int, default: Int,
) = OutlinedTextField(
    value = value,
    onValueChange = onValueChange,
    modifier = modifier ?: Modifier,
    enabled = enabled || default and 0b1000 != 0,
    label = label?.let { { invokeComposable(it, composer, 0) } },
    placeholder = placeholder?.let { { invokeComposable(it, composer, 0) } },
    isError = isError,
    singleLine = singleLine,
)
