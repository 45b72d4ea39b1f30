// Stand-in for Compose UI's colour filters and bitmaps: carried, never drawn.
package androidx.compose.ui.graphics

open class ColorFilter

class BlendModeColorFilter(val color: Color, val blendMode: BlendMode) : ColorFilter()

class ImageBitmap(val width: Int, val height: Int)

// A packed sRGB colour holds its ARGB value in the high 32 bits.
fun Color(value: ULong) = Color((value shr 32).toLong())
