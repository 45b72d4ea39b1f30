// Stand-in for Compose UI's alpha modifier, called in compiled form on BlurKt; nothing is drawn.
package androidx.compose.ui.draw

import androidx.compose.ui.Modifier

object BlurKt {
    fun alpha(modifier: Modifier, alpha: Float): Modifier = modifier
}
