/*
 * Builds a Mangas value from a 28-element row array, casting slot by slot in constructor order.
 * Non-null numeric slots pass through Number.toLong(), so an Int or Long both work; slots 11, 12
 * and 22 are cast straight to Long? and accept only a boxed Long or null.
 */
package com.zendalio.reader.data

import eu.kanade.tachiyomi.source.model.UpdateStrategy

internal class GetAllMapper : Function1<Array<Any?>, Any> {
  override operator fun invoke(cursor: Array<Any?>): Any {
    // A row of the wrong length fails here with IllegalArgumentException, before any cast runs.
    require(cursor.size == 28) { "Expected 28 arguments" }
    // Returned as Any, so callers must cast the result to Mangas themselves.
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
