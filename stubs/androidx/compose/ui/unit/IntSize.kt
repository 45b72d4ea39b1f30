// Stand-in for Compose UI's integer size: width in the high 32 bits, height in the low.
package androidx.compose.ui.unit

@JvmInline
value class IntSize(val packedValue: Long) {
    val width get() = (packedValue shr 32).toInt()
    val height get() = packedValue.toInt()

    companion object {
        val Zero = IntSize(0L)
    }
}

fun IntSize(width: Int, height: Int) = IntSize((width.toLong() shl 32) or (height.toLong() and 0xFFFFFFFFL))
