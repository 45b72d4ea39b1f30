/*
 * Lists manga whose last library update failed and lets the user clear those failures. Loading and
 * clearing each run on an IO coroutine in screenModelScope, so they stop when the screen model is
 * disposed. Both read every manga and keep only those with lastUpdateError set.
 */
package com.zendalio.reader.ui.browse.migration.failed

import cafe.adriel.voyager.core.model.StateScreenModel
import cafe.adriel.voyager.core.model.screenModelScope
import com.zendalio.reader.core.common.util.lang.launchIO
import com.zendalio.reader.domain.library.service.LibraryPreferences
import com.zendalio.reader.domain.manga.interactor.GetAllManga
import com.zendalio.reader.domain.manga.interactor.GetManga
import com.zendalio.reader.domain.manga.interactor.UpdateManga
import com.zendalio.reader.domain.manga.model.Manga
import com.zendalio.reader.domain.manga.model.MangaUpdate
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.update
import uy.kohesive.injekt.Injekt
import uy.kohesive.injekt.api.get

internal class FailedUpdatesMigrationModel : StateScreenModel<FailedUpdatesMigrationModel.State>(State()) {

    private val preferences: LibraryPreferences = Injekt.get()
    private val getManga: GetManga = Injekt.get()
    private val getAllManga: GetAllManga = Injekt.get()
    private val updateManga: UpdateManga = Injekt.get()

    init {
        // Runs once when the model is created. The UI shows loading until this finishes and sets
        // isLoading to false.
        screenModelScope.launchIO {
            val allManga = getAllManga.mangaRepository.getAll()
            val failed = allManga.filter { it.lastUpdateError }

            mutableState.update { state ->
                state.copy(
                    isLoading = false,
                    items = failed.toImmutableList(),
                )
            }
        }
    }

    // Resets the error flag of every failed manga and forgets the stored failed ids
    fun clearList() {
        // Reads the repository again instead of using state.items, so manga that failed after the
        // screen loaded are reset too.
        screenModelScope.launchIO {
            val allManga = getAllManga.mangaRepository.getAll()
            val failed = allManga.filter { it.lastUpdateError }

            failed.forEach {
                // Each partial update carries only the id and the flag, so other fields are left
                // unchanged.
                updateManga.mangaRepository.update(
                    MangaUpdate(
                        id = it.id,
                        lastUpdateError = false,
                    )
                )
            }

            preferences.preferenceStore.getStringSet("failed_updates_manga_ids", emptySet()).delete()

            // Only items is cleared; isLoading keeps its current value.
            mutableState.update {
                it.copy(items = persistentListOf())
            }
        }
    }

    data class State(
        val isLoading: Boolean = true,
        val items: ImmutableList<Manga> = persistentListOf(),
    )
}
