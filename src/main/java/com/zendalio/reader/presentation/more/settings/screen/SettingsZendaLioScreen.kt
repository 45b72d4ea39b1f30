/*
 * Lists the app's own feature settings from ZendaLioPreferences; the last row pushes the gesture
 * screen through SettingsDataScreenLambda12 with id 10. GesturePreviewScreen collects four stored
 * gesture names, for edges 0 to 3, and maps each to a LibraryGestureAction or null. It splits them
 * into a left/right list (edges 0 and 1) and a top/bottom list (edges 2 and 3) for
 * PreviewScreenContent. Tapping an edge calls cycle, which writes the next action's name, and the
 * collected state brings the new value back into the screen. Reset writes an empty name to all
 * four edges.
 */
package com.zendalio.reader.presentation.more.settings.screen

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.currentOrThrow
import com.zendalio.reader.exh.source.ZendaLioPreferences
import com.zendalio.reader.i18n.MR
import com.zendalio.reader.i18n.sy.SYMR
import com.zendalio.reader.presentation.components.AppBar
import com.zendalio.reader.presentation.core.components.material.Scaffold
import com.zendalio.reader.presentation.core.i18n.stringResource
import com.zendalio.reader.presentation.more.settings.Preference
import com.zendalio.reader.presentation.util.Screen
import uy.kohesive.injekt.Injekt
import uy.kohesive.injekt.api.get

/** The app's own settings: the Gemini key and model, AI upscaling, performance mode, library gestures. */
object SettingsZendaLioScreen : SearchableSettings() {

    override val titleRes = SYMR.strings.label_zendalio_features

    @Composable
    override fun getPreferences(): List<Preference> {
        val navigator = LocalNavigator.currentOrThrow
        val prefs = remember { Injekt.get<ZendaLioPreferences>() }
        // The model list maps each model name to itself, so the stored value and the label are the
        // same string. Live translation is read straight from the preference store under its key,
        // with a default of false.
        return listOf(
            Preference.PreferenceItem.EditTextPreference(prefs.geminiApiKey(), stringResource(MR.strings.pref_gemini_api_key),
                stringResource(MR.strings.pref_gemini_api_key_summary)),
            Preference.PreferenceItem.ListPreference(
                prefs.geminiModel(), stringResource(MR.strings.pref_gemini_model),
                listOf("gemini-2.0-flash", "gemini-2.5-flash", "gemini-2.5-pro").associateWith { it },
                stringResource(MR.strings.pref_gemini_model_summary),
            ),
            Preference.PreferenceItem.SwitchPreference(prefs.aiUpscaling(), stringResource(SYMR.strings.pref_ai_upscaling),
                stringResource(SYMR.strings.pref_ai_upscaling_summary)),
            Preference.PreferenceItem.SwitchPreference(prefs.preferenceStore.getBoolean("pref_live_translation", false),
                stringResource(MR.strings.pref_live_translation), stringResource(MR.strings.pref_live_translation_summary)),
            Preference.PreferenceItem.ListPreference(
                prefs.performanceMode(), stringResource(MR.strings.pref_performance_mode),
                mapOf(
                    "standard" to stringResource(MR.strings.pref_performance_mode_standard),
                    "eink" to stringResource(MR.strings.pref_performance_mode_eink),
                    "low_power" to stringResource(MR.strings.pref_performance_mode_low_power),
                ),
            ),
            Preference.PreferenceItem.TextPreference(stringResource(MR.strings.pref_library_gestures), onClick = SettingsDataScreenLambda12(navigator, 10)),
        )
    }
}

/** An action a swipe from a library screen edge can run. */
enum class LibraryGestureAction { NEXT_CATEGORY, PREVIOUS_CATEGORY, REFRESH, SEARCH }

/** Which action each edge's swipe runs on the library, stored as the user picks. */
class GesturePreviewScreen : Screen() {

