package eu.kanade.tachiyomi.source

import eu.kanade.tachiyomi.source.model.FilterList
import eu.kanade.tachiyomi.source.model.MangasPage

/**
 * A source with a browsable catalogue: popular, latest and search, a page at a time.
 */
interface CatalogueSource : Source {

    override val lang: String

    val supportsLatest: Boolean

    suspend fun getPopularManga(page: Int): MangasPage

    suspend fun getLatestUpdates(page: Int): MangasPage

    suspend fun getSearchManga(page: Int, query: String?, filters: FilterList): MangasPage

    fun getFilterList(): FilterList
}
