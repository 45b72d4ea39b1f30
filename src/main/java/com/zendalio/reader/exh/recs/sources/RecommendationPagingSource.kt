package com.zendalio.reader.exh.recs.sources

import com.zendalio.reader.data.source.BaseSourcePagingSource
import com.zendalio.reader.domain.manga.model.Manga
import eu.kanade.tachiyomi.source.CatalogueSource
import eu.kanade.tachiyomi.source.model.Filter
import eu.kanade.tachiyomi.source.model.MangasPage

/**
 * What [source] offers beside [manga]: its search under the first of the manga's genres that its
 * genre filter lists, the manga itself (by title) left out. A source without such a genre has none.
 */
class RecommendationPagingSource(source: CatalogueSource, val manga: Manga) : BaseSourcePagingSource(source) {

    val catalogue: CatalogueSource get() = source!!

    override suspend fun requestNextPage(currentPage: Int): MangasPage {
        val filters = catalogue.getFilterList()
        val genres = manga.genre.orEmpty().map { it.trim().lowercase() }
        val matched = filters.filterIsInstance<Filter.Select<*>>().firstNotNullOfOrNull { filter ->
            genres.firstNotNullOfOrNull { genre ->
                filter.values.indexOfFirst { it.toString().lowercase() == genre }.takeIf { it > 0 }
            }?.let { filter to it }
        } ?: return MangasPage(emptyList(), false)
        matched.first.state = matched.second
        val page = catalogue.getSearchManga(currentPage, "", filters)
        return MangasPage(page.mangas.filterNot { it.title.equals(manga.title, ignoreCase = true) }, page.hasNextPage)
    }
}
