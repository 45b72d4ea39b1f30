@file:JvmName("TachiyomiThemeSource")

package com.zendalio.reader.presentation.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.graphics.Color
import com.zendalio.reader.domain.ui.model.AppTheme

/**
 * The app's Material theme. A null theme is the default one; [amoled] darkens the surface to black.
 */
@Composable
fun TachiyomiTheme(appTheme: AppTheme? = null, amoled: Boolean? = null, content: @Composable () -> Unit) {
    val colorScheme = when {
        amoled == true -> darkColorScheme(surface = Color.Black)
        else -> lightColorScheme()
    }
    MaterialTheme(colorScheme = colorScheme, content = content)
}

/** The compiled form: bit 0 of [default] leaves the theme, bit 1 the AMOLED choice, at its default. */
object TachiyomiThemeKt {
    fun TachiyomiTheme(appTheme: AppTheme?, amoled: Boolean?, content: ComposableLambdaImpl, composer: ComposerImpl, changed: Int, default: Int) =
        TachiyomiTheme(appTheme.takeIf { default and 1 == 0 }, amoled.takeIf { default and 2 == 0 }) { content.invoke(composer, 0) }
}
