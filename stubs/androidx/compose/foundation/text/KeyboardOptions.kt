// Stand-in for Compose's keyboard options: there is no keyboard, so they are only carried.
package androidx.compose.foundation.text

class KeyboardOptions(val capitalization: Int, val autoCorrect: Int, val keyboardType: Int) {
    constructor(imeAction: androidx.compose.ui.text.input.ImeAction) : this(0, 0, 0)
}
