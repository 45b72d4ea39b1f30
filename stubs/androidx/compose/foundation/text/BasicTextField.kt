// Stand-in for Compose foundation's BasicTextField over a TextFieldState, in the compiled form
// the files call: a field node whose typing sets the state's text, with the keyboard's action.
package androidx.compose.foundation.text

import androidx.compose.foundation.text.input.KeyboardActionHandler
import androidx.compose.foundation.text.input.TextFieldDecorator
import androidx.compose.foundation.text.input.TextFieldLineLimits
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.UiNode
import androidx.compose.runtime.emit
import androidx.compose.ui.Modifier
import androidx.compose.ui.applyModifier
import androidx.compose.ui.text.TextStyle

object BasicTextFieldKt {
    fun BasicTextField(
        state: TextFieldState, modifier: Modifier?, readOnly: Boolean, textStyle: TextStyle?, keyboardOptions: KeyboardOptions?,
        onKeyboardAction: KeyboardActionHandler?, lineLimits: TextFieldLineLimits?, cursorBrush: Any?,
        decorator: TextFieldDecorator?, scrollState: Any?, composer: Composer, changed: Int, default: Int,
    ) {
        val field = UiNode("Field").also { applyModifier(it, modifier) }
        field.label = state.text.toString()
        // Typing sets the text even if readOnly, unlike Compose.
        field.onValueChange = { state.setTextAndPlaceCursorAtEnd(it) }
        // The default action given is empty, unlike Compose, where it runs the IME's default.
        field.onImeAction = { onKeyboardAction?.onKeyboardAction {} }
        emit(field) { decorator?.Decoration({ _, _ -> Unit }, composer, 0) }
        field.detail = field.children.joinToString(" ") { it.text() }.takeIf { it.isNotBlank() }?.let { "field: $it" } ?: "field"
        field.children.removeAll { !it.interactive }
    }
}
