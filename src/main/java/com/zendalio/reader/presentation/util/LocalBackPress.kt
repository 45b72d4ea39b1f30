package com.zendalio.reader.presentation.util

import androidx.compose.runtime.staticCompositionLocalOf

/** What a screen's back action does, when a host provides one. */
val LocalBackPress = staticCompositionLocalOf<(() -> Unit)?> { null }
