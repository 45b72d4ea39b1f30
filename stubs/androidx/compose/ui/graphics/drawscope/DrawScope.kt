// Stand-in for Compose UI's draw scopes: nothing is drawn, so the draw calls do nothing.
package androidx.compose.ui.graphics.drawscope

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap

interface DrawScope {
    val size: Size
    fun drawImage(image: ImageBitmap, colorFilter: ColorFilter? = null) {}
    fun drawLine(color: Color, start: Offset, end: Offset, strokeWidth: Float = 0f) {}
    fun drawRect(color: Color, topLeft: Offset = Offset.Zero) {}
}

interface ContentDrawScope : DrawScope {
    fun drawContent()
}
