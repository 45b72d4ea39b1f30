// Stand-in for Compose UI's text style: nothing is laid out, so a style is only carried along.
package androidx.compose.ui.text

import androidx.compose.ui.graphics.Color

data class TextStyle(val color: Color = Color.Unspecified)

object TextStyleDefaults {
    val Default = TextStyle()
}

/** A selection in a text, from [start] to [end]. */
data class TextRange(val start: Int, val end: Int = start)
