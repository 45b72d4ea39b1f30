/*
 * Turns the 28-argument Mangas constructor into a FunctionN over untyped values, so that callers
 * mapping cursor rows by position can create Mangas through one vararg call.
 */
package com.zendalio.reader.data

import eu.kanade.tachiyomi.source.model.UpdateStrategy
import kotlin.jvm.functions.FunctionN
import kotlin.jvm.internal.FunctionReferenceImpl

private class MergedQueriesSelectMergedMangasById2 : FunctionReferenceImpl(28,
    Mangas::class.java, "<init>",
    "<init>(JJLjava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/util/List;Ljava/lang/String;JLjava/lang/String;ZLjava/lang/Long;Ljava/lang/Long;ZJJJJLjava/lang/String;Leu/kanade/tachiyomi/source/model/UpdateStrategy;JJLjava/lang/Long;JJJZLjava/lang/String;)V",
    0), FunctionN<Any?> {
  override fun invoke(vararg p0: Any?): Any {
    // Rejects any length other than 28 before casting, so a short or long argument array never
    // reaches the constructor.
    if (p0.size != 28) throw IllegalArgumentException("Expected 28 arguments")
    // Each slot is cast to its column's type. Nulls are allowed only at 3 to 6, 9, 11, 12, 18 and
    // 22; anything else null, or of the wrong type, throws ClassCastException.
    return Mangas(p0[0] as Long,
        p0[1] as Long,
        p0[2] as String,
        p0[3] as String?,
        p0[4] as String?,
        p0[5] as String?,
        p0[6] as List<String>?,
        p0[7] as String,
        p0[8] as Long,
        p0[9] as String?,
        p0[10] as Boolean,
        p0[11] as Long?,
        p0[12] as Long?,
        p0[13] as Boolean,
        p0[14] as Long,
        p0[15] as Long,
        p0[16] as Long,
        p0[17] as Long,
        p0[18] as String?,
        p0[19] as UpdateStrategy,
        p0[20] as Long,
        p0[21] as Long,
        p0[22] as Long?,
        p0[23] as Long,
        p0[24] as Long,
        p0[25] as Long,
        p0[26] as Boolean,
        p0[27] as String)
  }
}
