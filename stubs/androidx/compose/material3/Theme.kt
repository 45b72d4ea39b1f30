// Stand-in for Material 3 theming: colours and type styles are carried, never drawn.
package androidx.compose.material3

import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

class ColorScheme(
    val primary: Color = Color.Unspecified,
    val onPrimary: Color = Color.Unspecified,
    val surface: Color = Color.Unspecified,
    val onSurface: Color = Color.Unspecified,
    val background: Color = Color.Unspecified,
    val onBackground: Color = Color.Unspecified,
    val error: Color = Color.Unspecified,
    val surfaceVariant: Color = Color.Unspecified,
    val onSurfaceVariant: Color = Color.Unspecified,
    val onSecondaryContainer: Color = Color.Unspecified,
    val isDark: Boolean = false,
)

/**
 * Only four roles get colours and the rest stay Color.Unspecified, unlike Material 3, which fills
 * every role from its baseline palette.
 */
fun lightColorScheme(primary: Color = Color(0xFF0057CEL), onSurface: Color = Color(0xFF1B1B1FL)) =
    ColorScheme(primary = primary, onSurface = onSurface, surface = Color.White, background = Color.White)

fun darkColorScheme(primary: Color = Color(0xFFB0C6FFL), onSurface: Color = Color(0xFFE3E2E6L), surface: Color = Color(0xFF1B1B1FL)) =
    ColorScheme(primary = primary, onSurface = onSurface, surface = surface, background = surface, isDark = true)

class Typography(
    val titleLarge: TextStyle = TextStyle(),
    val titleMedium: TextStyle = TextStyle(),
    val bodyLarge: TextStyle = TextStyle(),
    val bodyMedium: TextStyle = TextStyle(),
    val bodySmall: TextStyle = TextStyle(),
    val labelLarge: TextStyle = TextStyle(),
    val labelMedium: TextStyle = TextStyle(),
    val headlineMedium: TextStyle = TextStyle(),
)

val LocalColorScheme = staticCompositionLocalOf { lightColorScheme() }
val LocalTypography = staticCompositionLocalOf { Typography() }

object ColorSchemeKt {
    val LocalColorScheme get() = androidx.compose.material3.LocalColorScheme
}

object MaterialTheme {
    val colorScheme: ColorScheme get() = LocalColorScheme.current
    val typography: Typography get() = LocalTypography.current
    fun getColorScheme(composer: androidx.compose.runtime.ComposerImpl) = colorScheme
    fun getTypography(composer: androidx.compose.runtime.ComposerImpl) = typography
}

/**
 * Leaving out typography resets it to blank styles, unlike Material 3, whose default keeps the
 * enclosing theme's typography.
 */
fun MaterialTheme(colorScheme: ColorScheme = MaterialTheme.colorScheme, typography: Typography = Typography(), content: () -> Unit) {
    CompositionLocalProvider(LocalColorScheme provides colorScheme, LocalTypography provides typography, content = content)
}
