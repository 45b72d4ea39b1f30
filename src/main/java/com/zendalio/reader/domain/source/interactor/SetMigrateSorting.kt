package com.zendalio.reader.domain.source.interactor

import com.zendalio.reader.domain.source.service.SourcePreferences

/** Stores the migration source list's sort: by name or by library count, either way round. */
class SetMigrateSorting(private val sourcePreferences: SourcePreferences) {

    fun await(mode: Mode, direction: Direction) {
        sourcePreferences.migrationSortingMode().set(mode.name)
        sourcePreferences.migrationSortingDirection().set(direction.name)
    }

    enum class Mode { ALPHABETICAL, TOTAL }

    enum class Direction { ASCENDING, DESCENDING }
}
