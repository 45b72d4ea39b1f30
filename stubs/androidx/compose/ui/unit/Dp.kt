// Stand-in for Compose UI's units.
package androidx.compose.ui.unit

@JvmInline
value class Dp(val value: Float) : Comparable<Dp> {
    operator fun plus(other: Dp) = Dp(value + other.value)
    operator fun minus(other: Dp) = Dp(value - other.value)
    operator fun times(other: Float) = Dp(value * other)
    operator fun times(other: Int) = Dp(value * other)
    operator fun div(other: Float) = Dp(value / other)
    operator fun div(other: Int) = Dp(value / other)
    override fun compareTo(other: Dp) = value.compareTo(other.value)
}

val Int.dp: Dp get() = Dp(toFloat())
val Float.dp: Dp get() = Dp(this)
val Double.dp: Dp get() = Dp(toFloat())

/**
 * Unlike Compose's TextUnit, no unit type such as sp or em is kept, only the number.
 */
@JvmInline
value class TextUnit(val value: Float)

val Int.sp: TextUnit get() = TextUnit(toFloat())

@JvmInline
value class IntOffset(val packedValue: Long) {
    constructor(x: Int, y: Int) : this((x.toLong() shl 32) or (y.toLong() and 0xFFFFFFFFL))

    val x: Int get() = (packedValue shr 32).toInt()
    val y: Int get() = packedValue.toInt()

    operator fun minus(other: IntOffset) = IntOffset(x - other.x, y - other.y)
}
