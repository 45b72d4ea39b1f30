/*
 * Fetches page one for a feed row. A saved search runs its query with its stored filters; without
 * a saved search, the source's latest updates are loaded instead.
 */
package com.zendalio.reader.ui.browse.feed

import com.zendalio.reader.presentation.browse.FeedItemUI
import eu.kanade.tachiyomi.source.model.FilterList
import eu.kanade.tachiyomi.source.model.MangasPage
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray

internal suspend fun FeedScreenModel.feedPage(itemUI: FeedItemUI): MangasPage {
    return itemUI.savedSearch?.let {
        val query = it.query.orEmpty()
        val filtersJson = it.filtersJson
        val filters = if (filtersJson == null) {
            FilterList()
        } else {
            // Stored filters are restored onto a fresh filter list from the source. If loading or
            // decoding the JSON fails, the search falls back to empty filters instead of failing.
            runCatching {
                val tempFilters = itemUI.source.getFilterList()
                filterSerializer.deserialize(
                    filters = tempFilters,
                    json = Json.decodeFromString(JsonArray.serializer(), filtersJson),
                )
                tempFilters
            }.getOrElse {
                FilterList()
            }
        }

        itemUI.source.getSearchManga(1, query, filters)
    } ?: itemUI.source.getLatestUpdates(1)
}
