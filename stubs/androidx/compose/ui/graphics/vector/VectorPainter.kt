// Stand-in for Compose UI's vector painter: it paints its image, known by name.
package androidx.compose.ui.graphics.vector

class VectorPainter(val image: ImageVector)

fun rememberVectorPainter(image: ImageVector) = VectorPainter(image)
