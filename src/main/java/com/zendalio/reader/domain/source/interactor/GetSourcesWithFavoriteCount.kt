/*
 * Lists the sources that have library manga, with their counts, sorted again whenever the counts
 * or the migration sort preferences change.
 */
package com.zendalio.reader.domain.source.interactor

import com.zendalio.reader.domain.source.model.Source
import com.zendalio.reader.domain.source.repository.SourceRepository
import com.zendalio.reader.domain.source.service.SourcePreferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/** The sources of library manga with their counts, in the migration list's chosen order. */
class GetSourcesWithFavoriteCount(
    private val repository: SourceRepository,
    private val preferences: SourcePreferences,
) {

    fun subscribe(): Flow<List<Pair<Source, Long>>> = combine(
        repository.getSourcesWithFavoriteCount(),
        preferences.migrationSortingMode().changes(),
        preferences.migrationSortingDirection().changes(),
    ) { sources, mode, direction ->
        val byName = compareBy<Pair<Source, Long>, String>(String.CASE_INSENSITIVE_ORDER) { it.first.name }
        // Only the stored name TOTAL sorts by count, with ties broken by name; any other mode
        // sorts by name alone.
        val comparator = if (mode == SetMigrateSorting.Mode.TOTAL.name) compareBy<Pair<Source, Long>> { it.second }.then(byName) else byName
        // Reversing the whole comparator also reverses the tie-break, so two sources a and b with
        // 5 manga each come b then a when descending.
        sources.sortedWith(if (direction == SetMigrateSorting.Direction.DESCENDING.name) comparator.reversed() else comparator)
    }
}
