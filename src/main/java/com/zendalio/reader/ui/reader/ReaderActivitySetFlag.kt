/*
 * Writes a fixed value into a Boolean state when invoked, for use as a no-argument callback.
 */
package com.zendalio.reader.ui.reader

import androidx.compose.runtime.MutableState

/**
 * Sets the flag to true for [classId] 0 and 2, to false otherwise.
 */
class ReaderActivitySetFlag(private val state: MutableState<Boolean>, private val classId: Int) : () -> Any? {
    /**
     * Ids 0 and 2 set true; 1 and any other id, such as 3, set false. Each call writes the value
     * even when the state already holds it.
     */
    override fun invoke(): Any? = when (classId) {
        0 -> {
            state.value = true
            Unit
        }
        1 -> {
            state.value = false
            Unit
        }
        2 -> {
            state.value = true
            Unit
        }
        else -> {
            state.value = false
            Unit
        }
    }
}
