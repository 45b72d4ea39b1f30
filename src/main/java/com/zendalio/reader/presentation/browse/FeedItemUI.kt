package com.zendalio.reader.presentation.browse

import com.zendalio.reader.domain.manga.model.Manga
import com.zendalio.reader.domain.source.model.FeedSavedSearch
import com.zendalio.reader.domain.source.model.SavedSearch
import eu.kanade.tachiyomi.source.CatalogueSource
import kotlinx.collections.immutable.ImmutableList

/** A feed row: its source's latest updates, or one of its saved searches; results null while loading. */
data class FeedItemUI(
    val feed: FeedSavedSearch,
    val savedSearch: SavedSearch?,
    val source: CatalogueSource,
    val results: ImmutableList<Manga>?,
)
