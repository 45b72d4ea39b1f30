/*
 * Stores saved searches for sources through the generated queries, mapping each row with
 * mapSavedSearch, which the feed repository also uses.
 */
package com.zendalio.reader.data.source

import com.zendalio.reader.data.DatabaseHandler
import com.zendalio.reader.domain.source.model.SavedSearch
import com.zendalio.reader.domain.source.repository.SavedSearchRepository
import kotlinx.coroutines.flow.Flow

class SavedSearchRepositoryImpl(
    private val handler: DatabaseHandler,
) : SavedSearchRepository {

    override suspend fun getById(savedSearchId: Long): SavedSearch? {
        return handler.awaitOneOrNull { saved_searchQueries.selectById(savedSearchId, ::mapSavedSearch) }
    }

    override suspend fun getBySourceId(sourceId: Long): List<SavedSearch> {
        return handler.awaitList { saved_searchQueries.selectBySource(sourceId, ::mapSavedSearch) }
    }

    override fun getBySourceIdAsFlow(sourceId: Long): Flow<List<SavedSearch>> {
        return handler.subscribeToList { saved_searchQueries.selectBySource(sourceId, ::mapSavedSearch) }
    }

    override suspend fun delete(savedSearchId: Long) {
        handler.await { saved_searchQueries.deleteById(savedSearchId) }
    }

    override suspend fun insert(savedSearch: SavedSearch): Long {
        return handler.await {
            // The insert and the id read share one transaction. SQLite's last inserted row id
            // belongs to the connection, not the table, so reading it through mangasQueries still
            // gives the new saved search's id.
            transactionWithResult {
                saved_searchQueries.insert(savedSearch.source, savedSearch.name, savedSearch.query, savedSearch.filtersJson)
                mangasQueries.selectLastInsertedRowId().executeAsOne()
            }
        }
    }
}

/**
 * query and filtersJson stay null when the row has no value for them.
 */
fun mapSavedSearch(id: Long, source: Long, name: String, query: String?, filtersJson: String?): SavedSearch =
    SavedSearch(id = id, source = source, name = name, query = query, filtersJson = filtersJson)
