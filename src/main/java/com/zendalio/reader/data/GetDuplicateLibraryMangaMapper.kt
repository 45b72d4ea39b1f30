/*
 * Builds a GetDuplicateLibraryManga from a 29-element row array. Slots 0 to 27 follow the same
 * order and casts as the Mangas mappers, and slot 28 is one more non-null number converted with
 * Number.toLong(). Nullable slots are cast directly and accept only null or their exact boxed
 * type.
 */
package com.zendalio.reader.data

import eu.kanade.tachiyomi.source.model.UpdateStrategy

internal class GetDuplicateLibraryMangaMapper : Function1<Array<Any?>, Any> {
  override operator fun invoke(cursor: Array<Any?>): Any {
    // Exactly 29 slots are required; a 28-slot Mangas row is rejected here with
    // IllegalArgumentException.
    require(cursor.size == 29) { "Expected 29 arguments" }
    // Slot 28 is the only field beyond the Mangas layout, so adding a column means changing this
    // count and the constructor call together.
    return GetDuplicateLibraryManga(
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
    cursor[27] as String,
    (cursor[28] as Number).toLong()
    )
  }
}
