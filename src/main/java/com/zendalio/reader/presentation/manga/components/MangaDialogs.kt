/*
 * Shows the fetch interval dialog. The custom interval lives in remembered state, which is passed
 * to the dialog body and read by the confirm button when it is tapped.
 */
package com.zendalio.reader.presentation.manga.components

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.TextButton
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import com.zendalio.reader.ui.main.MainActivityComposeLambda1
import java.time.Duration
import java.time.Instant
import com.zendalio.reader.presentation.components.`AppBarKt$$ExternalSyntheticLambda22` as AppBarButton

object MangaDialogsKt {
    /**
     * The fetch interval dialog: the expected update and checking interval ([interval] days), and a
     * custom amount that OK hands to [onValueChanged].
     */
    @Suppress("UNCHECKED_CAST")
    fun SetIntervalDialog(interval: Int, nextUpdate: Instant?, onDismissRequest: Function0<*>, onValueChanged: Function1<*, *>?, composer: ComposerImpl, changed: Int) {
        // A negative interval counts as a custom value and starts as its magnitude, so -7 gives 7;
        // zero or positive starts at 0. It is remembered without a key, so a later change of
        // interval does not reset it.
        val selectedInterval = remember { mutableIntStateOf(if (interval < 0) -interval else 0) }
        // Whole days until the next update, truncated toward zero; a missing instant becomes -1.
        val nextUpdateDays = nextUpdate?.let { Duration.between(Instant.now(), it).toDays().toInt() } ?: -1
        // Confirm hands over the current value only when a callback exists, and dismisses either
        // way.
        AlertDialog(
            onDismissRequest = { onDismissRequest() },
            title = { ComposableSingletonsMangaDialogs.lambda1036446261(currentComposer, 0) },
            confirmButton = {
                TextButton(onClick = {
                    (onValueChanged as ((Int) -> Unit)?)?.invoke(selectedInterval.intValue)
                    onDismissRequest()
                }) { ComposableSingletonsMangaDialogs.lambda1265892444(this, currentComposer, 0) }
            },
            dismissButton = { AppBarButton({ onDismissRequest() }, 29, 0).invoke(currentComposer, 0) },
            text = { MainActivityComposeLambda1(nextUpdateDays, 4, interval, onValueChanged, selectedInterval).invoke(composer, 3) },
        )
    }
}
