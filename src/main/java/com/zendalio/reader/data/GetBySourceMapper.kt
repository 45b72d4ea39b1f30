package com.zendalio.reader.data

import eu.kanade.tachiyomi.source.model.UpdateStrategy

internal class GetBySourceMapper : Function1<Array<Any?>, Any> {
  override operator fun invoke(columns: Array<Any?>): Any {
    // Rows from this query must keep the same 28-column Mangas layout. A count mismatch throws
    // IllegalArgumentException before any column is read.
    require(columns.size == 28) { "Expected 28 arguments" }
    // Values at 11, 12 and 22 may be null. The other Long values are widened through Number, so
    // Int or Long from the driver both work.
    return Mangas(
    (columns[0] as Number).toLong(),
    (columns[1] as Number).toLong(),
    columns[2] as String,
    columns[3] as String?,
    columns[4] as String?,
    columns[5] as String?,
    columns[6] as List<String>?,
    columns[7] as String,
    (columns[8] as Number).toLong(),
    columns[9] as String?,
    columns[10] as Boolean,
    columns[11] as Long?,
    columns[12] as Long?,
    columns[13] as Boolean,
    (columns[14] as Number).toLong(),
    (columns[15] as Number).toLong(),
    (columns[16] as Number).toLong(),
    (columns[17] as Number).toLong(),
    columns[18] as String?,
    columns[19] as UpdateStrategy,
    (columns[20] as Number).toLong(),
    (columns[21] as Number).toLong(),
    columns[22] as Long?,
    (columns[23] as Number).toLong(),
    (columns[24] as Number).toLong(),
    (columns[25] as Number).toLong(),
    columns[26] as Boolean,
    columns[27] as String
    )
  }
}
