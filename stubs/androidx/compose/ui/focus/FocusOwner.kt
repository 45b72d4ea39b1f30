// Stand-in for Compose UI's focus owner and keyboard controller; nothing holds focus here.
package androidx.compose.ui.focus

interface FocusOwner {
    fun clearFocus()
}

class FocusOwnerImpl : FocusOwner {
    override fun clearFocus() {}
    fun moveFocus_aToIllA(direction: Int, wrap: Boolean): Boolean = false
}
