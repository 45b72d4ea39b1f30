package com.zendalio.reader.presentation.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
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
