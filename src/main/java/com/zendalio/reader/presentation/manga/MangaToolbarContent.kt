/*
 * Builds the manga screen's top bar for one composition. It counts the selected chapters, works
 * out whether any chapter filter is active, decides which optional overflow actions to offer, and
 * hands everything to MangaToolbar. The selected count and the five selection and mark callbacks
 * are cached through composer.rememberedValue and updateRememberedValue. Each is rebuilt only when
 * its input reports a change or its slot still holds Composer.Empty. Each rememberedValue call
 * reads the next slot, so these reads must happen in the same order on every pass. When the
 * composer says nothing needs to run, the whole body is skipped.
 */
package com.zendalio.reader.presentation.manga

import androidx.compose.material.`DrawerKt$$ExternalSyntheticLambda1`
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import com.zendalio.reader.core.common.preference.TriState
import com.zendalio.reader.domain.manga.model.downloadedFilter
import com.zendalio.reader.presentation.manga.components.MangaToolbar
import com.zendalio.reader.ui.manga.ChapterList
import com.zendalio.reader.ui.manga.MangaScreenModel
import eu.kanade.tachiyomi.source.online.all.MergedSource
import okhttp3.`Handshake$$ExternalSyntheticLambda0`

class MangaToolbarContent(
    private val chapters: List<ChapterList.Item>,
    private val success: MangaScreenModel.State.Success,
    private val onEditCategories: Function0<Unit>,
    private val onShowRecommendations: Function0<Unit>,
    private val onMergedSourceAction: Function0<Unit>,
    private val onMerge: Function0<Unit>,
    private val onNavigateUp: Function0<Unit>,
    private val onShowScanlatorFilter: Function0<Unit>,
    private val onShare: Function0<Unit>,
    private val onDownload: Function1<Any, Unit>,
    private val onWebView: Function0<Unit>,
    private val onRefresh: Function0<Unit>,
    private val onMigrate: Function0<Unit>,
    private val onShowAddToList: Function0<Unit>,
    private val onAllSelected: Function1<Any, Unit>,
    private val onInvertSelection: Function0<Unit>,
    private val onMarkAsRead: Function1<Any, Unit>,
) : Function3<TopAppBarScrollBehavior, ComposerImpl, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        scrollBehavior: TopAppBarScrollBehavior,
        composer: ComposerImpl,
        changed: Int,
    ): Unit {
        // The second argument is false only when bits 0 and 4 of changed equal 0b10000. For
        // example, changed = 0b10000 gives false, while 0b10001 or 0 gives true.
        if (composer.shouldExecute(changed and 0b00000000000000000000000000000001, changed and 0b00000000000000000000000000010001 != 0b00000000000000000000000000010000)) {
            val chaptersChanged = composer.changed(chapters)
            var selectedCount = composer.rememberedValue()
            // On the first pass the slot is Composer.Empty, so the count is taken. For example,
            // three items with two selected gives 2. After that, it is recounted only when
            // composer.changed reports a different chapters list.
            if (chaptersChanged || selectedCount == Composer.Empty) {
                selectedCount = chapters.count { it.selected }
                composer.updateRememberedValue(selectedCount)
            }
            val selectedChapterCount = (selectedCount as Number).toInt()
            val manga = success.manga
            val title = manga.title
            // Only excluded scanlators that are still available count. For example, excluded {A,
            // B} and available {B, C} intersect to {B}, so hasFilters is true. Any of the three
            // TriState filters being other than DISABLED also makes it true.
            val hasFilters = success.excludedScanlators.intersect(success.availableScanlators).isNotEmpty() ||
                manga.unreadFilter != TriState.DISABLED ||
                manga.downloadedFilter != TriState.DISABLED ||
                manga.bookmarkedFilter != TriState.DISABLED
            // A null here means MangaToolbar gets no handler for that entry. Edit categories is
            // offered only for a favorite manga.
            val editCategories = if (manga.favorite) onEditCategories else null
            val showRecommendations = if (success.showRecommendationsInOverflow) onShowRecommendations else null
            // Only a merged manga gets this callback.
            val mergedSourceAction = if (manga.source == MergedSource.MERGED_SOURCE_ID) onMergedSourceAction else null
            val merge = if (success.showMergeInOverflow) onMerge else null
            // onAllSelected is checked again for each slot, because every remembered value needs
            // its own changed check in slot order.
            val allSelectedChanged = composer.changed(onAllSelected)
            var cancelActionMode = composer.rememberedValue()
            if (allSelectedChanged || cancelActionMode == Composer.Empty) {
                cancelActionMode = `DrawerKt$$ExternalSyntheticLambda1`(13, onAllSelected)
                composer.updateRememberedValue(cancelActionMode)
            }
            val onCancelActionMode = cancelActionMode as Function0<Unit>
            val allSelectedChangedAgain = composer.changed(onAllSelected)
            var selectAll = composer.rememberedValue()
            if (allSelectedChangedAgain || selectAll == Composer.Empty) {
                selectAll = `DrawerKt$$ExternalSyntheticLambda1`(14, onAllSelected)
                composer.updateRememberedValue(selectAll)
            }
            val onSelectAll = selectAll as Function0<Unit>
            val invertSelectionChanged = composer.changed(onInvertSelection)
            var invertSelection = composer.rememberedValue()
            if (invertSelectionChanged || invertSelection == Composer.Empty) {
                invertSelection = `Handshake$$ExternalSyntheticLambda0`(onInvertSelection, 9)
                composer.updateRememberedValue(invertSelection)
            }
            val onInvert = invertSelection as Function0<Unit>
            // Mark read passes true, mark unread false, to the selection's handler.
            val markChanged = composer.changed(this.onMarkAsRead)
            var markAsRead = composer.rememberedValue()
            if (markChanged || markAsRead == Composer.Empty) {
                markAsRead = `DrawerKt$$ExternalSyntheticLambda1`(14, onMarkAsRead)
                composer.updateRememberedValue(markAsRead)
            }
            // This local shadows the property of the same name. That is why the next lines use
            // this.onMarkAsRead to reach the original handler.
            val onMarkAsRead = markAsRead as Function0<Unit>
            val markChangedAgain = composer.changed(this.onMarkAsRead)
            var markAsUnread = composer.rememberedValue()
            if (markChangedAgain || markAsUnread == Composer.Empty) {
                markAsUnread = `DrawerKt$$ExternalSyntheticLambda1`(13, this.onMarkAsRead)
                composer.updateRememberedValue(markAsUnread)
            }
            val onMarkAsUnread = markAsUnread as Function0<Unit>
            // After selectedChapterCount, the callbacks go in this order: cancel, select all,
            // invert, mark read, mark unread. The last two arguments are passed as null and 0.
            MangaToolbar(
                title,
                hasFilters,
                onNavigateUp,
                onShowScanlatorFilter,
                onShare,
                onDownload,
                onWebView,
                onRefresh,
                onMigrate,
                onShowAddToList,
                editCategories,
                showRecommendations,
                merge,
                mergedSourceAction,
                selectedChapterCount,
                onCancelActionMode,
                onSelectAll,
                onInvert,
                onMarkAsRead,
                onMarkAsUnread,
                null,
                composer,
                0,
            )
        } else {
            // Skipping the group keeps the toolbar produced by the previous composition.
            composer.skipToGroupEnd()
        }
    }

}
