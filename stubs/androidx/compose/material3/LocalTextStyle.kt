// Stand-in for Material 3's current text style (Compose is not served here).
package androidx.compose.material3

import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.text.TextStyle

val LocalTextStyle = compositionLocalOf { TextStyle() }
