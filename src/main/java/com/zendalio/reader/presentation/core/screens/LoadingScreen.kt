package com.zendalio.reader.presentation.core.screens

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable

@Composable
fun LoadingScreen() {
    CircularProgressIndicator()
}
