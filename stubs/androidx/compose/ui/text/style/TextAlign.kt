// Stand-in for Compose UI's text alignment; nothing is laid out here.
package androidx.compose.ui.text.style

@JvmInline
value class TextAlign(val value: Int) {
    companion object {
        val Center = TextAlign(3)
    }
}
