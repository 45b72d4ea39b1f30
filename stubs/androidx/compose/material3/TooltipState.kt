// Stand-in for Material 3's tooltip state: whether the tooltip shows; dismissing hides it.
package androidx.compose.material3

interface TooltipState {
    val isVisible: Boolean
    suspend fun dismiss()
}

class TooltipStateImpl(initialIsVisible: Boolean = false) : TooltipState {
    override var isVisible = initialIsVisible
        private set

    override suspend fun dismiss() {
        isVisible = false
    }
}
