/*
 * Produces a value per classId: Unit for 0–1, a false Boolean state for 2–5, otherwise an empty
 * String state.
 */
package com.zendalio.reader.presentation.more.settings.screen

import androidx.compose.runtime.mutableStateOf

class SettingsEhScreenLambda29(
    val classId: Int,
) : Function0<Any> {

    override fun invoke(): Any {
        return when (classId) {
            0, 1 -> Unit
            2, 3, 4, 5 -> mutableStateOf(false)
            else -> mutableStateOf("")
        }
    }
}
