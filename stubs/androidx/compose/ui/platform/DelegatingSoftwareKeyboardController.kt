// Stand-in for Compose UI's keyboard controller over the text input service; there is no keyboard
// here, so it only records whether it was asked to show.
package androidx.compose.ui.platform

class DelegatingSoftwareKeyboardController : SoftwareKeyboardController {
    var shown = false
        private set

    fun show() {
        shown = true
    }

    override fun hide() {
        shown = false
    }
}
