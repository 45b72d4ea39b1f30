// Stand-in for Compose UI's keyboard controller; there is no keyboard here.
package androidx.compose.ui.platform

interface SoftwareKeyboardController {
    fun hide()
}
