// Stand-in for Compose focus: there is no keyboard, so focus requests do nothing.
package androidx.compose.ui.focus

import androidx.compose.ui.Modifier

class FocusRequester {
    fun requestFocus() {}

    companion object {
        fun `requestFocus_3ESFkO8$default`(requester: FocusRequester) = requester.requestFocus()
    }
}

fun Modifier.focusRequester(focusRequester: FocusRequester): Modifier = this
