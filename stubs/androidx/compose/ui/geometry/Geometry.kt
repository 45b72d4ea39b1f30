// Stand-in for Compose UI geometry: an offset packed into a Long (x in the high 32 bits, y in the
// low, as float bits), and a rectangle.
package androidx.compose.ui.geometry

class Offset(val packedValue: Long) {
    operator fun unaryMinus() = Offset(pack(-x(packedValue), -y(packedValue)))

    companion object {
        val Zero = Offset(0L)
        fun pack(x: Float, y: Float) = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
        fun x(packed: Long) = Float.fromBits((packed shr 32).toInt())
        fun y(packed: Long) = Float.fromBits((packed and 0xffffffffL).toInt())
    }
}

class Rect(val left: Float, val top: Float, val right: Float, val bottom: Float) {
    fun translate(offset: Offset): Rect {
        val x = Offset.x(offset.packedValue)
        val y = Offset.y(offset.packedValue)
        return Rect(left + x, top + y, right + x, bottom + y)
    }
}
