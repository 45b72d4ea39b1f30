package com.zendalio.reader.data

import kotlin.jvm.functions.Function5

/**
 * Positional like the global mapper. Only p4 and p5 may be null.
 */
private class SourceFeedSavedSearchRowMapper : Function5<Long, Long, String, String?, String?,
        Saved_search> {
    override fun invoke(
        p1: Long,
        p2: Long,
        p3: String,
        p4: String?,
        p5: String?,
    ): Saved_search = Saved_search(
            p1,
            p2,
            p3,
            p4,
            p5
        )
}
