/*
 * Reads and writes feed entries through the generated queries, each entry tying a source to an
 * optional saved search and a global flag. Rows are built by the mapper functions passed to the
 * queries. Feed entries use mapFeedSavedSearch, and the saved searches behind a source's feed use
 * mapSavedSearch from the saved-search repository.
 */
package com.zendalio.reader.data.source

import com.zendalio.reader.data.DatabaseHandler
import com.zendalio.reader.domain.source.model.FeedSavedSearch
import com.zendalio.reader.domain.source.model.SavedSearch
import com.zendalio.reader.domain.source.repository.FeedSavedSearchRepository
import kotlinx.coroutines.flow.Flow

class FeedSavedSearchRepositoryImpl(
    private val handler: DatabaseHandler,
) : FeedSavedSearchRepository {

    override suspend fun getGlobal(): List<FeedSavedSearch> {
        return handler.awaitList { feed_saved_searchQueries.selectAllGlobal(::mapFeedSavedSearch) }
    }

    override fun getGlobalAsFlow(): Flow<List<FeedSavedSearch>> {
        return handler.subscribeToList { feed_saved_searchQueries.selectAllGlobal(::mapFeedSavedSearch) }
    }

    override suspend fun getBySourceId(sourceId: Long): List<FeedSavedSearch> {
        return handler.awaitList { feed_saved_searchQueries.selectBySource(sourceId, ::mapFeedSavedSearch) }
    }

    override suspend fun getBySourceIdFeedSavedSearch(sourceId: Long): List<SavedSearch> {
        // Returns the saved searches themselves rather than the feed entries, which is why it maps
        // with mapSavedSearch.
        return handler.awaitList { feed_saved_searchQueries.selectSourceFeedSavedSearch(sourceId, ::mapSavedSearch) }
    }

    override suspend fun countBySourceId(sourceId: Long): Long {
        return handler.awaitOne { feed_saved_searchQueries.countSourceFeedSavedSearch(sourceId) }
    }

    override suspend fun delete(feedSavedSearchId: Long) {
        handler.await { feed_saved_searchQueries.deleteById(feedSavedSearchId) }
    }

    override suspend fun insert(feedSavedSearch: FeedSavedSearch) {
        handler.await {
            // The entry's id is not passed; only the source, saved search and global flag are
            // inserted.
            feed_saved_searchQueries.insert(feedSavedSearch.source, feedSavedSearch.savedSearch, feedSavedSearch.global)
        }
    }
}

/**
 * Parameters follow the query's column order, and a null savedSearch is kept as null.
 */
fun mapFeedSavedSearch(id: Long, source: Long, savedSearch: Long?, global: Boolean): FeedSavedSearch =
    FeedSavedSearch(id = id, source = source, savedSearch = savedSearch, global = global)
