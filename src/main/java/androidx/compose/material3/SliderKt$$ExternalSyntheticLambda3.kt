/*
 * Runs one of three actions on a SliderState, picked by lambdaId: recording the measured thumb
 * size, setting the value from a requested float, or ending a drag.
 */
package androidx.compose.material3

import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.util.MathHelpersKt
import kotlin.math.abs

class `SliderKt$$ExternalSyntheticLambda3`(
    @JvmField val state: SliderState,
    @JvmField val lambdaId: Int
) : Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any {
        when (lambdaId) {
            0 -> {
                // Stores the measured thumb size.
                val size = p1 as IntSize
                // The upper 32 bits of packedValue hold the width and the lower 32 bits the
                // height. A 48 by 40 size packs as 48 shl 32 or 40 and splits back into 48 and 40.
                state.`thumbWidth$delegate`.setIntValue((size.packedValue shr 32).toInt())
                state.`thumbHeight$delegate`.setIntValue((size.packedValue and 0xffffffffL).toInt())
                return Unit
            }
            1 -> {
                val valueState = state.`valueState$delegate`
                val valueRange = state.valueRange
                // The request is clamped first, so 1.4 in a 0..1 range becomes 1.0 before any
                // snapping.
                var coercedValue = (p1 as Float).coerceIn(
                    valueRange.start,
                    valueRange.endInclusive
                )
                val steps = state.steps
                var changed = false
                // Snaps the value to the nearest step.
                if (steps > 0) {
                    // The loop checks count + 1 evenly spaced candidates from start to
                    // endInclusive and keeps the closest. With range 0..1 and steps 3 they are 0,
                    // 0.25, 0.5, 0.75 and 1, so 0.6 snaps to 0.5.
                    val count = steps + 1
                    if (count >= 0) {
                        var minDelta = Float.MAX_VALUE
                        var currentCoercedValue = coercedValue
                        var i = 0
                        while (true) {
                            val roundedValue = MathHelpersKt.lerp(
                                valueRange.start,
                                valueRange.endInclusive,
                                i.toFloat() / count
                            )
                            val delta = roundedValue - coercedValue
                            // Because the test is <=, the later candidate wins a tie, so 0.625
                            // lands on 0.75 rather than 0.5.
                            if (abs(delta) <= minDelta) {
                                minDelta = abs(delta)
                                currentCoercedValue = roundedValue
                            }

                            if (i == count) {
                                coercedValue = currentCoercedValue
                                break
                            }

                            i += 1
                        }
                    }
                }
                // An unchanged value skips both callbacks and returns false. Otherwise
                // onValueChange is called if it is set, else state.value is written directly, and
                // onValueChangeFinished follows once.
                if (coercedValue != valueState.floatValue) {
                    if (coercedValue != valueState.floatValue) {
                        val onValueChange = state.onValueChange
                        if (onValueChange != null) {
                            onValueChange.invoke(coercedValue)
                        } else {
                            state.value = coercedValue
                        }
                    }
                    state.onValueChangeFinished?.invoke()
                    changed = true
                }
                return changed
            }
            else -> {
                state.dispatchRawDelta(0.0f)
                state.gestureEndAction.invoke()
                return Unit
            }
        }
    }
}
