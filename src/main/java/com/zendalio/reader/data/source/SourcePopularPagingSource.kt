/*
 * Pages through a catalogue source's popular listing, fetching one MangasPage for each requested
 * page number.
 */
package com.zendalio.reader.data.source

import eu.kanade.tachiyomi.source.CatalogueSource
import eu.kanade.tachiyomi.source.model.MangasPage

class SourcePopularPagingSource(source: CatalogueSource?) :
    BaseSourcePagingSource(source) {
    override suspend fun requestNextPage(currentPage: Int): MangasPage {
        // The !! throws NullPointerException if this was built with a null source.
        return source!!.getPopularManga(currentPage)
    }
}
