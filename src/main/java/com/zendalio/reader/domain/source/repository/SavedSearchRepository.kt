/*
 * Stores each source's saved searches, which can be read once or as a flow, looked up by id,
 * inserted or deleted.
 */
package com.zendalio.reader.domain.source.repository

import com.zendalio.reader.domain.source.model.SavedSearch
import kotlinx.coroutines.flow.Flow

interface SavedSearchRepository {
    /**
     * Null when no saved search has that id.
     */
    suspend fun getById(savedSearchId: Long): SavedSearch?

    suspend fun getBySourceId(sourceId: Long): List<SavedSearch>

    fun getBySourceIdAsFlow(sourceId: Long): Flow<List<SavedSearch>>

    suspend fun delete(savedSearchId: Long)

    /** Stores the saved search and returns its id. */
    suspend fun insert(savedSearch: SavedSearch): Long
}
