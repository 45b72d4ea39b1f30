/*
 * Builds a Mangas value from a 28-element row array by casting each slot to its constructor
 * parameter in order. Non-null numeric slots accept any boxed number through Number.toLong(); slot
 * 19 must already be an UpdateStrategy, and slot 6 is checked only as a List because of erasure.
 */
package com.zendalio.reader.data

import eu.kanade.tachiyomi.source.model.UpdateStrategy

internal class GetFavoriteBySourceIdMapper : Function1<Array<Any?>, Any> {
  override operator fun invoke(cursor: Array<Any?>): Any {
    // Rows of any other length fail with IllegalArgumentException before the first cast.
    require(cursor.size == 28) { "Expected 28 arguments" }
    // Returned as Any, so the caller casts the result back to Mangas.
    return Mangas(
    (cursor[0] as Number).toLong(),
    (cursor[1] as Number).toLong(),
    cursor[2] as String,
    cursor[3] as String?,
    cursor[4] as String?,
    cursor[5] as String?,
    cursor[6] as List<String>?,
    cursor[7] as String,
    (cursor[8] as Number).toLong(),
    cursor[9] as String?,
    cursor[10] as Boolean,
    cursor[11] as Long?,
    cursor[12] as Long?,
    cursor[13] as Boolean,
    (cursor[14] as Number).toLong(),
    (cursor[15] as Number).toLong(),
    (cursor[16] as Number).toLong(),
    (cursor[17] as Number).toLong(),
    cursor[18] as String?,
    cursor[19] as UpdateStrategy,
    (cursor[20] as Number).toLong(),
    (cursor[21] as Number).toLong(),
    cursor[22] as Long?,
    (cursor[23] as Number).toLong(),
    (cursor[24] as Number).toLong(),
    (cursor[25] as Number).toLong(),
    cursor[26] as Boolean,
    cursor[27] as String
    )
  }
}
