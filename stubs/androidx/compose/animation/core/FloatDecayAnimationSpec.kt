// Stand-in for Compose's float decay animation spec (Compose is not served here), with the
// parameter shapes the merged classes implement.
package androidx.compose.animation.core

interface FloatDecayAnimationSpec {
    val absVelocityThreshold: Float

    fun getValueFromNanos(initialValue: Float, initialVelocity: Float, playTimeNanos: Long): Float

    fun getDurationNanos(initialVelocity: Float): Long

    fun getVelocityFromNanos(playTimeNanos: Long, initialVelocity: Float): Float

    fun getTargetValue(initialValue: Float, initialVelocity: Float): Float
}
