/*
 * Renders one manga's details screen from its model's state. Nothing is drawn until the model
 * reports Success. Then the details composable gets the state plus callbacks that call the model
 * or the navigator, followed by rows for the AI actions, page previews and recap, and last the
 * dialog the state names. A single effect collects model events for navigation. The edit, notes
 * and scanlator dialogs keep their own remembered buffers, so changes reach the model only through
 * their confirm buttons.
 */
package com.zendalio.reader.ui.manga

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Checkbox
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import com.zendalio.reader.presentation.manga.`_lambda$_1215756066`
import com.zendalio.reader.presentation.manga.`_lambda$_44882756`
import com.zendalio.reader.presentation.manga.`lambda$1788528632`
import com.zendalio.reader.presentation.manga.`lambda$2095481687`
import com.zendalio.reader.presentation.manga.`lambda$735385953`
import com.zendalio.reader.presentation.manga.components.ComposableSingletonsMangaCoverDialog
import com.zendalio.reader.presentation.manga.components.ComposableSingletonsMangaDialogs
import com.zendalio.reader.presentation.manga.components.ComposableSingletonsMangaNotesTextArea
import com.zendalio.reader.presentation.manga.components.ComposableSingletonsScanlatorFilterDialog
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.hapticfeedback.LocalHapticFeedback
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import cafe.adriel.voyager.core.model.rememberScreenModel
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.currentOrThrow
import com.zendalio.reader.AppLambda0
import com.zendalio.reader.core.common.preference.CheckboxState
import com.zendalio.reader.core.common.preference.TriState
import com.zendalio.reader.domain.chapter.model.Chapter
import com.zendalio.reader.domain.library.service.LibraryPreferences
import com.zendalio.reader.domain.manga.model.CHAPTER_BOOKMARKED_MASK
import com.zendalio.reader.domain.manga.model.CHAPTER_DOWNLOADED_MASK
import com.zendalio.reader.domain.manga.model.CHAPTER_SORTING_NUMBER
import com.zendalio.reader.domain.manga.model.CHAPTER_SORTING_SOURCE
import com.zendalio.reader.domain.manga.model.CHAPTER_SORTING_UPLOAD_DATE
import com.zendalio.reader.domain.manga.model.CHAPTER_UNREAD_MASK
import com.zendalio.reader.domain.manga.model.Manga
import com.zendalio.reader.domain.manga.model.PagePreview
import com.zendalio.reader.domain.manga.model.downloadedFilter
import com.zendalio.reader.exh.recs.RecommendsScreen
import com.zendalio.reader.i18n.MR
import com.zendalio.reader.i18n.sy.SYMR
import com.zendalio.reader.presentation.category.ChangeCategoryDialog
import com.zendalio.reader.presentation.core.i18n.stringResource
import com.zendalio.reader.presentation.manga.MangaScreenInvoker
import com.zendalio.reader.presentation.util.Screen
import com.zendalio.reader.ui.browse.source.globalsearch.GlobalSearchScreen
import com.zendalio.reader.ui.history.HistoryScreenModelLambda
import com.zendalio.reader.ui.main.MainActivityComposeLambda1
import com.zendalio.reader.ui.manga.track.TrackInfoScreen
import eu.kanade.tachiyomi.source.Source
import kotlinx.collections.immutable.toImmutableSet
import eu.kanade.tachiyomi.source.online.HttpSource
import java.time.Instant
import uy.kohesive.injekt.Injekt
import uy.kohesive.injekt.api.get
import com.zendalio.reader.presentation.components.`AppBarKt$$ExternalSyntheticLambda22` as AppBarButton

/**
 * As a data class, two screens are equal exactly when their mangaId is equal.
 */
data class MangaScreen(val mangaId: Long) : Screen() {

    @Composable
    override fun Content() = ContentLambda(this, 0, 0)(currentComposer, 0)

