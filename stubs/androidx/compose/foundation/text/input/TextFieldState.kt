// Stand-in for Compose foundation's text field state: the text, and a write asks for a recomposition.
package androidx.compose.foundation.text.input

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

class TextFieldState(initialText: String = "") {
    private val state = mutableStateOf(initialText)
    val text: CharSequence get() = state.value

    fun setTextAndPlaceCursorAtEnd(text: String) {
        state.value = text
    }
}

fun rememberTextFieldState(initialText: String = ""): TextFieldState = remember { TextFieldState(initialText) }
