/*
 * Turns the five positional columns that selectSourceFeedSavedSearch passes into a Saved_search,
 * forwarding each value unchanged. query and filtersJson stay nullable, and being private, the
 * class is usable only within this file.
 */
package com.zendalio.reader.data

import kotlin.jvm.functions.Function5

private class GlobalFeedSavedSearchRowMapper : Function5<Long, Long, String, String?, String?,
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
