/*
 * Holds every argument of one MangaScreen call so that Compose can run the same call again when
 * its scope is invalidated. The fields are set once at construction and never reassigned. Each
 * invoke passes them back in the same positional order, with the composer it is handed.
 * MangaScreen's parameter list and these fields must match one to one. Adding, removing or
 * reordering a parameter there means updating both the constructor and the call below, or
 * arguments land in the wrong slots.
 */
package com.zendalio.reader.presentation.manga

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.updateChangedFlags
import com.zendalio.reader.domain.library.service.LibraryPreferences
import com.zendalio.reader.ui.manga.MangaScreenModel
import java.time.Instant

/**
 * Restart lambda for [MangaScreen]: re-invokes it with the captured arguments.
 */
class MangaScreenInvoker(
    val success: MangaScreenModel.State.Success,
    val snackbarHostState: SnackbarHostState,
    val now: Instant,
    val isCompact: Boolean,
    val startSwipeAction: LibraryPreferences.ChapterSwipeAction,
    val endSwipeAction: LibraryPreferences.ChapterSwipeAction,
    val onBackClick: () -> Unit,
    val onChapterClick: (Any) -> Unit,
    val onChapterLongClick: (Any, Any) -> Unit,
    val onDownloadClick: () -> Unit,
    val onShareClick: () -> Unit,
    val onRetryClick: () -> Unit,
    val onBookmarkClick: () -> Unit,
    val onSelectChapters: (List<Any>) -> Unit,
    val onMarkChaptersRead: (List<Any>) -> Unit,
    val onOpenCategories: () -> Unit,
    val onEditCategories: () -> Unit,
    val onSearch: () -> Unit,
    val onScanlatorFilter: (List<String>, List<String>) -> Unit,
    val onTrackClick: () -> Unit,
    val onRecommendationsClick: () -> Unit,
    val onSourceSelect: (Any) -> Unit,
    val onCopyTitle: () -> Unit,
    val onCloseDialog: () -> Unit,
    val onMigrateClick: () -> Unit,
    val onMergeClick: () -> Unit,
    val onDeleteClick: () -> Unit,
    val onDismissDialog: () -> Unit,
    val onSelectAll: () -> Unit,
    val onInvertSelection: () -> Unit,
    val onStartReading: () -> Unit,
    val onResumeReading: () -> Unit,
    val onSettingsClick: () -> Unit,
    val onFilterToggle: (List<FilterChip>) -> Unit,
    val onRefresh: () -> Unit,
    val selectedTab: Int,
    val onItemClick: (List<Any>, Any) -> Unit,
    val onItemLongClick: (List<Any>, Any) -> Unit,
    val onSortChange: (List<FilterChip>) -> Unit,
    val onDisplayChange: (List<FilterChip>) -> Unit,
    val onDialogAction: (String, String) -> Unit,
    val onSelectionAction: (String, String, List<Any>, String) -> Unit,
    val onFooterClick: (Int) -> Unit,
    val onPullDown: () -> Unit,
    val onNavigateUp: () -> Unit,
    val onShowSnackbar: () -> Unit,
    changed: Int,
) : Function2<ComposerImpl, Int, Unit> {
    // The runtime calls this with the composer for the restarted scope. v is not read here: the
    // changed flags come from updateChangedFlags(1), so the restarted call does not reuse the
    // incoming value.
    override fun invoke(
        composer: ComposerImpl,
        v: Int,
    ) {
        // Many callbacks share a type such as () -> Unit or (List<Any>) -> Unit, so the compiler
        // cannot catch two of them swapped. Keep this argument order aligned with the field order.
        MangaScreen(
            success,
            snackbarHostState,
            now,
            isCompact,
            startSwipeAction,
            endSwipeAction,
            onBackClick,
            onChapterClick,
            onChapterLongClick,
            onDownloadClick,
            onShareClick,
            onRetryClick,
            onBookmarkClick,
            onSelectChapters,
            onMarkChaptersRead,
            onOpenCategories,
            onEditCategories,
            onSearch,
            onScanlatorFilter,
            onTrackClick,
            onRecommendationsClick,
            onSourceSelect,
            onCopyTitle,
            onCloseDialog,
            onMigrateClick,
            onMergeClick,
            onDeleteClick,
            onDismissDialog,
            onSelectAll,
            onInvertSelection,
            onStartReading,
            onResumeReading,
            onSettingsClick,
            onFilterToggle,
            onRefresh,
            selectedTab,
            onItemClick,
            onItemLongClick,
            onSortChange,
            onDisplayChange,
            onDialogAction,
            onSelectionAction,
            onFooterClick,
            onPullDown,
            onNavigateUp,
            onShowSnackbar,
            composer,
            updateChangedFlags(1),
        )
    }
}
