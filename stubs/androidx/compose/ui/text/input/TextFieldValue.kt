// Stand-in for Compose's text field value: the text and its selection.
package androidx.compose.ui.text.input

import androidx.compose.ui.text.TextRange

data class TextFieldValue(val text: String = "", val selection: TextRange = TextRange(0))
