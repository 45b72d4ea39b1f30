/*
 * Builds the library screen's state from five flows: the library's manga, the categories, and the
 * grouping, sort and display-mode preferences. Any emission from any of them rebuilds every group
 * and its sorted list from scratch in init. The other methods only change the selection, the
 * active tab index and the delete dialog flag. removeMangas reads and clears the selection, then
 * marks each chosen manga as not a favourite on the IO scope.
 */
package com.zendalio.reader.ui.library

import cafe.adriel.voyager.core.model.StateScreenModel
import cafe.adriel.voyager.core.model.screenModelScope
import com.zendalio.reader.core.common.util.lang.launchIO
import com.zendalio.reader.domain.category.interactor.GetCategories
import com.zendalio.reader.domain.category.model.Category
import com.zendalio.reader.domain.library.model.LibraryDisplayMode
import com.zendalio.reader.domain.library.model.LibraryManga
import com.zendalio.reader.domain.library.model.LibrarySort
import com.zendalio.reader.domain.library.service.LibraryPreferences
import com.zendalio.reader.domain.manga.interactor.GetLibraryManga
import com.zendalio.reader.domain.manga.interactor.UpdateManga
import com.zendalio.reader.domain.manga.model.MangaUpdate
import com.zendalio.reader.domain.source.service.SourceManager
import com.zendalio.reader.presentation.library.GroupMode
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.update
import uy.kohesive.injekt.Injekt
import uy.kohesive.injekt.api.get

/**
 * The library's manga in groups, each a tab: by category (the default category first), by source or all in one,
 * each group in its sort; long-pressed manga are selected.
 */
class LibraryScreenModel(
    getLibraryManga: GetLibraryManga = Injekt.get(),
    getCategories: GetCategories = Injekt.get(),
    private val updateManga: UpdateManga = Injekt.get(),
    preferences: LibraryPreferences = Injekt.get(),
    sourceManager: SourceManager = Injekt.get(),
) : StateScreenModel<LibraryScreenModel.State>(State()) {

    init {
        // combine only emits once every flow has emitted at least once, so isLoading stays true
        // until all five have a value.
        combine(
            getLibraryManga.subscribe(),
            getCategories.subscribe(),
            preferences.groupLibraryBy().changes(),
            preferences.sortingMode().changes(),
            preferences.displayMode().changes(),
        ) { library, categories, group, sortFlags, displayMode ->
            val groupMode = GroupMode.of(group)
            // Groups that are not categories stand as categories of their own, with the id of what groups them;
            // with no manga to group by source, one empty group stands, as under the other groupings.
            val groups = when (groupMode) {
                // The stored category with id 0 is filtered out and replaced by a new one put
                // first, so the default group always leads and appears exactly once.
                GroupMode.BY_DEFAULT -> listOf(Category(0, "", -1, 0)) + categories.filter { it.id != 0L }
                // Source ids serve as group ids. Groups are ordered by source name, not by id.
                GroupMode.BY_SOURCE -> library.map { it.manga.source }.distinct()
                    .map { Category(it, sourceManager.getOrStub(it).name, 0, 0) }.sortedBy { it.name }
                    .ifEmpty { listOf(Category(0, "", -1, 0)) }
                GroupMode.UNGROUPED -> listOf(Category(0, "", -1, 0))
            }
            val byGroup = when (groupMode) {
                // Category grouping keeps duplicates, so a manga listed under two categories shows
                // in both. The other two groupings dedupe by manga id, so each manga appears once.
                GroupMode.BY_DEFAULT -> library.groupBy { it.category }
                GroupMode.BY_SOURCE -> library.distinctBy { it.manga.id }.groupBy { it.manga.source }
                GroupMode.UNGROUPED -> library.distinctBy { it.manga.id }.groupBy { 0L }
            }
            // Only real categories (category grouping, id not 0) use their own stored flags. The
            // default group, source groups and the single ungrouped group all share the global
            // sortingMode.
            val sorts = groups.associate { c ->
                c.id to LibrarySort.valueOf(if (groupMode == GroupMode.BY_DEFAULT && c.id != 0L) c.flags else sortFlags)
            }
            // Every group gets a list, empty when it has no manga. Manga whose group id is not in
            // groups are left out.
            mutableState.update { state ->
                state.copy(
                    isLoading = false,
                    categories = groups,
                    groupMode = groupMode,
                    displayMode = displayMode,
                    sorts = sorts,
                    library = groups.associate { c -> c.id to byGroup[c.id].orEmpty().sortedWith(sorts.getValue(c.id).comparator()) },
                )
            }
        }.launchIn(screenModelScope)
    }

    /**
     * Titles compare lowercased. Descending reverses the whole comparator, and because sortedWith
     * is stable, ties keep the order the library gave.
     */
    private fun LibrarySort.comparator(): Comparator<LibraryManga> {
        val byType: Comparator<LibraryManga> = when (type) {
            LibrarySort.Type.Alphabetical -> compareBy { it.manga.title.lowercase() }
            LibrarySort.Type.LastUpdate -> compareBy { it.manga.lastUpdate }
            LibrarySort.Type.DateAdded -> compareBy { it.manga.dateAdded }
        }
        return if (direction == LibrarySort.Direction.Descending) byType.reversed() else byType
    }

    /**
     * The index is stored without a range check; LibraryTab clamps it to the group count before
     * use.
     */
    fun setActiveCategoryIndex(index: Int) {
        mutableState.update { it.copy(activeCategoryIndex = index) }
    }

    fun toggleSelection(mangaId: Long) {
        // The same id toggles: present is removed, absent is added.
        mutableState.update { it.copy(selection = if (mangaId in it.selection) it.selection - mangaId else it.selection + mangaId) }
    }

    fun openDeleteDialog(show: Boolean) {
        mutableState.update { it.copy(showDeleteDialog = show) }
    }

    /** Takes the selected manga out of the library; downloads are not handled here yet. */
    fun removeMangas(deleteFromLibrary: Boolean, deleteChapters: Boolean) {
        // The selection is cleared before the check, so it empties even when deleteFromLibrary is
        // false.
        val ids = state.value.selection
        mutableState.update { it.copy(selection = emptySet()) }
        if (!deleteFromLibrary) return
        screenModelScope.launchIO {
            // Each manga is written back with favorite false and dateAdded 0, one update per id on
            // the IO scope.
            ids.forEach { updateManga.mangaRepository.update(MangaUpdate(it, favorite = false, dateAdded = 0)) }
        }
    }

    /**
     * library and sorts are keyed by the same group ids as categories, so a lookup by
     * categories[i].id finds a value once loading has finished.
     */
    data class State(
        val isLoading: Boolean = true,
        val categories: List<Category> = emptyList(),
        val library: Map<Long, List<LibraryManga>> = emptyMap(),
        val groupMode: GroupMode = GroupMode.BY_DEFAULT,
        val displayMode: LibraryDisplayMode = LibraryDisplayMode.CompactGrid,
        val sorts: Map<Long, LibrarySort> = emptyMap(),
        val activeCategoryIndex: Int = 0,
        val selection: Set<Long> = emptySet(),
        val showDeleteDialog: Boolean = false,
    )
}
