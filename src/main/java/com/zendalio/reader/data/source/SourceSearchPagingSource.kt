/*
 * Pages through a catalogue source's search results, using a query and filters fixed at
 * construction for every page.
 */
package com.zendalio.reader.data.source

import eu.kanade.tachiyomi.source.CatalogueSource
import eu.kanade.tachiyomi.source.model.FilterList
import eu.kanade.tachiyomi.source.model.MangasPage

class SourceSearchPagingSource(source: CatalogueSource?, private val query: String?, private val filters: FilterList) :
    BaseSourcePagingSource(source) {
    override suspend fun requestNextPage(currentPage: Int): MangasPage {
        // The query may be null and is passed on unchanged, while !! throws if the source is null.
        return source!!.getSearchManga(currentPage, query, filters)
    }
}
