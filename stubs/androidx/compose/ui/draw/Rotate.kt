// Stand-in for Compose UI's rotate modifier: nothing is drawn, so it changes nothing.
package androidx.compose.ui.draw

import androidx.compose.ui.Modifier

fun rotate(degrees: Float): Modifier = Modifier
