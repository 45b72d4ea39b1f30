package com.zendalio.reader.ui.browse.source.browse

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusOwner
import androidx.compose.ui.text.input.TextFieldValue

/** The local functions of the search field with suggestions, in compiled form. */
object AutoCompleteItemKt {
    /** Submits the field's text: hands it on and lets go of the focus. */
    fun `AutoCompleteTextField$submit`(onValueChange: (String) -> Unit, focusManager: FocusOwner, state: MutableState<TextFieldValue>) {
        onValueChange(state.value.text)
        focusManager.clearFocus()
    }
}
