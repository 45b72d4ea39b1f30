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
    /**
     * Builds a Mangas from 28 positional values; the superclass descriptor lists the same types in
     * the same order. The suppression is for the unchecked genre cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(vararg args: Any?): Any {
        // Checked first so a wrong count fails with IllegalArgumentException, not a cast error.
        require(args.size == 28) { "Expected 28 arguments" }
        // Number casts widen Int or Long; the Long? casts at 11, 12 and 22 take only Long or null.
        return Mangas(
            (args[0] as Number).toLong(),
            (args[1] as Number).toLong(),
            args[2] as String,
            args[3] as String?,
            args[4] as String?,
            args[5] as String?,
            args[6] as List<String>?,
            args[7] as String,
            (args[8] as Number).toLong(),
            args[9] as String?,
            args[10] as Boolean,
            args[11] as Long?,
            args[12] as Long?,
            args[13] as Boolean,
            (args[14] as Number).toLong(),
            (args[15] as Number).toLong(),
            (args[16] as Number).toLong(),
            (args[17] as Number).toLong(),
            args[18] as String?,
            args[19] as UpdateStrategy,
            (args[20] as Number).toLong(),
            (args[21] as Number).toLong(),
            args[22] as Long?,
            (args[23] as Number).toLong(),
            (args[24] as Number).toLong(),
            (args[25] as Number).toLong(),
            args[26] as Boolean,
            args[27] as String,
        )
    }
}
