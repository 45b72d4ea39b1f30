// Stand-in for Compose UI's vector path builder: it keeps the path's commands; nothing is drawn.
package androidx.compose.ui.graphics.vector

/**
 * Each command is kept as a string of its letter and comma-joined values, not as PathNode objects
 * as in Compose.
 */
class PathBuilder {
    val nodes = ArrayList<String>()

    private fun add(command: String, vararg values: Float) = apply { nodes.add(command + values.joinToString(",")) }
    fun moveTo(x: Float, y: Float) = add("M", x, y)
    fun moveToRelative(dx: Float, dy: Float) = add("m", dx, dy)
    fun lineTo(x: Float, y: Float) = add("L", x, y)
    fun lineToRelative(dx: Float, dy: Float) = add("l", dx, dy)
    fun horizontalLineTo(x: Float) = add("H", x)
    fun horizontalLineToRelative(dx: Float) = add("h", dx)
    fun verticalLineTo(y: Float) = add("V", y)
    fun verticalLineToRelative(dy: Float) = add("v", dy)
    fun curveToRelative(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) = add("c", dx1, dy1, dx2, dy2, dx3, dy3)
    fun close() = add("Z")
}

object VectorKt {
    val EmptyPath: List<String> = emptyList()
}
