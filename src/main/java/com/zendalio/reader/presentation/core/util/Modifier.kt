package com.zendalio.reader.presentation.core.util

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.onPreviewKeyEvent

/** Runs [action] when Enter is pressed on a hardware keyboard. */
fun Modifier.runOnEnterKeyPressed(action: () -> Unit): Modifier = onPreviewKeyEvent {
    if (it.key == Key.Enter && it.type == KeyEventType.KeyDown) {
        action()
        true
    } else {
        false
    }
}
