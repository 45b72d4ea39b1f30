package com.zendalio.reader.data

import eu.kanade.tachiyomi.source.model.UpdateStrategy

internal class GetEhMangaWithMetadataMapper : Function1<Array<Any?>, Any> {
  override operator fun invoke(columns: Array<Any?>): Any {
    // Only the 28 Mangas columns are mapped here, and the count is checked before casting. A
    // metadata column added to this query's rows would make the require fail.
    require(columns.size == 28) { "Expected 28 arguments" }
    // The order must match Mangas exactly. Swapping two same-typed columns would still compile and
    // silently store values in the wrong fields.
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
