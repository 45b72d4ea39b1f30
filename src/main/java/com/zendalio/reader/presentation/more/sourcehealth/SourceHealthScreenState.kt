package com.zendalio.reader.presentation.more.sourcehealth

import com.zendalio.reader.domain.source.model.SourceHealth
import eu.kanade.tachiyomi.source.Source

enum class SourceHealthSort { Health, Latency, Name }

/** A source with its recorded health, null when it was never checked. */
data class SourceHealthItem(val source: Source, val health: SourceHealth?)

sealed interface SourceHealthScreenState {
    data object Loading : SourceHealthScreenState

    data class Success(
        val installedList: List<SourceHealthItem>,
        val repoList: List<SourceHealthItem>,
        val sortMode: SourceHealthSort,
    ) : SourceHealthScreenState
}
