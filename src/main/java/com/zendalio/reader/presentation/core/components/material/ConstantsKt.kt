package com.zendalio.reader.presentation.core.components.material

import androidx.compose.foundation.layout.PaddingValues

/** The compiled facade of the shared padding constants. */
object ConstantsKt {
    val topSmallPaddingValues = PaddingValues(top = Padding().small)
}
