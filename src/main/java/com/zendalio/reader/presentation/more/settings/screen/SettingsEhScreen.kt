/*
 * Lists the ExhPreferences settings as preferences and composes at most one dialog above them,
 * chosen by an integer state. The list reads and writes the preferences directly, while the
 * passkey row and the three action rows only set that state. Value 1 composes PasskeyDialog, which
 * keeps its own text, checks it with isPasskeyValid and stores it on confirm. Values 2 to 4 hand
 * the shared close callback, plus a callback or the preferences, to MainActivityComposeLambda1.
 * The classes at the end carry the passkey confirm and edit callbacks.
 */
package com.zendalio.reader.presentation.more.settings.screen

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.invokeComposable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.zendalio.reader.exh.source.ExhPreferences
import com.zendalio.reader.i18n.MR
import com.zendalio.reader.i18n.sy.SYMR
import com.zendalio.reader.presentation.core.i18n.stringResource
import com.zendalio.reader.presentation.more.settings.Preference
import com.zendalio.reader.ui.main.MainActivityComposeLambda1
import uy.kohesive.injekt.Injekt
import uy.kohesive.injekt.api.get

/**
 * Holds no UI state of its own: all of it lives in remember slots of whichever composition calls
 * getPreferences.
 */
object SettingsEhScreen : SearchableSettings() {

    override val titleRes = SYMR.strings.pref_category_eh

    /** A passkey is 32 hexadecimal digits. */
    fun isPasskeyValid(passkey: String) = passkey.matches(Regex("[0-9a-fA-F]{32}"))

    @Composable
    override fun getPreferences(): List<Preference> {
        // Remembered so the Injekt lookup runs once per composition, not on every recomposition.
        val exh = remember { Injekt.get<ExhPreferences>() }
        // 0 shows no dialog, and 1 to 4 select a branch of the when below. Row taps set it and
        // close puts it back to 0. Each change recomposes this function.
        val dialog = remember { mutableStateOf(0) }
        val close = { dialog.value = 0 }
        when (dialog.value) {
            // The dialog starts from the stored passkey; confirming stores the text first and then
            // closes.
            1 -> PasskeyDialog(exh.exhPasskey().get(), close) { exh.exhPasskey().set(it); close() }
            // Id 9; the second callback sets exhFavSyncLast to 0 and then closes.
            2 -> MainActivityComposeLambda1(0, 9, this, close, { exh.exhFavSyncLast().set(0); close() }).invoke(currentComposer, 0)
            // An empty statistics string is handed on as null, and any other string is handed on
            // unchanged.
            3 -> MainActivityComposeLambda1(0, 10, this, close, exh.exhAutoUpdateStats().get().ifEmpty { null }).invoke(currentComposer, 0)
            // Here the preferences object itself is handed on rather than a callback.
            4 -> MainActivityComposeLambda1(0, 11, this, exh, close).invoke(currentComposer, 0)
        }
        // Each TextPreference tap only changes dialog; the dialog then appears on the next
        // recomposition through the when above.
        return listOf(
            Preference.PreferenceItem.SwitchPreference(exh.enableExhentai(), stringResource(SYMR.strings.enable_exhentai)),
            Preference.PreferenceItem.TextPreference(stringResource(MR.strings.eh_passkey), exh.exhPasskey().get().ifEmpty { null }) { dialog.value = 1 },
            Preference.PreferenceItem.ListPreference(
                exh.imageQuality(), stringResource(SYMR.strings.eh_image_quality),
                mapOf("auto" to stringResource(SYMR.strings.eh_image_quality_auto), "ovrs_2400" to "2400x", "ovrs_1600" to "1600x", "low" to "980x"),
                stringResource(SYMR.strings.eh_image_quality_summary),
            ),
            Preference.PreferenceItem.TextPreference(stringResource(MR.strings.eh_reconfigure)) { dialog.value = 4 },
            Preference.PreferenceItem.TextPreference(stringResource(MR.strings.eh_sync_reset)) { dialog.value = 2 },
            Preference.PreferenceItem.TextPreference(stringResource(MR.strings.eh_updater_statistics)) { dialog.value = 3 },
        )
    }

