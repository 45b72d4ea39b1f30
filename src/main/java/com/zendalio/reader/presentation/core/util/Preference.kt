/*
 * Exposes a preference as Compose state that follows its changes.
 */
package com.zendalio.reader.presentation.core.util

import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import com.zendalio.reader.core.common.preference.Preference

/** Preference<T>.collectAsState() in the compiled form its callers use. */
object PreferenceKt {
    /**
     * The changes flow is remembered per key, and get() supplies the value shown until the flow
     * emits.
     */
    fun <T> collectAsState(preference: Preference<T>, composer: ComposerImpl, changed: Int): State<T> =
        remember(preference.key()) { preference.changes() }.collectAsState(preference.get())
}
