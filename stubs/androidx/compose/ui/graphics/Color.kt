// Stand-in for Compose UI's colours and vector images; nothing is drawn.
package androidx.compose.ui.graphics

@JvmInline
value class Color(val value: Long) {
    fun copy(alpha: Float): Color = this

    companion object {
        val Unspecified = Color(0L)
        val Black = Color(0xFF000000L)
        val White = Color(0xFFFFFFFFL)
        val Transparent = Color(0L)

        fun `copy_wmQWz5c$default`(color: Color, alpha: Float): Color = color.copy(alpha)
    }
}

fun Color(color: Int): Color = Color(color.toLong() and 0xFFFFFFFFL)
