/*
 * Shows an indeterminate circular progress indicator, sized and placed by the caller's modifier.
 */
package com.zendalio.reader.presentation.core.screens

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun LoadingScreen(modifier: Modifier = Modifier) {
    CircularProgressIndicator(modifier)
}
