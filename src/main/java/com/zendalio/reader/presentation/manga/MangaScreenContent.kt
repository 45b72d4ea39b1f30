/*
 * Builds the manga details screen from a successful screen state. MangaScreen reads the processed
 * chapters and derives the selection from them. It then draws the toolbar, a refresh indicator and
 * the lazy list, then the bottom action menu (only while chapters are selected), then the snackbar
 * host. Before the list is built, missing-chapter counts are placed wherever consecutive chapter
 * numbers skip values. The classes below are the list's building blocks: the action row, the recap
 * prompt, the key and content-type lookups by index, and the chapter row, which sends taps, long
 * presses, swipes and download requests back through the callbacks MangaScreen supplies.
 */
package com.zendalio.reader.presentation.manga

import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ListItem
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.zendalio.reader.domain.library.service.LibraryPreferences
import com.zendalio.reader.i18n.MR
import com.zendalio.reader.presentation.manga.components.ChapterDownloadIndicator
import com.zendalio.reader.presentation.manga.components.MangaBottomActionMenu
import com.zendalio.reader.presentation.manga.components.MissingChapterCountListItem
import com.zendalio.reader.i18n.sy.SYMR
import com.zendalio.reader.presentation.core.i18n.pluralStringResource
import com.zendalio.reader.presentation.core.i18n.stringResource
import com.zendalio.reader.ui.manga.ChapterList
import com.zendalio.reader.ui.manga.MangaScreenModel
import java.time.Duration
import java.time.Instant
import kotlin.math.floor

/** A chip of the chapter filter sheet. */
data class FilterChip(val label: String, val selected: Boolean)

/** The fixed items of the details list, used as their keys. */
enum class MangaScreenItem {
    INFO_BOX,
    ACTION_ROW,
    DESCRIPTION_WITH_TAG,
    SIMILAR_VIBES,
}

/** What a chapter row's download indicator asks for. */
enum class ChapterDownloadAction { START, CANCEL, DELETE }

