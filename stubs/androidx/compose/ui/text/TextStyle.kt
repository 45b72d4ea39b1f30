// Stand-in for Compose UI's text style: nothing is laid out, so a style is only carried along.
package androidx.compose.ui.text

class TextStyle

object TextStyleDefaults {
    val Default = TextStyle()
}

/** A selection in a text, from [start] to [end]. */
data class TextRange(val start: Int, val end: Int = start)
