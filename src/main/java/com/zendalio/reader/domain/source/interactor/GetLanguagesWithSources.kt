/*
 * Groups every source by language, updating whenever the sources or the enabled languages change.
 */
package com.zendalio.reader.domain.source.interactor

import com.zendalio.reader.domain.source.model.Source
import com.zendalio.reader.domain.source.repository.SourceRepository
import com.zendalio.reader.domain.source.service.SourcePreferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/** Every source by language: enabled languages first, then by language code; sources by name. */
class GetLanguagesWithSources(
    private val repository: SourceRepository,
    private val preferences: SourcePreferences,
) {

    /**
     * Names are sorted before grouping, and groupBy keeps that order within each group. Keys sort
     * with enabled languages first (false before true), then by code, so with only en enabled, the
     * keys all, en and ja come out as en, all, ja.
     */
    fun subscribe(): Flow<Map<String, List<Source>>> = combine(
        repository.getSources(),
        preferences.enabledLanguages().changes(),
    ) { sources, enabled ->
        sources.sortedWith(compareBy(String.CASE_INSENSITIVE_ORDER) { it.name })
            .groupBy { it.lang }
            .toSortedMap(compareBy<String> { it !in enabled }.thenBy { it })
    }
}
