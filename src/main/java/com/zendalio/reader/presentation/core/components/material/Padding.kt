/*
 * Five spacing steps from 4 to 32 dp, read off a new instance.
 */
package com.zendalio.reader.presentation.core.components.material

import androidx.compose.ui.unit.dp

class Padding {
    val extraLarge = 32.dp
    val large = 24.dp
    val medium = 16.dp
    val small = 8.dp
    val extraSmall = 4.dp
}