/**
 * The manga details screen: the toolbar, the list of [MangaLazyColumnContent] (info box, action
 * row, description with tags, chapter rows with missing-chapter counts) and, while chapters are
 * selected, the bottom action menu. Parameters come in the order [MangaScreenInvoker] passes them;
 * the few with no use here are kept for it.
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun MangaScreen(
    state: MangaScreenModel.State.Success,
    snackbarHostState: SnackbarHostState,
    nextUpdate: Instant,
    isTabletUi: Boolean,
    chapterSwipeStartAction: LibraryPreferences.ChapterSwipeAction,
    chapterSwipeEndAction: LibraryPreferences.ChapterSwipeAction,
    onBackClicked: () -> Unit,
    onChapterClicked: (Any) -> Unit,
    onChapterSelected: (Any, Any) -> Unit,
    onAddToLibraryClicked: () -> Unit,
    onShareClicked: () -> Unit,
    onWebViewClicked: () -> Unit,
    onCoverClicked: () -> Unit,
    onMultiDownloadClicked: (List<Any>) -> Unit,
    onMultiDeleteClicked: (List<Any>) -> Unit,
    onEditCategoryClicked: () -> Unit,
    onEditNotesClicked: () -> Unit,
    onSearch: () -> Unit,
    onScanlatorFilter: (List<String>, List<String>) -> Unit,
    onTrackingClicked: () -> Unit,
    onRecommendationsClicked: () -> Unit,
    onDownloadAction: (Any) -> Unit,
    onCopyTitle: () -> Unit,
    onMergedSettingsClicked: () -> Unit,
    onMigrateClicked: () -> Unit,
    onMergeClicked: () -> Unit,
    onDeleteClicked: () -> Unit,
    onDismissDialog: () -> Unit,
    onSelectAll: () -> Unit,
    onInvertSelection: () -> Unit,
    onEditFetchIntervalClicked: () -> Unit,
    onResumeReading: () -> Unit,
    onSettingsClicked: () -> Unit,
    onFilterToggle: (List<FilterChip>) -> Unit,
    onRefresh: () -> Unit,
    selectedTab: Int,
    onMultiBookmarkClicked: (List<Any>, Any) -> Unit,
    onMultiMarkAsReadClicked: (List<Any>, Any) -> Unit,
    onSortChange: (List<FilterChip>) -> Unit,
    onDisplayChange: (List<FilterChip>) -> Unit,
    onDialogAction: (String, String) -> Unit,
    onSelectionAction: (String, String, List<Any>, String) -> Unit,
    onFooterClick: (Int) -> Unit,
    onPullDown: () -> Unit,
    onClearSelection: () -> Unit,
    onShowSnackbar: () -> Unit,
    composer: ComposerImpl,
    changed: Int,
) {
    // The processed list feeds both the rows and the selection, and nothing here sorts or filters
    // it again.
    val chapters = state.processedChapters
    // Computed once per composition, so the toolbar's mark-as-read action and the bottom menu act
    // on the chapters selected when this frame was composed.
    val selected = chapters.filter { it.selected }
    // Remembered so the pinned scroll behaviour survives recomposition instead of being created
    // anew each frame.
    val scrollBehavior = remember { TopAppBarDefaults.pinnedScrollBehavior() }
    Column {
        // The select-all callback only selects all when it gets exactly true; any other value,
        // null included, clears the selection. The mark-as-read callback passes the read flag on
        // for every selected chapter.
        MangaToolbarContent(
            chapters, state, onEditCategoryClicked, onRecommendationsClicked, onMergedSettingsClicked, onMergeClicked,
            onBackClicked, onSettingsClicked, onShareClicked, onDownloadAction, onWebViewClicked, onRefresh, onMigrateClicked,
            onEditCategoryClicked, { all -> if (all == true) onSelectAll() else onClearSelection() }, onInvertSelection,
            { read -> onMultiMarkAsReadClicked(selected.map { it.chapter }, read) },
        ).invoke(scrollBehavior, composer, 0)
        // Shown only while the state reports a data refresh; the list below is still drawn.
        if (state.isRefreshingData) CircularProgressIndicator()
        // Count rows are inserted here, before the list is built, so the index lookups treat them
        // as ordinary entries.
        val rows = chapters.withMissingCounts()
        LazyColumn {
            // A tap opens the chapter only while nothing is selected; once any chapter is
            // selected, a tap flips that row's selection instead, so selection continues without a
            // long press. Two callbacks become onDialogAction calls with fixed string pairs, and
            // the search and copy callbacks drop their arguments.
            MangaLazyColumnContent(
                state, rows, onCoverClicked, { _, _ -> onSearch() }, nextUpdate, onEditFetchIntervalClicked, onResumeReading,
                onAddToLibraryClicked, onWebViewClicked, onCopyTitle, onTrackingClicked, onRecommendationsClicked,
                { _ -> onSearch() }, { _ -> onCopyTitle() }, onEditNotesClicked,
                { onDialogAction("recap", "generate") }, { onDialogAction("recap", "ignore") }, true,
                chapterSwipeStartAction, chapterSwipeEndAction,
                { item, selected, _, _ -> onChapterSelected(item, selected) },
                { item -> if (chapters.any { it.selected }) onChapterSelected(item, !(item as ChapterList.Item).selected) else onChapterClicked((item as ChapterList.Item).chapter) },
                { items, action ->
                    val list = (items as List<ChapterList.Item>).map { it.chapter }
                    // Only START leads to a download; every other action, CANCEL included, goes to
                    // the delete callback with the same chapter list.
                    if (action == ChapterDownloadAction.START) onMultiDownloadClicked(list) else onMultiDeleteClicked(list)
                },
                { item, action ->
                    val chapter = (item as ChapterList.Item).chapter
                    // A swipe acts on that one chapter and sets the flag opposite to its current
                    // value, so a read chapter becomes unread. Swipe actions not matched here do
                    // nothing.
                    when (action) {
                        LibraryPreferences.ChapterSwipeAction.ToggleRead -> onMultiMarkAsReadClicked(listOf(chapter), !chapter.read)
                        LibraryPreferences.ChapterSwipeAction.ToggleBookmark -> onMultiBookmarkClicked(listOf(chapter), !chapter.bookmark)
                        LibraryPreferences.ChapterSwipeAction.Download -> onMultiDownloadClicked(listOf(chapter))
                        else -> {}
                    }
                },
            ).invoke(this)
        }
        // The menu exists only while at least one chapter is selected, so its actions never run on
        // an empty list.
        if (selected.isNotEmpty()) {
            // Shadows the outer chapters with the selected chapter models only; the lambdas below
            // capture this list.
            val chapters = selected.map { it.chapter }
            // Each toggle is offered only when it would change something. With three selected
            // chapters that are all read, mark as read is null and hidden, and mark as unread is
            // shown. A mixed selection offers both.
            MangaBottomActionMenu(
                { onMultiBookmarkClicked(chapters, true) }.takeIf { chapters.any { !it.bookmark } },
                { onMultiBookmarkClicked(chapters, false) }.takeIf { chapters.any { it.bookmark } },
                { onMultiMarkAsReadClicked(chapters, true) }.takeIf { chapters.any { !it.read } },
                { onMultiMarkAsReadClicked(chapters, false) }.takeIf { chapters.any { it.read } },
                ChapterCallback(selected, onMultiDownloadClicked as (Any?) -> Unit),
                ChapterCallback(onMultiDeleteClicked as (Any?) -> Unit, selected, 1),
            )
        }
        SnackbarHost(snackbarHostState)
    }
}

/** The rows with a count before each gap in the chapter numbers. */
private fun List<ChapterList.Item>.withMissingCounts(): List<ChapterList> = buildList {
    // Each item is compared with the one before it, so the first row never gets a count in front
    // of it.
    this@withMissingCounts.forEachIndexed { index, item ->
        if (index > 0) {
            val previous = this@withMissingCounts[index - 1].chapter.chapterNumber
            val current = item.chapter.chapterNumber
            // A negative chapter number on either side gives no gap. Otherwise only whole parts
            // are compared, in either order: 3 then 6 gives 6 - 3 - 1 = 2, 6 then 3 also gives 2,
            // 5.5 then 6 gives 0, and a repeated 4 gives -1, so no count.
            val gap = if (previous < 0 || current < 0) 0 else (floor(maxOf(previous, current)) - floor(minOf(previous, current)) - 1).toInt()
            // The count row takes the id of the chapter after the gap as its key and is added
            // before that chapter.
            if (gap > 0) add(ChapterList.MissingCount("${item.chapter.id}", gap))
        }
        // Every original item is kept in its original order; only count rows are added.
        add(item)
    }
}

