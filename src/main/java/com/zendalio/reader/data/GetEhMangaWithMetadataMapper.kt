/*
 * Converts a 28-element row array into a Mangas value, casting each slot in constructor order.
 * Non-null numbers go through Number.toLong(), which accepts Int or Long alike, while slots cast
 * to Long? take only a boxed Long or null, and Boolean or String slots fail on null.
 */
package com.zendalio.reader.data

import eu.kanade.tachiyomi.source.model.UpdateStrategy

internal class GetEhMangaWithMetadataMapper : Function1<Array<Any?>, Any> {
  override operator fun invoke(cursor: Array<Any?>): Any {
    // The size check throws IllegalArgumentException up front, so no partial casting happens on a
    // row of the wrong length.
    require(cursor.size == 28) { "Expected 28 arguments" }
    // Typed Any on return, so the caller casts to Mangas.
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
