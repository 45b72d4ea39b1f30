/*
 * Keeps the migrate list from a flow of sources paired with their library counts, and ends loading
 * on the first emission. The sort mode and direction are not held in state: they are read from the
 * preferences each time they are needed, and a new choice is written through SetMigrateSorting.
 */
package com.zendalio.reader.ui.browse.migration.sources

import cafe.adriel.voyager.core.model.StateScreenModel
import cafe.adriel.voyager.core.model.screenModelScope
import com.zendalio.reader.domain.manga.repository.MangaRepository
import com.zendalio.reader.domain.source.interactor.GetSourcesWithFavoriteCount
import com.zendalio.reader.domain.source.interactor.SetMigrateSorting
import com.zendalio.reader.domain.source.model.Source
import com.zendalio.reader.domain.source.service.SourcePreferences
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import uy.kohesive.injekt.Injekt
import uy.kohesive.injekt.api.get

/** The sources of the library's manga with their counts, sorted as the user chose. */
class MigrateSourceScreenModel(
    getSourcesWithFavoriteCount: GetSourcesWithFavoriteCount = Injekt.get(),
    private val setMigrateSorting: SetMigrateSorting = Injekt.get(),
    private val preferences: SourcePreferences = Injekt.get(),
    private val mangaRepository: MangaRepository = Injekt.get(),
) : StateScreenModel<MigrateSourceScreenModel.State>(State()) {

    init {
        getSourcesWithFavoriteCount.subscribe()
            .onEach { items -> mutableState.update { it.copy(isLoading = false, items = items) } }
            .launchIn(screenModelScope)
    }

    /**
     * These are getters, so each read sees the current preference. valueOf requires the stored
     * text to match a constant name exactly.
     */
    private val mode get() = SetMigrateSorting.Mode.valueOf(preferences.migrationSortingMode().get())
    private val direction get() = SetMigrateSorting.Direction.valueOf(preferences.migrationSortingDirection().get())

    /** Sorts by name or by count; choosing the same one again reverses the direction. */
    fun toggleSorting(mode: SetMigrateSorting.Mode) {
        // For example, when sorted alphabetically ascending, tapping alphabetical gives descending
        // and tapping it again gives ascending. Tapping total from either state gives total
        // ascending.
        val direction = when {
            mode != this.mode -> SetMigrateSorting.Direction.ASCENDING
            direction == SetMigrateSorting.Direction.ASCENDING -> SetMigrateSorting.Direction.DESCENDING
            else -> SetMigrateSorting.Direction.ASCENDING
        }
        setMigrateSorting.await(mode, direction)
    }

    /** The ids of the library manga from [source]. */
    suspend fun favoriteIds(source: Source) = mangaRepository.getFavorites().filter { it.source == source.id }.map { it.id }

    data class State(val isLoading: Boolean = true, val items: List<Pair<Source, Long>> = emptyList())
}
