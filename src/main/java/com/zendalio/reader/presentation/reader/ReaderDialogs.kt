/*
 * Holds the reader's dialogs and overlays as functions on holder objects that take a composer and
 * change flags, plus a shared ChoiceDialog. The reading mode and orientation dialogs read the
 * manga's viewer flags from the settings model's reader state. On a pick, each tells the model,
 * reports the choice through onChange, then dismisses. The page actions dialog ties each action to
 * a dismissal. The chapter list renders ReaderChapterItem rows that open a chapter or toggle its
 * bookmark.
 */
package com.zendalio.reader.presentation.reader

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Bookmark
import androidx.compose.material.icons.outlined.BookmarkBorder
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import com.zendalio.reader.i18n.MR
import com.zendalio.reader.presentation.core.i18n.stringResource
import com.zendalio.reader.ui.reader.chapter.ReaderChapterItem
import com.zendalio.reader.ui.reader.setting.OrientationType
import com.zendalio.reader.ui.reader.setting.ReaderSettingsScreenModel
import com.zendalio.reader.ui.reader.setting.ReadingMode
import dev.icerock.moko.resources.StringResource
import kotlinx.collections.immutable.ImmutableList
import java.time.Instant
import java.time.ZoneId

object ReaderPageIndicatorKt {
    /** "current / total", shown while the menus are hidden. */
    fun ReaderPageIndicator(currentPage: Int, totalPages: Int, modifier: Modifier, composer: ComposerImpl, changed: Int, default: Int) {
        // Nothing is drawn until both numbers are positive, so 0 / 12 and 3 / 0 show no indicator
        // while 3 / 12 draws as is. The page is not compared with the total.
        if (currentPage <= 0 || totalPages <= 0) return
        Text("$currentPage / $totalPages", modifier)
    }
}

object ReaderContentOverlayKt {
    /** Darkens the pages for a negative [brightness] and tints them with [color]; with neither there is nothing to show. */
    fun ReaderContentOverlay_alM2la4(brightness: Int, color: Int?, blendMode: BlendMode?, modifier: Modifier?, composer: ComposerImpl, changed: Int) {
        // A surface is drawn only when brightness is below zero or a color is set, so brightness 0
        // with no color draws nothing. A null modifier falls back to the plain Modifier.
        if (brightness < 0 || color != null) androidx.compose.material3.Surface(modifier ?: Modifier) {}
    }
}

/** A choice among [options], the [selected] one marked. */
@Composable
private fun <T> ChoiceDialog(title: StringResource, options: List<Pair<T, StringResource>>, selected: T, onDismissRequest: () -> Unit, onSelect: (T) -> Unit) {
    // There is no confirm button, so the dialog closes only through onDismissRequest or whatever
    // onSelect does.
    AlertDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = {},
        title = { Text(stringResource(title)) },
        text = {
            Column {
                // Each option is compared with selected by equals and marked when equal. Labels
                // keep the order of the list.
                options.forEach { (value, label) ->
                    TextButton(onClick = { onSelect(value) }) { Text((if (value == selected) "● " else "○ ") + stringResource(label)) }
                }
            }
        },
    )
}

object ReadingModeSelectDialogKt {
    fun ReadingModeSelectDialog(onDismissRequest: () -> Unit, screenModel: ReaderSettingsScreenModel, onChange: (Any?) -> Unit, composer: ComposerImpl, changed: Int) {
        // Collecting the state keeps the marked mode in step with the model's reader state.
        val state by screenModel.readerState.collectAsState()
        // With no manga loaded, flags of 0 are passed to fromFlags.
        ChoiceDialog(MR.strings.pref_category_reading_mode, ReadingMode.entries.map { it to it.label }, ReadingMode.fromFlags(state.manga?.viewerFlags ?: 0), onDismissRequest) {
            // The order is: model update, then onChange with the pick, then dismissal.
            screenModel.onChangeReadingMode(it)
            onChange(it)
            onDismissRequest()
        }
    }
}

object OrientationSelectDialogKt {
    fun OrientationSelectDialog(onDismissRequest: () -> Unit, screenModel: ReaderSettingsScreenModel, onChange: (Any?) -> Unit, composer: ComposerImpl, changed: Int) {
        val state by screenModel.readerState.collectAsState()
        // As with reading mode, a missing manga gives flags of 0, and the pick goes to
        // onChangeOrientation.
        ChoiceDialog(MR.strings.rotation_type, OrientationType.entries.map { it to it.label }, OrientationType.fromFlags(state.manga?.viewerFlags ?: 0), onDismissRequest) {
            screenModel.onChangeOrientation(it)
            onChange(it)
            onDismissRequest()
        }
    }
}

