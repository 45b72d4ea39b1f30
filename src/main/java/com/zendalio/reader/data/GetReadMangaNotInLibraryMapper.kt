/*
 * Maps 28 positional values to a Mangas, declaring itself through FunctionReferenceImpl as a
 * reference to the Mangas constructor with that arity and descriptor. invoke validates the count
 * and casts each slot inline while building the result.
 */
package com.zendalio.reader.data

import eu.kanade.tachiyomi.source.model.UpdateStrategy
import kotlin.jvm.functions.FunctionN
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Mapper for [MangasQueries.getReadMangaNotInLibrary].
 */
internal class GetReadMangaNotInLibraryMapper : FunctionReferenceImpl(
    28,
    Mangas::class.java,
    "<init>",
    "<init>(JJLjava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/util/List;Ljava/lang/String;JLjava/lang/String;ZLjava/lang/Long;Ljava/lang/Long;ZJJJJLjava/lang/String;Leu/kanade/tachiyomi/source/model/UpdateStrategy;JJLjava/lang/Long;JJJZLjava/lang/String;)V",
    0,
), FunctionN<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(vararg p1: Any?): Any {
        // Throws IllegalArgumentException for any size but 28, so the indexed reads below stay in
        // range.
        require(p1.size == 28) { "Expected 28 arguments" }
        // Numeric slots accept any Number and are truncated by toLong, so 4.0 becomes 4; slots 11,
        // 12 and 22 take only null or a boxed Long, and the non-null String and Boolean slots
        // throw on null.
        return Mangas(
            (p1[0] as Number).toLong(),
            (p1[1] as Number).toLong(),
            p1[2] as String,
            p1[3] as String?,
            p1[4] as String?,
            p1[5] as String?,
            p1[6] as List<String>?,
            p1[7] as String,
            (p1[8] as Number).toLong(),
            p1[9] as String?,
            p1[10] as Boolean,
            p1[11] as Long?,
            p1[12] as Long?,
            p1[13] as Boolean,
            (p1[14] as Number).toLong(),
            (p1[15] as Number).toLong(),
            (p1[16] as Number).toLong(),
            (p1[17] as Number).toLong(),
            p1[18] as String?,
            p1[19] as UpdateStrategy,
            (p1[20] as Number).toLong(),
            (p1[21] as Number).toLong(),
            p1[22] as Long?,
            (p1[23] as Number).toLong(),
            (p1[24] as Number).toLong(),
            (p1[25] as Number).toLong(),
            p1[26] as Boolean,
            p1[27] as String,
        )
    }
}