    /** The details screen ([MangaScreenInvoker]) with its dialogs. */
    @Suppress("UNCHECKED_CAST")
    @Composable
    fun Content(flags: Int, composer: Composer) {
        val context = LocalContext.current
        val uriHandler = LocalUriHandler.current
        val navigator = LocalNavigator.currentOrThrow
        val haptic = LocalHapticFeedback.current
        // Created once for this screen and reused on later compositions, so the context it
        // captures is the one from the first call.
        val model = rememberScreenModel { MangaScreenModel(context, mangaId) }
        // Each new state value triggers recomposition of this function.
        val state by model.state.collectAsState()
        // Returns before anything is drawn while the state is anything but Success, so no dialog
        // can show before the data has loaded.
        val success = state as? MangaScreenModel.State.Success ?: return
        val preferences = Injekt.get<LibraryPreferences>()
        // The callbacks below receive their lists untyped; this helper casts them to List<Chapter>
        // unchecked, which the Suppress annotation covers.
        val chapters = { list: Any -> list as List<Chapter> }
        // Arguments are positional, so their order must match MangaScreenInvoker's parameters
        // exactly. The two swipe actions are parsed with valueOf, which throws
        // IllegalArgumentException when a stored preference string names no ChapterSwipeAction
        // constant. The recap callback starts generation only for the action string "generate" and
        // dismisses the prompt for any other.
        MangaScreenInvoker(
            success, model.snackbarHostState, Instant.ofEpochMilli(success.manga.nextUpdate), false,
            LibraryPreferences.ChapterSwipeAction.valueOf(preferences.swipeToStartAction().get()),
            LibraryPreferences.ChapterSwipeAction.valueOf(preferences.swipeToEndAction().get()),
            { navigator.pop() },
            ContextActionLambda(this, context),
            { item, selected -> model.toggleSelection(item as ChapterList.Item, selected as Boolean) },
            DialogActionLambda(1, model, haptic),
            MangaMenuActionLambda(this, context, model, 2),
            { getMangaUrl(success.manga, success.source)?.let { AppLambda0(13, uriHandler, it).invoke() } },
            { model.showDialog(MangaScreenModel.Dialog.FullCover) },
            { model.downloadChapters(chapters(it)) },
            { model.showDialog(MangaScreenModel.Dialog.DeleteChapters(chapters(it))) },
            model::showChangeCategoryDialog,
            { model.showDialog(MangaScreenModel.Dialog.EditNotes) },
            {}, { _, _ -> }, { navigator.push(TrackInfoScreen(mangaId, success.manga.title)) }, { navigator.push(RecommendsScreen(mangaId)) },
            model::runDownloadAction,
            { ContextActionLambda(context)(success.manga.title) },
            {}, model::searchForMigration, {}, {}, model::dismissDialog,
            { model.toggleAllSelection(true) },
            model::invertSelection,
            { model.showDialog(MangaScreenModel.Dialog.SetFetchInterval) },
            MangaMenuActionLambda(this, context, model, 0),
            { model.showDialog(MangaScreenModel.Dialog.SettingsSheet) },
            {}, model::refresh, 0,
            { list, bookmarked -> model.bookmarkChapters(chapters(list), bookmarked as Boolean) },
            { list, read -> model.markChaptersRead(chapters(list), read as Boolean) },
            {}, {},
            { _, action -> if (action == "generate") MangaMenuActionLambda(model, context)() else model.dismissRecapPrompt() },
            { _, _, _, _ -> }, {}, {},
            { model.toggleAllSelection(false) },
            {}, flags,
        ).invoke(composer as ComposerImpl, 0)

        // The AI actions: titles with the same vibe, and a fix of the description and genres.
        Row {
            TextButton(onClick = model::findSimilarVibes) { HistoryScreenModelLambda(14)(currentComposer, 0) }
            TextButton(onClick = model::fixMetadata) { HistoryScreenModelLambda(11)(currentComposer, 0) }
            // Opens the EditInfo dialog below, which edits a copy of the genres.
            TextButton(onClick = { model.showDialog(MangaScreenModel.Dialog.EditInfo) }) { Text(stringResource(SYMR.strings.action_edit_info)) }
        }
        // The page previews of the first chapter: the button loads them, a tap opens the reader at its page.
        success.chapters.maxByOrNull { it.chapter.sourceOrder }?.chapter?.let { first ->
            AppBarButton({ model.loadPagePreviews(first) }, 1, 0).invoke(currentComposer, 0)
            // The chosen chapter is the one with the highest sourceOrder; with no chapters, this
            // whole block is skipped. openPage binds that chapter, so each preview only has to
            // supply its page number.
            val openPage = { page: Int -> openChapter(context, first, page) }
            Row {
                // Each preview gets layout weight 1 with fill, so n previews split the row into n
                // equal widths, e.g. four previews take a quarter each.
                success.pagePreviews.forEach { preview ->
                    MainActivityComposeLambda1(0, 6, LayoutWeightElement(1f, true), preview, { p: PagePreview -> AppLambda0(26, openPage, p)() })
                        .invoke(currentComposer, 0)
                }
            }
        }
        // Only a line of text, not a dialog, so the rest of the screen stays usable while the
        // recap is generated.
        if (success.isGeneratingRecap) Text(stringResource(MR.strings.loading))
        // The recap dialog stays while aiRecap is non-null; both the outside tap and the close
        // button call dismissRecap.
        success.aiRecap?.let { recap ->
            AlertDialog(
                onDismissRequest = model::dismissRecap,
                text = { Text(recap) },
                confirmButton = { TextButton(onClick = model::dismissRecap) { Text(stringResource(MR.strings.action_close)) } },
            )
        }
        // Keyed on Unit, so one collector runs for as long as this screen stays composed. Only
        // SearchSimilarVibes is acted on, by searching for the first similar title; other events
        // pass unhandled.
        LaunchedEffect(Unit) {
            model.events.collect { event ->
                if (event is MangaScreenModel.Event.SearchSimilarVibes) navigator.push(GlobalSearchScreen(event.similar.first()))
            }
        }

        // One dialog at a time: the state holds a single dialog value, and null draws none.
        when (val dialog = success.dialog) {
            is MangaScreenModel.Dialog.ChangeCategory -> ChangeCategoryDialog(
                categories = dialog.categories,
                initialSelection = dialog.initialSelection,
                onDismissRequest = model::dismissDialog,
                onEditCategories = NavigateLambda(navigator, 0),
                onConfirm = { include, exclude -> DialogConfirmLambda(0, model, dialog)(include, exclude) },
            )
            is MangaScreenModel.Dialog.DeleteChapters -> DeleteChaptersDialog(model::dismissDialog, DialogActionLambda(0, model, dialog))
            is MangaScreenModel.Dialog.DuplicateManga -> AlertDialog(
                onDismissRequest = model::dismissDialog,
                title = { Text(stringResource(MR.strings.possible_duplicates_title)) },
                text = { Text(stringResource(MR.strings.possible_duplicates_summary)) },
                dismissButton = {
                    Row {
                        // Opens the duplicate's own details screen on top of this one.
                        TextButton(onClick = { navigator.push(MangaScreen(dialog.duplicate.id)) }) { Text(dialog.duplicate.title) }
                        TextButton(onClick = FavoriteActionLambda(model, 2)) { `_lambda$_44882756`(this, currentComposer, 0) }
                    }
                },
                confirmButton = { TextButton(onClick = FavoriteActionLambda(model, 0)) { Text(stringResource(MR.strings.add_to_library)) } },
            )
            is MangaScreenModel.Dialog.Migrate -> AlertDialog(
                onDismissRequest = model::dismissDialog,
                title = { Text(stringResource(MR.strings.migrate)) },
                text = { Text(dialog.target.title) },
                dismissButton = { TextButton(onClick = DialogActionLambda(2, navigator, dialog)) { Text(stringResource(MR.strings.action_show_manga)) } },
                confirmButton = { TextButton(onClick = { model.migrateTo(dialog.target) }) { Text(stringResource(MR.strings.action_migrate)) } },
            )
            is MangaScreenModel.Dialog.MigrateSearch -> AlertDialog(
                onDismissRequest = model::dismissDialog,
                title = { Text(stringResource(MR.strings.action_migrate)) },
                text = {
                    Column {
                        // The notice sits above the list, which is empty in that case; the cancel
                        // button still closes the dialog.
                        if (dialog.results.isEmpty()) Text(stringResource(MR.strings.no_results_found))
                        // One click handler is built per composition and shared by all result
                        // buttons, each passing its own manga.
                        val onClick = MangaClickLambda(model, 2)
                        dialog.results.forEach { TextButton(onClick = { onClick(it) }) { Text(it.title) } }
                    }
                },
                confirmButton = { TextButton(onClick = model::dismissDialog) { Text(stringResource(MR.strings.action_cancel)) } },
            )
            is MangaScreenModel.Dialog.SyncDiscrepancy -> AlertDialog(
                onDismissRequest = FavoriteActionLambda(model, 3),
                title = { Text(stringResource(MR.strings.last_read_chapter)) },
                text = { Text(dialog.remoteLastRead.toString()) },
                dismissButton = { TextButton(onClick = FavoriteActionLambda(model, 3)) { Text(stringResource(MR.strings.action_cancel)) } },
                confirmButton = { TextButton(onClick = FavoriteActionLambda(model, 4)) { Text(stringResource(MR.strings.action_ok)) } },
            )
            // The settings offer the scanlator entry only when availableScanlators is not empty.
            MangaScreenModel.Dialog.SettingsSheet -> ChapterSettingsDialog(success.manga, success.availableScanlators.isNotEmpty(), model)
            MangaScreenModel.Dialog.ScanlatorFilter -> ScanlatorFilterDialog(success, model)
            MangaScreenModel.Dialog.FullCover -> {
                // Remembered only while this branch is composed, so closing and reopening the
                // cover dialog creates a new cover model.
                val cover = remember { MangaCoverScreenModel(success.manga) }
                AlertDialog(
                    onDismissRequest = model::dismissDialog,
                    title = {
                        Row {
                            Text(stringResource(MR.strings.manga_cover))
                            AppBarButton(model::dismissDialog, 27, 0).invoke(currentComposer, 0)
                        }
                    },
                    dismissButton = { IconButton(CoverActionLambda(cover, context, 0)) { ComposableSingletonsMangaCoverDialog.lambdaNeg1137685219(currentComposer, 0) } },
                    confirmButton = { IconButton(CoverActionLambda(cover, context, 1)) { ComposableSingletonsMangaCoverDialog.lambdaNeg629278142(currentComposer, 0) } },
                )
            }
            MangaScreenModel.Dialog.EditInfo -> {
                // Copied from the manga's genres once when the dialog opens; a null genre list
                // starts empty, and later state changes do not reset it.
                val genres = remember { SnapshotStateList(success.manga.genre.orEmpty().toMutableList()) }
                // Text of the tag field, cleared after each add.
                val tag = remember { mutableStateOf("") }
                // Cancel and an outside tap drop the local genre and tag edits; only Save hands
                // the genre list to updateGenres, mapping each entry to String.
                AlertDialog(
                    onDismissRequest = model::dismissDialog,
                    title = { Text(stringResource(SYMR.strings.action_edit_info)) },
                    text = {
                        Column {
                            genres.forEach { Text(it) }
                            OutlinedTextField(tag.value, { tag.value = it }, placeholder = { Text(stringResource(SYMR.strings.add_tag)) })
                            // The field may hold several tags. It is split on commas, each part is
                            // trimmed, blank parts are dropped and the rest become a set, e.g. "
                            // a, b,,a " yields {a, b}.
                            TextButton(onClick = {
                                AppLambda0(27, genres, tag.value.split(',').map { it.trim() }.filter { it.isNotEmpty() }.toImmutableSet()).invoke()
                                tag.value = ""
                            }) { Text(stringResource(MR.strings.action_add)) }
                        }
                    },
                    dismissButton = { TextButton(onClick = model::dismissDialog) { Text(stringResource(MR.strings.action_cancel)) } },
                    confirmButton = {
                        TextButton(onClick = { AppLambda0(18, { tags: List<*> -> model.updateGenres(tags.map { it as String }) }, genres).invoke() }) {
                            Text(stringResource(MR.strings.action_save))
                        }
                    },
                )
            }
            MangaScreenModel.Dialog.EditNotes -> {
                // Starts from the saved notes when the dialog opens; typing changes only this
                // buffer.
                val notes = remember { mutableStateOf(success.manga.notes) }
                // Save writes the notes before closing the dialog; cancel or an outside tap closes
                // it and the buffer is dropped.
                AlertDialog(
                    onDismissRequest = model::dismissDialog,
                    title = { Text(stringResource(MR.strings.action_edit_notes)) },
                    text = { OutlinedTextField(notes.value, { notes.value = it }, placeholder = { ComposableSingletonsMangaNotesTextArea.lambda1605143090(currentComposer, 0) }) },
                    dismissButton = { TextButton(onClick = model::dismissDialog) { Text(stringResource(MR.strings.action_cancel)) } },
                    confirmButton = {
                        TextButton(onClick = {
                            model.updateNotes(notes.value)
                            model.dismissDialog()
                        }) { Text(stringResource(MR.strings.action_save)) }
                    },
                )
            }
            // Gets the current interval and the next update time, with dismissDialog and
            // setFetchInterval as its callbacks.
            MangaScreenModel.Dialog.SetFetchInterval -> MainActivityComposeLambda1(
                success.manga.fetchInterval, 5, Instant.ofEpochMilli(success.manga.nextUpdate), model::dismissDialog, model::setFetchInterval,
            ).invoke(currentComposer, 0)
            // Progress dialogs for the two AI jobs. Their outside tap does nothing and they have
            // no buttons, so they stay until the state's dialog changes.
            MangaScreenModel.Dialog.VibeSearching -> AiProgressDialog(14, 15)
            MangaScreenModel.Dialog.FixingMetadata -> AiProgressDialog(11, 12)
            null -> {}
        }
    }

