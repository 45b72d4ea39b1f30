package com.zendalio.reader.data

import kotlin.jvm.functions.Function5

/**
 * Positional like the global mapper. Only query and filtersJson may be null.
 */
private class SourceFeedSavedSearchRowMapper : Function5<Long, Long, String, String?, String?,
        Saved_search> {
    override fun invoke(
        id: Long,
        source: Long,
        name: String,
        query: String?,
        filtersJson: String?,
    ): Saved_search = Saved_search(
            id,
            source,
            name,
            query,
            filtersJson
        )
}
