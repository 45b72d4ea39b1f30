package com.zendalio.reader.data

import kotlin.jvm.functions.Function4

/**
 * Columns map by position, and savedSearch stays nullable like saved_search.
 */
private class SelectAllGlobalRowMapper : Function4<Long, Long, Long?, Boolean, Feed_saved_search> {
    override fun invoke(id: Long, source: Long, savedSearch: Long?, global: Boolean) =
        Feed_saved_search(_id = id, source = source, saved_search = savedSearch, global = global)
}
