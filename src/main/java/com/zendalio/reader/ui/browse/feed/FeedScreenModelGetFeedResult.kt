/*
 * Converts a fetched page to domain manga tagged with the row's source id and inserts them through
 * the repository. It returns a copy of the row holding the stored results.
 */
package com.zendalio.reader.ui.browse.feed

import com.zendalio.reader.domain.manga.model.toDomainManga
import com.zendalio.reader.presentation.browse.FeedItemUI
import eu.kanade.tachiyomi.source.model.SManga
import kotlinx.collections.immutable.toImmutableList

internal suspend fun FeedScreenModel.feedResult(itemUI: FeedItemUI, mangas: List<SManga>): FeedItemUI {
    val manga = mangas
        .map { it.toDomainManga(itemUI.source.id) }
        .let { networkToLocalManga.mangaRepository.insertNetworkManga(it) }

    return itemUI.copy(results = manga.toImmutableList())
}
