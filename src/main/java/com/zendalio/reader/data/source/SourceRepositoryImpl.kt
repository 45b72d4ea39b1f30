/*
 * Serves the source lists and a source's paged searches. The plain list follows the source
 * manager's live catalogue sources. The two counted lists come from database queries that the
 * handler re-runs when a table they read changes. Each row's source id is turned into a Source
 * through the manager, with a stub standing in for an id it cannot supply.
 */
package com.zendalio.reader.data.source

import com.zendalio.reader.data.DatabaseHandler
import com.zendalio.reader.domain.source.model.StubSource
import com.zendalio.reader.domain.source.model.Source
import com.zendalio.reader.domain.source.repository.SourcePagingSourceType
import com.zendalio.reader.domain.source.repository.SourceRepository
import com.zendalio.reader.domain.source.service.SourceManager
import eu.kanade.tachiyomi.source.CatalogueSource
import eu.kanade.tachiyomi.source.model.FilterList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class SourceRepositoryImpl(private val sourceManager: SourceManager, private val handler: DatabaseHandler) : SourceRepository {

    /**
     * Every entry here is a live catalogue source, so isStub is false.
     */
    override fun getSources(): Flow<List<Source>> = sourceManager.catalogueSources.map { sources ->
        sources.map { Source(it.id, it.lang, it.name, it.supportsLatest, isStub = false) }
    }

    override fun getSourcesWithFavoriteCount(): Flow<List<Pair<Source, Long>>> =
        handler.subscribeToList { mangasQueries.getSourceIdWithFavoriteCount() }.map { rows -> rows.map { toSource(it.source) to it.count } }

    override fun getSourcesWithNonLibraryManga(): Flow<List<Pair<Source, Long>>> =
        handler.subscribeToList { mangasQueries.getSourceIdsWithNonLibraryManga() }.map { rows -> rows.map { toSource(it.source) to it.count } }

    /**
     * supportsLatest is always false for these rows; isStub is true when getOrStub returned a
     * StubSource.
     */
    private fun toSource(id: Long): Source {
        val source = sourceManager.getOrStub(id)
        return Source(source.id, source.lang, source.name, false, isStub = source is StubSource)
    }

    /**
     * An unknown id, or a source that is not a CatalogueSource, reaches the paging source as null;
     * the same holds for popular and latest.
     */
    override fun search(sourceId: Long, query: String, filterList: FilterList): SourcePagingSourceType =
        SourceSearchPagingSource(sourceManager.get(sourceId) as? CatalogueSource, query, filterList)

    override fun getPopular(sourceId: Long): SourcePagingSourceType =
        SourcePopularPagingSource(sourceManager.get(sourceId) as? CatalogueSource)

    override fun getLatest(sourceId: Long): SourcePagingSourceType =
        SourceLatestPagingSource(sourceManager.get(sourceId) as? CatalogueSource)
}
