/*
 * A no-argument callback that writes a fixed boolean into [state]. Variant 0 sets true directly.
 * Variants 1 and 2 pass true or false to `TrackInfoItemMenu$lambda$2`. Any other value sets false.
 */
package com.zendalio.reader.presentation.track

import androidx.compose.runtime.MutableState

// Shared body for several boolean-state lambdas; [variant] selects which one runs.
class TrackerSearchKtExternalSyntheticLambda0(
    val state: MutableState<Boolean>,
    val variant: Int,
) : Function0<Unit> {

    override fun invoke() {
        when (variant) {
            0 -> state.value = true
            1 -> TrackInfoDialogHomeKt.`TrackInfoItemMenu$lambda$2`(state, true)
            2 -> TrackInfoDialogHomeKt.`TrackInfoItemMenu$lambda$2`(state, false)
            else -> state.value = false
        }
    }
}
