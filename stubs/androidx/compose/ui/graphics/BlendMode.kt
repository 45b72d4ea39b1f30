// Stand-in for Compose UI's blend modes: carried, never drawn.
package androidx.compose.ui.graphics

@JvmInline
value class BlendMode(val value: Int) {
    companion object {
        val SrcIn = BlendMode(5)
    }
}
