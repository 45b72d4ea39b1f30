/*
 * Picks which paged listing of a source to load from the query. Two reserved strings choose its
 * popular or its latest list, and any other query, blank included, runs a search with the filters.
 */
package com.zendalio.reader.domain.source.interactor

import com.zendalio.reader.domain.source.repository.SourcePagingSourceType
import com.zendalio.reader.domain.source.repository.SourceRepository
import eu.kanade.tachiyomi.source.model.FilterList

/** The pages of a source: its popular list, its latest updates, or a search. */
class GetRemoteManga(private val sourceRepository: SourceRepository) {

    fun subscribe(sourceId: Long, query: String, filterList: FilterList): SourcePagingSourceType = when (query) {
        QUERY_POPULAR -> sourceRepository.getPopular(sourceId)
        QUERY_LATEST -> sourceRepository.getLatest(sourceId)
        else -> sourceRepository.search(sourceId, query, filterList)
    }

    /**
     * A search typed as exactly one of these strings is served as that list instead.
     */
    companion object {
        const val QUERY_POPULAR = "com.zendalio.reader.domain.source.interactor.POPULAR"
        const val QUERY_LATEST = "com.zendalio.reader.domain.source.interactor.LATEST"
    }
}
