package com.zendalio.reader.core.preference

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.zendalio.reader.core.common.preference.Preference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * A Boolean preference as composition state: reads follow the stored value, and writes store it.
 */
class PreferenceMutableState(
    private val preference: Preference<Boolean>,
    scope: CoroutineScope,
) : MutableState<Boolean> {

    private val state = mutableStateOf(preference.get())

    init {
        preference.changes().onEach { state.value = it }.launchIn(scope)
    }

    override var value: Boolean
        get() = state.value
        set(value) = preference.set(value)
}
