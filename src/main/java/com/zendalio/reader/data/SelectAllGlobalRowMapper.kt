package com.zendalio.reader.data

import kotlin.jvm.functions.Function4

/**
 * Columns map by position, and p3 stays nullable like saved_search.
 */
private class SelectAllGlobalRowMapper : Function4<Long, Long, Long?, Boolean, Feed_saved_search> {
    override fun invoke(p1: Long, p2: Long, p3: Long?, p4: Boolean) =
        Feed_saved_search(_id = p1, source = p2, saved_search = p3, global = p4)
}