object ReaderPageActionsDialogKt {
    /** Set as cover, share, copy and save the page (each also of the second page when there is one), and its AI actions. */
    fun ReaderPageActionsDialog(
        onDismissRequest: () -> Unit,
        onSetAsCover: (Any?) -> Unit,
        onShare: (Any?, Any?) -> Unit,
        onSave: (Any?) -> Unit,
        onPageAction: (Any?) -> Unit,
        onAiSummary: () -> Unit,
        onAiExplanation: () -> Unit,
        onTranslatePage: () -> Unit,
        hasExtraPage: Boolean,
        composer: ComposerImpl,
        changed: Int,
    ) {
        AlertDialog(
            onDismissRequest = onDismissRequest,
            confirmButton = {},
            text = {
                Column {
                    // There is one row for the page, and a second for the extra page when
                    // hasExtraPage is set. The flag passed to each callback says which page it
                    // concerns: false for the first, true for the extra one.
                    for (extra in if (hasExtraPage) listOf(false, true) else listOf(false)) {
                        Row {
                            // act runs the action first and dismisses afterwards, so the action
                            // runs before the dialog is dismissed.
                            fun act(action: () -> Unit): () -> Unit = {
                                action()
                                onDismissRequest()
                            }
                            TextButton(onClick = act { onSetAsCover(extra) }) { Text(stringResource(MR.strings.set_as_cover)) }
                            // onShare's first argument separates sharing (false) from copying to
                            // the clipboard (true).
                            TextButton(onClick = act { onShare(false, extra) }) { Text(stringResource(MR.strings.action_share)) }
                            TextButton(onClick = act { onShare(true, extra) }) { Text(stringResource(MR.strings.action_copy_to_clipboard)) }
                            TextButton(onClick = act { onSave(extra) }) { Text(stringResource(MR.strings.action_save)) }
                        }
                    }
                    // The AI actions on the page: a summary, an explanation, a translation.
                    Row {
                        // These buttons dismiss first and then run the action, the reverse of act
                        // above. Their labels are fixed English text, not string resources.
                        listOf("AI summary" to onAiSummary, "AI explanation" to onAiExplanation, "Translate page" to onTranslatePage).forEach { (label, action) ->
                            TextButton(onClick = {
                                onDismissRequest()
                                action()
                            }) { Text(label) }
                        }
                    }
                }
            },
        )
    }
}

object ChapterListDialogKt {
    /** The manga's chapters: a tap opens one, the icon bookmarks it. */
    fun ChapterListDialog(
        onDismissRequest: () -> Unit,
        screenModel: ReaderSettingsScreenModel,
        chapters: ImmutableList<*>,
        onClickChapter: (Any?) -> Unit,
        onBookmark: (Any?) -> Unit,
        dateRelativeTime: Boolean,
        composer: ComposerImpl,
        changed: Int,
    ) {
        AlertDialog(
            onDismissRequest = onDismissRequest,
            confirmButton = {},
            title = { Text(stringResource(MR.strings.chapters)) },
            text = {
                LazyColumn {
                    // Each entry is cast to ReaderChapterItem, so the list must hold only those.
                    // Rows are keyed by chapter id, which has to be unique.
                    items(chapters.map { it as ReaderChapterItem }, key = { it.chapter.id }) { item ->
                        ListItem(
                            headlineContent = { Text((if (item.isCurrent) "▶ " else "") + item.chapter.name) },
                            modifier = Modifier.clickable { onClickChapter(item) },
                            supportingContent = { Text(Instant.ofEpochMilli(item.chapter.dateUpload).atZone(ZoneId.systemDefault()).format(item.dateFormat)) },
                            trailingContent = {
                                IconButton(onClick = { onBookmark(item) }) {
                                    // The icon and its description both follow the bookmark flag:
                                    // the filled icon with the remove label when set, the border
                                    // icon with the bookmark label otherwise.
                                    Icon(
                                        if (item.chapter.bookmark) Icons.Outlined.Bookmark else Icons.Outlined.BookmarkBorder,
                                        stringResource(if (item.chapter.bookmark) MR.strings.action_remove_bookmark else MR.strings.action_bookmark),
                                    )
                                }
                            },
                        )
                    }
                }
            },
        )
    }
}
