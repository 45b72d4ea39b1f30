package com.zendalio.reader.data

import kotlin.jvm.functions.Function4

/**
 * Same positional mapping as the global mapper; savedSearch may be null.
 */
private class SelectBySourceRowMapper : Function4<Long, Long, Long?, Boolean, Feed_saved_search> {
    override fun invoke(id: Long, source: Long, savedSearch: Long?, global: Boolean) =
        Feed_saved_search(_id = id, source = source, saved_search = savedSearch, global = global)
}
