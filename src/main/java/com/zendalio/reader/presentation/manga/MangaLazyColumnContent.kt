/*
 * Fills the manga screen's lazy list in display order. First come three fixed header items: the
 * info box, the action row, and the description with tags. Then two optional items follow: a recap
 * prompt and a similar-vibes row. Last comes one entry per chapter. Each header item wraps its
 * captured state and callbacks in a ComposableLambdaImpl under a stable key, so the list can
 * follow items across recompositions. The chapter block hands the list's size to scope.items,
 * together with index-based key, content-type and content lambdas built over the same list.
 */
package com.zendalio.reader.presentation.manga

import androidx.compose.foundation.lazy.LazyListIntervalContent
import androidx.compose.foundation.pager.`PagerDefaults$$ExternalSyntheticLambda0`
import androidx.compose.material.`SnackbarHostKt$$ExternalSyntheticLambda2`
import androidx.compose.runtime.internal.ComposableLambdaImpl
import coil3.compose.`SubcomposeAsyncImageKt$$ExternalSyntheticLambda0`
import com.zendalio.reader.domain.library.service.LibraryPreferences
import com.zendalio.reader.presentation.components.`AppBarKt$$ExternalSyntheticLambda1`
import com.zendalio.reader.ui.manga.MangaScreenModel
import java.time.Instant

class MangaLazyColumnContent(
    private val success: MangaScreenModel.State.Success,
    private val chapters: List<*>,
    private val onInfoBoxClick: Function0<Unit>,
    private val onSearch: Function2<Any, Any, Unit>,
    private val now: Instant,
    private val onStartReading: Function0<Unit>,
    private val onResumeReading: Function0<Unit>,
    private val onBookmarkClick: Function0<Unit>,
    private val onWebViewClick: Function0<Unit>,
    private val onCopyTitle: Function0<Unit>,
    private val onTrackingClick: Function0<Unit>,
    private val onRecommendClick: Function0<Unit>,
    private val onFilterClick: Function1<Any, Unit>,
    private val onTagLongClick: Function1<Any, Unit>,
    private val onDescriptionClick: Function0<Unit>,
    private val onShowRecap: Function0<Unit>,
    private val onDismissRecapPrompt: Function0<Unit>,
    private val showDownloadAction: Boolean,
    private val chapterSwipeStartAction: LibraryPreferences.ChapterSwipeAction,
    private val chapterSwipeEndAction: LibraryPreferences.ChapterSwipeAction,
    private val onChapterSelected: Function4<Any, Any, Any, Any, Unit>,
    private val onChapterClick: Function1<Any, Unit>,
    private val onDownloadChapter: Function2<Any, Any, Unit>,
    private val onChapterSwipe: Function2<Any, Any, Unit>,
) : Function1<LazyListIntervalContent, Unit> {
    /**
     * Each scope.item call adds exactly one entry, and scope.items adds chapters.size entries, so
     * the order of calls here is the order on screen.
     */
    override fun invoke(scope: LazyListIntervalContent): Unit {
        // The info box shares onSearch with the description and similar-vibes items, so one search
        // handler serves all three.
        scope.item(
            key = MangaScreenItem.INFO_BOX,
            content = ComposableLambdaImpl(
                true,
                854617991,
                `SnackbarHostKt$$ExternalSyntheticLambda2`(success, onInfoBoxClick, onSearch, 10),
            ),
        )
        // The action row is the only item given now, together with the reading, bookmark, web
        // view, copy, tracking and recommendation callbacks.
        scope.item(
            key = MangaScreenItem.ACTION_ROW,
            content = ComposableLambdaImpl(
                true,
                -1523294864,
                `MangaScreenKt$$ExternalSyntheticLambda21`(
                    success,
                    now,
                    onStartReading,
                    onResumeReading,
                    onBookmarkClick,
                    onWebViewClick,
                    onCopyTitle,
                    onTrackingClick,
                    onRecommendClick,
                ),
            ),
        )
        // The tag area gets separate filter and long-click handlers, besides the description click
        // and the shared onSearch.
        scope.item(
            key = MangaScreenItem.DESCRIPTION_WITH_TAG,
            content = ComposableLambdaImpl(
                true,
                -2058097329,
                `SubcomposeAsyncImageKt$$ExternalSyntheticLambda0`(
                    success,
                    onFilterClick,
                    onTagLongClick,
                    onDescriptionClick,
                    onSearch,
                    13,
                ),
            ),
        )
        // The prompt is added only while the state asks for it. Its key is a plain string, not a
        // MangaScreenItem constant, and lazy list keys must be unique, so it must never equal any
        // other key in this list.
        if (success.showRecapPrompt) {
            scope.item(
                key = "ai_chapter_recap_prompt",
                content = ComposableLambdaImpl(
                    true,
                    -1595527476,
                    `MangaScreenKt$$ExternalSyntheticLambda23`(success, onShowRecap, onDismissRecapPrompt, 0),
                ),
            )
        }
        // An empty similarVibes list adds no item at all, rather than an empty section.
        if (success.similarVibes.isNotEmpty()) {
            scope.item(
                key = MangaScreenItem.SIMILAR_VIBES,
                content = ComposableLambdaImpl(
                    true,
                    1823956853,
                    `PagerDefaults$$ExternalSyntheticLambda0`(23, success, onSearch),
                ),
            )
        }
        // One lazy item per chapter entry, with its own key and content type
        val key = `AppBarKt$$ExternalSyntheticLambda1`(20)
        // Entries that share a content type can reuse each other's compositions when scrolling, so
        // the key and contentType lambdas are kept separate.
        val contentType = `AppBarKt$$ExternalSyntheticLambda1`(21)
        // The key, content type and content lambdas all read this one list by index, so they
        // always see the same entries.
        val list = chapters
        // With an empty chapter list the count is 0 and nothing is added. The chapter keys must
        // also stay distinct from the header keys above.
        scope.items(
            list.size,
            `MangaScreenKt$MangaScreenSmallImpl$lambda$9$0$0$$inlined$items$1`(key, list),
            `MangaScreenKt$MangaScreenSmallImpl$lambda$9$0$0$$inlined$items$2`(contentType, list),
            ComposableLambdaImpl(
                true,
                802480018,
                `MangaScreenKt$MangaScreenSmallImpl$lambda$9$0$0$$inlined$items$3`(
                    list,
                    success,
                    showDownloadAction,
                    chapterSwipeStartAction,
                    chapterSwipeEndAction,
                    onChapterSelected,
                    onChapterClick,
                    onDownloadChapter,
                    onChapterSwipe,
                ),
            ),
        )
    }

}