/**
 * The action row: resume reading, library, the next update (opens the fetch interval dialog), WebView,
 * copy title, recommendations and tracking.
 */
@Suppress("ClassName")
class `MangaScreenKt$$ExternalSyntheticLambda21`(
    private val success: MangaScreenModel.State.Success,
    private val now: Instant,
    private val onEditInterval: Function0<Unit>,
    private val onResumeReading: Function0<Unit>,
    private val onAddToLibrary: Function0<Unit>,
    private val onWebView: Function0<Unit>,
    private val onCopyTitle: Function0<Unit>,
    private val onTracking: Function0<Unit>,
    private val onRecommend: Function0<Unit>,
) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) {
        // Days until the stored instant, truncated toward zero. 36 hours ahead gives 1 and 12
        // hours past gives 0, so only an instant at least a full day in the past counts as
        // negative.
        val days = Duration.between(Instant.now(), now).toDays().toInt()
        Row {
            TextButton(onClick = onResumeReading) { Text(stringResource(MR.strings.action_resume)) }
            TextButton(onClick = onAddToLibrary) {
                // The label follows the manga's favourite flag, while the same callback serves
                // both states.
                Text(stringResource(if (success.manga.favorite) MR.strings.in_library else MR.strings.add_to_library))
            }
            TextButton(onClick = onEditInterval) {
                // A negative day count shows the no-expected-update text. Otherwise the count
                // picks the plural form and fills it in, so 0 reads as zero days.
                Text(if (days < 0) stringResource(MR.strings.manga_interval_expected_update_null) else pluralStringResource(MR.plurals.day, days, days))
            }
            TextButton(onClick = onWebView) { Text(stringResource(MR.strings.action_web_view)) }
            TextButton(onClick = onCopyTitle) { Text(stringResource(MR.strings.action_copy_to_clipboard)) }
            TextButton(onClick = onRecommend) { Text(stringResource(SYMR.strings.community_recommendations)) }
            TextButton(onClick = onTracking) { Text(stringResource(MR.strings.manga_tracking_tab)) }
        }
    }
}

