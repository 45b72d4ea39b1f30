package com.zendalio.reader.presentation.core.components.material

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** A tab's title, with its count when there is one. */
@Composable
fun TabText(text: String, badgeCount: Int? = null) {
    Text(if (badgeCount == null) text else "$text ($badgeCount)")
}
