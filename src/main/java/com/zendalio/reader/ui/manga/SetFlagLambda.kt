package com.zendalio.reader.ui.manga

import androidx.compose.runtime.MutableState

// kind 0 sets the flag, any other kind clears it.
class SetFlagLambda(
    private val flag: MutableState<Boolean>,
    private val kind: Int,
) : () -> Unit {

    /**
     * Only kind 0 sets the flag; every other kind, including negative ones, clears it.
     */
    override fun invoke() {
        when (kind) {
            0 -> flag.value = true
            1 -> flag.value = false
            else -> flag.value = false
        }
    }
}