    companion object {
        /** Opens [chapter] of its manga in the reader, at [page] when it is not negative. */
        fun openChapter(context: Context, chapter: Chapter, page: Int = -1) {
            // Targets the reader by class name. The page extra is -1 unless a page is given, and
            // NEW_TASK lets a non-Activity context start the reader.
            context.startActivity(
                Intent().setClassName(context, "com.zendalio.reader.ui.reader.ReaderActivity")
                    .putExtra("manga", chapter.mangaId)
                    .putExtra("chapter", chapter.id)
                    .putExtra("page", page)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
            )
        }

        /** The manga's web address at its source, when the source is on the web. */
        fun getMangaUrl(manga: Manga, source: Source): String? = (source as? HttpSource)?.getUrl(manga.url)
    }
}

/** An AI action's progress, with the title and text of [HistoryScreenModelLambda]'s [title] and [text]; it closes itself. */
@Composable
private fun AiProgressDialog(title: Int, text: Int) = AlertDialog(
    onDismissRequest = {},
    title = { HistoryScreenModelLambda(title)(currentComposer, 0) },
    text = { HistoryScreenModelLambda(text)(currentComposer, 0) },
    confirmButton = {},
)

/** Asks before the chapters' downloads are deleted. */
@Composable
private fun DeleteChaptersDialog(onDismiss: () -> Unit, onConfirm: () -> Unit) = AlertDialog(
    onDismissRequest = onDismiss,
    title = { ComposableSingletonsMangaDialogs.lambdaNeg804528070(currentComposer, 0) },
    text = { ComposableSingletonsMangaDialogs.lambdaNeg882518341(currentComposer, 0) },
    dismissButton = { AppBarButton(onDismiss, 28, 0).invoke(currentComposer, 0) },
    confirmButton = {
        TextButton(onClick = {
            onDismiss()
            onConfirm()
        }) { ComposableSingletonsMangaDialogs.lambda1556444723(this, currentComposer, 0) }
    },
)

