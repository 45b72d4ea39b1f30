/*
 * A history row whose nullable last_read is converted by the nested Adapter's date converter.
 */
package com.zendalio.reader.data

import app.cash.sqldelight.ColumnAdapter
import java.util.Date

data class History(
    val _id: Long,
    val chapter_id: Long,
    val last_read: Date?,
    val time_read: Long,
) {
    class Adapter(
        val last_readAdapter: ColumnAdapter<Date, Long>,
    )
}
