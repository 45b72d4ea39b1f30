package com.zendalio.reader.domain.source.interactor

import com.zendalio.reader.domain.source.model.Source
import com.zendalio.reader.domain.source.repository.SourceRepository
import com.zendalio.reader.domain.source.service.SourcePreferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/**
 * The sources in the enabled languages that aren't disabled: pinned ones first, then by name, and
 * the last used one once more at the top.
 */
class GetEnabledSources(
    private val repository: SourceRepository,
    private val preferences: SourcePreferences,
) {

    fun subscribe(): Flow<List<Source>> = combine(
        repository.getSources(),
        preferences.enabledLanguages().changes(),
        preferences.disabledSources().changes(),
        preferences.pinnedSources().changes(),
        preferences.lastUsedSource().changes(),
    ) { sources, languages, disabled, pinned, lastUsed ->
        val enabled = sources
            .filter { it.lang in languages && it.id.toString() !in disabled }
            .map { it.copy(isPinned = it.id.toString() in pinned) }
            .sortedWith(compareByDescending<Source> { it.isPinned }.thenBy(String.CASE_INSENSITIVE_ORDER) { it.name })
        val last = enabled.firstOrNull { it.id == lastUsed }?.copy(isUsedLast = true)
        listOfNotNull(last) + enabled
    }
}