/** The chapter recap prompt: generate a recap or dismiss the prompt. */
@Suppress("ClassName")
class `MangaScreenKt$$ExternalSyntheticLambda23`(
    private val success: MangaScreenModel.State.Success,
    private val onShowRecap: Function0<Unit>,
    private val onDismiss: Function0<Unit>,
    private val id: Int,
) : Function3<Any?, Any?, Any?, Unit> {
    /**
     * Each button's label comes from a shared composable lambda, and its click goes straight to
     * the stored callback.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) = Row {
        TextButton(onClick = onShowRecap) { `lambda$1924708611`(this, currentComposer, 0) }
        TextButton(onClick = onDismiss) { `lambda$1780178326`(this, currentComposer, 0) }
    }
}

/** A chapter row's key: [key] of the row at the index. */
@Suppress("ClassName")
class `MangaScreenKt$MangaScreenSmallImpl$lambda$9$0$0$$inlined$items$1`(private val key: (Any?) -> Any, private val list: List<*>) : (Int) -> Any {
    /**
     * Looks the row up by position; an index outside the list throws instead of returning a key.
     */
    override fun invoke(index: Int) = key(list[index])
}

/** A chapter row's content type: [contentType] of the row at the index. */
@Suppress("ClassName")
class `MangaScreenKt$MangaScreenSmallImpl$lambda$9$0$0$$inlined$items$2`(private val contentType: (Any?) -> Any, private val list: List<*>) : (Int) -> Any? {
    /**
     * Uses the same lookup as the key, so a row's content type comes from the same entry as its
     * key.
     */
    override fun invoke(index: Int) = contentType(list[index])
}

/**
 * A chapter row: its name, read and bookmark state and download indicator; a tap opens it (or, while
 * chapters are selected, selects it), a long press selects it. A missing-chapter count shows its count.
 */
@Suppress("ClassName")
class `MangaScreenKt$MangaScreenSmallImpl$lambda$9$0$0$$inlined$items$3`(
    private val list: List<*>,
    private val success: MangaScreenModel.State.Success,
    private val showDownloadAction: Boolean,
    private val startSwipeAction: LibraryPreferences.ChapterSwipeAction,
    private val endSwipeAction: LibraryPreferences.ChapterSwipeAction,
    private val onChapterSelected: Function4<Any, Any, Any, Any, Unit>,
    private val onChapterClick: Function1<Any, Unit>,
    private val onDownloadChapter: Function2<Any, Any, Unit>,
    private val onChapterSwipe: Function2<Any, Any, Unit>,
) : Function4<Any?, Any?, Any?, Any?, Unit> {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?) {
        val item = list[index as Int]
        // Count rows draw only their count and return early, so they get no clicks, no selection
        // and no download indicator.
        if (item is ChapterList.MissingCount) {
            MissingChapterCountListItem(item.count)
            return
        }
        // Every other entry must be a chapter item; anything else fails this cast.
        item as ChapterList.Item
        val chapter = item.chapter
        // A long press flips this row's selection, with the two trailing flags fixed. A tap is
        // passed on unchanged, and the caller decides whether it opens or selects.
        ListItem(
            headlineContent = { Text(chapter.name) },
            supportingContent = {
                Row {
                    // Each status label appears only when it applies, in the order selected,
                    // unread, bookmarked.
                    if (item.selected) Text(stringResource(MR.strings.selected))
                    if (!chapter.read) Text(stringResource(MR.strings.unread))
                    if (chapter.bookmark) Text(stringResource(MR.strings.action_filter_bookmarked))
                    // The scanlator is shown only when it is present and not blank.
                    chapter.scanlator?.takeIf { it.isNotBlank() }?.let { Text(it) }
                }
            },
            trailingContent = {
                if (showDownloadAction) {
                    // Downloaded images divided by pages, so 5 of 20 gives 0.25. A page count of
                    // zero gives 0 instead of NaN or infinity. It is a lambda so the indicator
                    // reads the current values when it draws.
                    val progress = { if (item.pageCount == 0) 0f else item.downloadedImages.toFloat() / item.pageCount }
                    // The single item is wrapped in a list so one callback serves one row or many.
                    ChapterDownloadIndicator(item.downloadState, progress) { onDownloadChapter(listOf(item), it) }
                }
            },
            modifier = Modifier.combinedClickable(
                onLongClick = { onChapterSelected(item, !item.selected, true, false) },
                onClick = { onChapterClick(item) },
            ),
        )
    }
}
