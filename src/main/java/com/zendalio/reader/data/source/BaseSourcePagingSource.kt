/*
 * Adapts a source's page-numbered catalogue to the Paging library; subclasses only supply
 * requestNextPage.
 */
package com.zendalio.reader.data.source

import androidx.paging.PagingSource
import androidx.paging.PagingState
import eu.kanade.tachiyomi.source.CatalogueSource
import eu.kanade.tachiyomi.source.model.MangasPage
import eu.kanade.tachiyomi.source.model.SManga

/**
 * Pages of a source's catalogue, keyed by page number from 1; the last page has no next key.
 */
abstract class BaseSourcePagingSource(protected val source: CatalogueSource?) : PagingSource<Long, SManga>() {

    abstract suspend fun requestNextPage(currentPage: Int): MangasPage

    override suspend fun load(params: LoadParams<Long>): LoadResult<Long, SManga> {
        // The first load has no key, so it starts at page 1. Page 3 with hasNextPage gives nextKey
        // 4; without it, a null key ends paging.
        val page = params.key ?: 1
        val mangasPage = try {
            requestNextPage(page.toInt())
        } catch (e: Exception) {
            // A failed request becomes an error result for the pager instead of a thrown
            // exception.
            return LoadResult.Error(e)
        }
        return LoadResult.Page(
            data = mangasPage.mangas,
            prevKey = null,
            nextKey = if (mangasPage.hasNextPage) page + 1 else null,
        )
    }

    /**
     * With no refresh key, a refresh starts over from page 1.
     */
    override fun getRefreshKey(state: PagingState<Long, SManga>): Long? = null
}