    /** The passkey field: OK is enabled only while the text is a valid passkey, else the error shows. */
    @Composable
    private fun PasskeyDialog(initial: String, onDismissRequest: () -> Unit, onConfirm: (String) -> Unit) {
        @Suppress("UNCHECKED_CAST")
        val passkey = remember(SettingsEhScreenLambda29(6)) as MutableState<String>
        // Seeds the text from initial only on the first composition. Without this flag, every
        // recomposition would overwrite what the user typed with the stored value.
        val started = remember { mutableStateOf(false) }
        if (!started.value) {
            started.value = true
            passkey.value = initial
        }
        // Recomputed from the current text on each recomposition; for example, 31 hex digits, or
        // one non-hex character among 32, gives false.
        val valid = isPasskeyValid(passkey.value)
        val composer = currentComposer
        // A dismissal outside the buttons calls onDismissRequest, which getPreferences wires to
        // close.
        AlertDialog(
            onDismissRequest = onDismissRequest,
            confirmButton = { SettingsEhScreenLambda31(onConfirm, passkey, valid).invoke(composer, 0) },
            dismissButton = { invokeComposable(SettingsEhScreenLambda26(onDismissRequest, 5), composer, 0) },
            title = { Text(stringResource(MR.strings.eh_passkey)) },
            text = { SettingsEhScreenLambda31(valid, passkey, stringResource(MR.strings.eh_passkey_invalid)).invoke(composer, 0) },
        )
    }

    /** Asks before the favourites sync starts over as if it had never run. */
    fun SyncResetDialog(onDismissRequest: Function0<*>, onConfirm: Function0<*>, composer: ComposerImpl, changed: Int) {
        // Has no text slot, so only the title and the two buttons show. Confirm runs onConfirm,
        // and dismiss runs onDismissRequest.
        AlertDialog(
            onDismissRequest = { onDismissRequest() },
            confirmButton = { invokeComposable(SettingsEhScreenLambda26({ onConfirm() }, 0), composer, 0) },
            dismissButton = { invokeComposable(SettingsEhScreenLambda26({ onDismissRequest() }, 6), composer, 0) },
            title = { Text(stringResource(MR.strings.eh_sync_reset)) },
        )
    }

    /** The gallery updater's statistics, or that there are none yet. */
    fun UpdaterStatisticsDialog(onDismissRequest: Function0<*>, stats: String?, composer: ComposerImpl, changed: Int) {
        // A single button that only dismisses; a null stats value shows the no_results_found
        // string instead.
        AlertDialog(
            onDismissRequest = { onDismissRequest() },
            confirmButton = { invokeComposable(SettingsEhScreenLambda26({ onDismissRequest() }, 7), composer, 0) },
            title = { Text(stringResource(MR.strings.eh_updater_statistics)) },
            text = { Text(stats ?: stringResource(MR.strings.no_results_found)) },
        )
    }

    /** Asks before the account's settings profile is made again on the next gallery request. */
    fun Reconfigure(exhPreferences: ExhPreferences, onDismissRequest: Function0<*>, composer: ComposerImpl, changed: Int) {
        // Confirm writes an empty settings profile first and closes after, so the write is done
        // before the dialog goes.
        AlertDialog(
            onDismissRequest = { onDismissRequest() },
            confirmButton = {
                invokeComposable(SettingsEhScreenLambda26({ exhPreferences.exhSettingsProfile().set(""); onDismissRequest() }, 9), composer, 0)
            },
            dismissButton = { invokeComposable(SettingsEhScreenLambda26({ onDismissRequest() }, 8), composer, 0) },
            title = { Text(stringResource(MR.strings.eh_reconfigure)) },
        )
    }
}

/** Confirms the passkey field's text: [onConfirm] gets it. */
class SettingsEhScreenLambda63(val onConfirm: Function1<*, *>, val passkey: MutableState<String>, val classId: Int) : () -> Unit {
    /**
     * onConfirm is held untyped and is cast here to take a String; the cast itself is not checked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (onConfirm as (String) -> Unit)(passkey.value)
    }
}

/** The passkey field's edits go to its state. */
class SettingsEhScreenLambda65(val passkey: MutableState<String>, val classId: Int) : (String) -> Unit {
    /**
     * Each edit replaces the whole text, and nothing is checked here.
     */
    override fun invoke(text: String) {
        passkey.value = text
    }
}