/** The chapter settings: the three filters (tap cycles off, on, inverted), the sort orders and the scanlator filter. */
@Composable
private fun ChapterSettingsDialog(manga: Manga, hasScanlators: Boolean, model: MangaScreenModel) = AlertDialog(
    onDismissRequest = model::dismissDialog,
    title = { Text(stringResource(MR.strings.chapter_settings)) },
    text = {
        Column {
            // Each entry pairs a label, the filter mask passed to setFilter, and the manga's
            // current TriState for that filter.
            listOf(
                Triple(MR.strings.action_filter_unread, CHAPTER_UNREAD_MASK, manga.unreadFilter),
                Triple(MR.strings.label_downloaded, CHAPTER_DOWNLOADED_MASK, manga.downloadedFilter),
                Triple(MR.strings.action_filter_bookmarked, CHAPTER_BOOKMARKED_MASK, manga.bookmarkedFilter),
            ).forEach { (label, mask, filter) ->
                val step = { by: Int -> { state: CheckboxState -> model.setFilter(mask, TriState.entries[((state as TriState).ordinal + by) % 3]) } }
                // step(by) builds a handler that moves a state's ordinal forward by by, modulo 3,
                // and AppLambda0 receives it with the current filter. A tap adds 1 and a long
                // press adds 2, which is one step back, e.g. ordinal 2 tapped gives 0 and ordinal
                // 0 long-pressed gives 2.
                val onInc: () -> Unit = { AppLambda0(19, step(1), filter).invoke() }
                // The click is set both as onClick and through combinedClickable, which also
                // supplies the long press.
                TextButton(onInc, Modifier.combinedClickable(onLongClick = { AppLambda0(20, step(2), filter).invoke() }, onClick = onInc)) {
                    // The marker shows the current state: blank, checked, or a dash for the
                    // inverted filter.
                    Text(stringResource(label) + when (filter) {
                        TriState.DISABLED -> " [ ]"
                        TriState.ENABLED_IS -> " [x]"
                        TriState.ENABLED_NOT -> " [-]"
                    })
                }
            }
            `lambda$1788528632`(currentComposer, 0)
            // Every order gets a button that passes its constant to setSorting.
            listOf(
                MR.strings.sort_by_source to CHAPTER_SORTING_SOURCE,
                MR.strings.sort_by_number to CHAPTER_SORTING_NUMBER,
                MR.strings.sort_by_upload_date to CHAPTER_SORTING_UPLOAD_DATE,
            ).forEach { (label, sorting) ->
                TextButton(onClick = { model.setSorting(sorting) }) {
                    Text(stringResource(label))
                    // The current order's direction.
                    if (manga.sorting == sorting) (if (manga.sortDescending()) `_lambda$_1215756066` else `lambda$735385953`)(currentComposer, 0)
                }
            }
            // Opening the scanlator filter replaces this dialog, since the state holds one dialog
            // at a time.
            if (hasScanlators) {
                TextButton(onClick = { model.showDialog(MangaScreenModel.Dialog.ScanlatorFilter) }) { Text(stringResource(MR.strings.scanlator)) }
            }
        }
    },
    dismissButton = { AppBarButton(model::dismissDialog, 26, 0).invoke(currentComposer, 0) },
    confirmButton = { TextButton(onClick = model::dismissDialog) { `lambda$2095481687`(this, currentComposer, 0) } },
)

