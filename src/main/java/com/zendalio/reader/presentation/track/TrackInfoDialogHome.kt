/*
 * Draws the track sheet. For each tracker pair it shows a heading and then either an add button or
 * the track's title, its menu and three detail rows. Every action goes back to the caller through
 * callbacks given the tracker and, where there is one, its track. Only the menu keeps state of its
 * own, a remembered expanded flag. The status text comes from a fixed list indexed by the track's
 * status value.
 */
package com.zendalio.reader.presentation.track

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.MoreVert
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.group
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.zendalio.reader.data.track.Tracker
import com.zendalio.reader.domain.track.model.Track
import com.zendalio.reader.i18n.MR
import com.zendalio.reader.presentation.core.i18n.stringResource
import com.zendalio.reader.presentation.util.NavigatorLambda5
import dev.icerock.moko.resources.StringResource

/**
 * Groups the track sheet, its item menu and the status labels.
 */
object TrackInfoDialogHomeKt {

    /** The reading lists a track can be on, by list id. */
    val statuses: List<StringResource> = listOf(MR.strings.reading, MR.strings.plan_to_read, MR.strings.completed, MR.strings.on_hold, MR.strings.dropped)

    /**
     * Writes the menu's expanded flag; exposed as a static function.
     */
    @JvmStatic
    fun `TrackInfoItemMenu$lambda$2`(expanded: MutableState<Boolean>, value: Boolean) {
        expanded.value = value
    }

    /**
     * The track sheet: per tracker the user is logged in to, its track (title opening the search,
     * menu, status, chapter and score rows), or a button to add one through the search.
     */
    @Composable
    fun TrackInfoDialogHome(
        trackItems: List<Pair<Tracker, Track?>>,
        onOpenSearch: (Tracker) -> Unit,
        onRefresh: (Tracker, Track) -> Unit,
        onRemove: (Tracker, Track) -> Unit,
        onStatusClick: (Any?, Any?) -> Unit,
    ) = Column {
        trackItems.forEach { (tracker, track) ->
            group(tracker.id) {
                Text(tracker.name)
                // Without a track, the only control is the add button, which opens the search for
                // this tracker.
                if (track == null) {
                    TextButton(onClick = { onOpenSearch(tracker) }) { Text(stringResource(MR.strings.add_tracking)) }
                } else {
                    Row {
                        // The track's title is also a button that reopens the search for this
                        // tracker.
                        TextButton(onClick = { onOpenSearch(tracker) }) { Text(track.title) }
                        TrackInfoItemMenu({ onRefresh(tracker, track) }, { onRemove(tracker, track) })
                    }
                    // The status number is an index into statuses, so 0 shows reading and 4
                    // dropped; any value outside 0–4 gives a null status text.
                    val status = statuses.getOrNull(track.status.toInt())?.let { stringResource(it) }
                    // Only the status row gets a click handler, which reports the tracker and the
                    // track; the chapter and score rows pass null.
                    NavigatorLambda5(0, 0, 5, stringResource(MR.strings.status), null, status, { onStatusClick(tracker, track) })
                        .invoke(currentComposer, 0)
                    // Chapters read are printed with no decimals in the default locale, e.g. 12.6
                    // shows as "13".
                    NavigatorLambda5(0, 0, 5, stringResource(MR.strings.chapters), null, "%.0f".format(track.lastChapterRead), null)
                        .invoke(currentComposer, 0)
                    // Score keeps one decimal, e.g. 8.0 shows as "8.0".
                    NavigatorLambda5(0, 0, 5, stringResource(MR.strings.score), null, "%.1f".format(track.score), null)
                        .invoke(currentComposer, 0)
                }
            }
        }
    }

    /** The track's menu: refresh it from the tracker, or remove it. */
    @Composable
    fun TrackInfoItemMenu(onRefresh: () -> Unit, onRemove: () -> Unit) = Box {
        // Starts closed and is remembered, so the menu stays open across recompositions until it
        // is closed.
        val expanded = remember { mutableStateOf(false) }
        IconButton(onClick = TrackerSearchKtExternalSyntheticLambda0(expanded, 1)) {
            Icon(Icons.Outlined.MoreVert, stringResource(MR.strings.label_more))
        }
        val close = TrackerSearchKtExternalSyntheticLambda0(expanded, 2)
        DropdownMenu(expanded.value, close) {
            // Each item first runs close, the same handler the menu gets for dismissal, and then
            // its action.
            DropdownMenuItem(text = { Text(stringResource(MR.strings.action_webview_refresh)) }, onClick = { close(); onRefresh() })
            DropdownMenuItem(text = { Text(stringResource(MR.strings.action_remove)) }, onClick = { close(); onRemove() })
        }
    }
}
