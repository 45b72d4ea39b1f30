package com.zendalio.reader.presentation.core.components.material

import androidx.compose.foundation.layout.PaddingValues

object ConstantsKt {
    /** A small padding above content. */
    val topSmallPaddingValues = PaddingValues(top = Padding().small)
}