/** Checkboxes of the scanlators; the unchecked ones' chapters are hidden. */
@Composable
private fun ScanlatorFilterDialog(success: MangaScreenModel.State.Success, model: MangaScreenModel) {
    // Scanlators currently shown: all available minus the excluded ones, e.g. available {A, B, C}
    // with C excluded gives {A, B}.
    val initial = success.availableScanlators - success.excludedScanlators
    // Remembered buffer of checked names. The model changes only on confirm, which excludes every
    // available name left unchecked, so unchecking B in the example above and confirming stores
    // {B, C}.
    val shown = remember { mutableStateOf(initial) }
    AlertDialog(
        onDismissRequest = model::dismissDialog,
        title = { Text(stringResource(MR.strings.scanlator)) },
        text = {
            Column {
                // Shown only when no scanlator is known.
                if (success.availableScanlators.isEmpty()) ComposableSingletonsScanlatorFilterDialog.lambdaNeg360379105(currentComposer, 0)
                // Sorted into natural string order, so the rows keep a stable order however the
                // set is ordered.
                success.availableScanlators.sorted().forEach { name ->
                    Row {
                        // Checking adds the name to the buffer and unchecking removes it; set
                        // semantics make repeats harmless.
                        Checkbox(name in shown.value, { shown.value = if (it) shown.value + name else shown.value - name })
                        Text(name)
                    }
                }
            }
        },
        dismissButton = {
            Row {
                TextButton(onClick = { shown.value = success.availableScanlators }) { ComposableSingletonsScanlatorFilterDialog.lambdaNeg2115963718(this, currentComposer, 0) }
                // Resets to the state the dialog opened with, not to every scanlator.
                TextButton(onClick = { shown.value = initial }) { ComposableSingletonsScanlatorFilterDialog.lambda1268538691(this, currentComposer, 0) }
                // Closes without touching the model, so the buffer is dropped.
                TextButton(onClick = model::dismissDialog) { ComposableSingletonsScanlatorFilterDialog.lambda2091410417(this, currentComposer, 0) }
            }
        },
        confirmButton = {
            TextButton(onClick = {
                model.setExcludedScanlators(success.availableScanlators - shown.value)
                model.dismissDialog()
            }) { ComposableSingletonsScanlatorFilterDialog.lambdaNeg2057461354(this, currentComposer, 0) }
        },
    )
}
