package com.zendalio.reader.ui.browse.feed

import com.zendalio.reader.domain.manga.model.toDomainManga
import com.zendalio.reader.presentation.browse.FeedItemUI
import eu.kanade.tachiyomi.source.model.SManga
import kotlinx.collections.immutable.toImmutableList

internal suspend fun FeedScreenModel.feedResult(itemUI: FeedItemUI, page: List<SManga>): FeedItemUI {
    // The !! throws on a null source, but only when the page has items.
    val manga = page
        .map { it.toDomainManga(itemUI.source!!.id) }
        .let { networkToLocalManga.mangaRepository.insertNetworkManga(it) }

    return itemUI.copy(results = manga.toImmutableList())
}
