package com.zendalio.reader.ui.library

import cafe.adriel.voyager.core.model.StateScreenModel
import cafe.adriel.voyager.core.model.screenModelScope
import com.zendalio.reader.core.common.util.lang.launchIO
import com.zendalio.reader.domain.category.interactor.GetCategories
import com.zendalio.reader.domain.category.model.Category
import com.zendalio.reader.domain.library.model.LibraryManga
import com.zendalio.reader.domain.manga.interactor.GetLibraryManga
import com.zendalio.reader.domain.manga.interactor.UpdateManga
import com.zendalio.reader.domain.manga.model.MangaUpdate
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.update
import uy.kohesive.injekt.Injekt
import uy.kohesive.injekt.api.get

/** The library's manga by category, the default category first; long-pressed manga are selected. */
class LibraryScreenModel(
    getLibraryManga: GetLibraryManga = Injekt.get(),
    getCategories: GetCategories = Injekt.get(),
    private val updateManga: UpdateManga = Injekt.get(),
) : StateScreenModel<LibraryScreenModel.State>(State()) {

    init {
        combine(getLibraryManga.subscribe(), getCategories.subscribe()) { library, categories ->
            val all = listOf(Category(0, "", -1, 0)) + categories.filter { it.id != 0L }
            val byCategory = library.groupBy { it.category }
            mutableState.update { state ->
                state.copy(
                    isLoading = false,
                    categories = all,
                    library = all.associate { c -> c.id to byCategory[c.id].orEmpty().sortedBy { it.manga.title.lowercase() } },
                )
            }
        }.launchIn(screenModelScope)
    }

    fun setActiveCategoryIndex(index: Int) {
        mutableState.update { it.copy(activeCategoryIndex = index) }
    }

    fun toggleSelection(mangaId: Long) {
        mutableState.update { it.copy(selection = if (mangaId in it.selection) it.selection - mangaId else it.selection + mangaId) }
    }

    fun openDeleteDialog(show: Boolean) {
        mutableState.update { it.copy(showDeleteDialog = show) }
    }

    /** Takes the selected manga out of the library; downloads are not handled here yet. */
    fun removeMangas(deleteFromLibrary: Boolean, deleteChapters: Boolean) {
        val ids = state.value.selection
        mutableState.update { it.copy(selection = emptySet()) }
        if (!deleteFromLibrary) return
        screenModelScope.launchIO {
            ids.forEach { updateManga.mangaRepository.update(MangaUpdate(it, favorite = false, dateAdded = 0)) }
        }
    }

    data class State(
        val isLoading: Boolean = true,
        val categories: List<Category> = emptyList(),
        val library: Map<Long, List<LibraryManga>> = emptyMap(),
        val activeCategoryIndex: Int = 0,
        val selection: Set<Long> = emptySet(),
        val showDeleteDialog: Boolean = false,
    )
}