    @Composable
    override fun Content() {
        val navigator = LocalNavigator.currentOrThrow
        val prefs = remember { Injekt.get<ZendaLioPreferences>() }
        // Always four edges, so the remember and collectAsState calls in the loop keep the same
        // order on every recomposition.
        val stored = (0..3).map { edge ->
            val name by remember(edge) { prefs.libraryGesture(edge).changes() }.collectAsState(prefs.libraryGesture(edge).get())
            // A name that matches no entry, including an empty one, gives null, which shows as
            // "-".
            LibraryGestureAction.entries.find { it.name == name }
        }
        // Rebuilt on each composition from the collected values: edges 0 and 1 here, and 2 and 3
        // below.
        val vertical = SnapshotStateList(stored.take(2).toMutableList())
        val horizontal = SnapshotStateList(stored.drop(2).toMutableList())
        Scaffold(topBar = { AppBar(title = stringResource(MR.strings.pref_library_gestures), navigateUp = { navigator.pop() }) }) {
            // The edge index arrives as a Float and is converted back, and the top/bottom callback
            // adds 2. For example, tapping bottom gives onHorizontal(1f), which calls cycle(prefs,
            // 3).
            PreviewScreenContent(
                stringResource(MR.strings.gesture_left_edge), stringResource(MR.strings.gesture_right_edge),
                stringResource(MR.strings.gesture_top_edge), stringResource(MR.strings.gesture_bottom_edge),
                vertical, horizontal,
                { edge -> cycle(prefs, edge.toInt()) }, { edge -> cycle(prefs, 2 + edge.toInt()) },
                { (0..3).forEach { prefs.libraryGesture(it).set("") } }, { navigator.pop() },
            )
        }
    }

    /**
     * Steps through the enum in order and then to none. For example, "" becomes NEXT_CATEGORY,
     * while SEARCH (ordinal 3) gives index 4, which getOrNull turns into null and then "". An
     * unknown stored name starts over at NEXT_CATEGORY.
     */
    private fun cycle(prefs: ZendaLioPreferences, edge: Int) {
        val current = LibraryGestureAction.entries.find { it.name == prefs.libraryGesture(edge).get() }
        prefs.libraryGesture(edge).set(LibraryGestureAction.entries.getOrNull((current?.ordinal ?: -1) + 1)?.name.orEmpty())
    }
}

/**
 * The four edges under their labels with the action each runs; tapping an edge picks its next action
 * ([onVertical] for the left and right edges, [onHorizontal] for top and bottom, by index).
 */
@Composable
fun PreviewScreenContent(
    left: String, right: String, top: String, bottom: String,
    vertical: SnapshotStateList<LibraryGestureAction?>, horizontal: SnapshotStateList<LibraryGestureAction?>,
    onVertical: (Float) -> Unit, onHorizontal: (Float) -> Unit, onReset: () -> Unit, onDone: () -> Unit,
) {
    Column {
        // Each edge gets a one-item list holding its own action; getOrNull keeps a shorter list
        // from throwing and shows "-" instead. The index from GestureEdgeItem is not used; the
        // fixed edge index is passed instead.
        GestureEdgeItem(left, SnapshotStateList(mutableListOf(vertical.getOrNull(0))), {}, { onVertical(0f) }, {}, {})
        GestureEdgeItem(right, SnapshotStateList(mutableListOf(vertical.getOrNull(1))), {}, { onVertical(1f) }, {}, {})
        GestureEdgeItem(top, SnapshotStateList(mutableListOf(horizontal.getOrNull(0))), {}, { onHorizontal(0f) }, {}, {})
        GestureEdgeItem(bottom, SnapshotStateList(mutableListOf(horizontal.getOrNull(1))), {}, { onHorizontal(1f) }, {}, {})
        // Reset and OK act at once; OK only pops the screen, since each tap was already stored.
        TextButton(onClick = onReset) { Text(stringResource(MR.strings.action_reset)) }
        TextButton(onClick = onDone) { Text(stringResource(MR.strings.action_ok)) }
    }
}

/** One edge: its label, then each of its actions; tapping one hands its index to [onSelect]. */
@Composable
fun GestureEdgeItem(
    label: String,
    actions: SnapshotStateList<LibraryGestureAction?>,
    onActionsChange: (SnapshotStateList<LibraryGestureAction?>) -> Unit,
    onSelect: (Int) -> Unit,
    onEnabled: (Boolean) -> Unit,
    onDone: () -> Unit,
) {
    Column {
        Text(label)
        // One Tab per action, selected when an action is set. The index handed to onSelect is the
        // position in actions.
        actions.forEachIndexed { i, action ->
            Tab(selected = action != null, onClick = { onSelect(i) }, text = { Text("$label: ${action?.name ?: "-"}") })
        }
    }
}
