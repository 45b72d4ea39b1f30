// Stand-in for Compose foundation's text field input types: the keyboard action handler, the
// decorator around the inner field, and the line limits.
package androidx.compose.foundation.text.input

import androidx.compose.runtime.Composer

fun interface KeyboardActionHandler {
    fun onKeyboardAction(performDefaultAction: () -> Unit)
}

/** In compiled form: the decoration takes the inner field as a composable lambda, then composer and flags. */
interface TextFieldDecorator {
    fun Decoration(innerTextField: Function2<Any?, Any?, Any?>, composer: Composer, changed: Int)
}

interface TextFieldLineLimits {
    object SingleLine : TextFieldLineLimits
}
