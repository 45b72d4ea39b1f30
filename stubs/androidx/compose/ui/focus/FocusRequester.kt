// Stand-in for Compose focus: there is no keyboard, so focus requests do nothing.
package androidx.compose.ui.focus

import androidx.compose.ui.Modifier

class FocusRequester {
    fun requestFocus() {}
}

fun Modifier.focusRequester(focusRequester: FocusRequester): Modifier = this
