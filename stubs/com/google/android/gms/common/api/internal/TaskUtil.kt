// Stand-in for the class R8 merged Compose foundation's handle image maker onto: a square bitmap
// as wide as the handle's diameter (nothing is drawn).
package com.google.android.gms.common.api.internal

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.graphics.ImageBitmap
import kotlin.math.ceil

object TaskUtil {
    fun createHandleImage(scope: CacheDrawScope, radius: Float): ImageBitmap {
        val diameter = ceil(radius * 2).toInt()
        return ImageBitmap(diameter, diameter)
    }
}
