/*
 * Stores the feed rows, both the global feed and each source's own, along with the saved searches
 * those rows point to.
 */
package com.zendalio.reader.domain.source.repository

import com.zendalio.reader.domain.source.model.FeedSavedSearch
import com.zendalio.reader.domain.source.model.SavedSearch
import kotlinx.coroutines.flow.Flow

interface FeedSavedSearchRepository {
    /**
     * Feed rows marked global, for the feed shared across sources.
     */
    suspend fun getGlobal(): List<FeedSavedSearch>

    fun getGlobalAsFlow(): Flow<List<FeedSavedSearch>>

    suspend fun getBySourceId(sourceId: Long): List<FeedSavedSearch>

    /** The saved searches shown in [sourceId]'s own feed. */
    suspend fun getBySourceIdFeedSavedSearch(sourceId: Long): List<SavedSearch>

    suspend fun countBySourceId(sourceId: Long): Long

    suspend fun delete(feedSavedSearchId: Long)

    suspend fun insert(feedSavedSearch: FeedSavedSearch)
}
