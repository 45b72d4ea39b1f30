package com.zendalio.reader.data

import kotlin.jvm.functions.Function4

/**
 * Same positional mapping as the global mapper; p3 may be null.
 */
private class SelectBySourceRowMapper : Function4<Long, Long, Long?, Boolean, Feed_saved_search> {
    override fun invoke(p1: Long, p2: Long, p3: Long?, p4: Boolean) =
        Feed_saved_search(_id = p1, source = p2, saved_search = p3, global = p4)
}
