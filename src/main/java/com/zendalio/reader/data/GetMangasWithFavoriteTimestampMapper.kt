package com.zendalio.reader.data

import eu.kanade.tachiyomi.source.model.UpdateStrategy
import kotlin.jvm.functions.FunctionN
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Mapper for [MangasQueries.getMangasWithFavoriteTimestamp]. Produces a [GetMangasWithFavoriteTimestamp]
 * from 28 columns.
 */
internal class GetMangasWithFavoriteTimestampMapper : FunctionReferenceImpl(
    28,
    GetMangasWithFavoriteTimestamp::class.java,
    "<init>",
    "<init>(JJLjava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/util/List;Ljava/lang/String;JLjava/lang/String;ZLjava/lang/Long;Ljava/lang/Long;ZJJJJLjava/lang/String;Leu/kanade/tachiyomi/source/model/UpdateStrategy;JJJJJJZLjava/lang/String;)V",
    0,
), FunctionN<Any?> {
    /**
     * Same 28-column layout as the Mangas mappers, except index 22 is a non-null long, J in the
     * descriptor, not a nullable Long. The suppression covers the unchecked genre list cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(vararg args: Any?): Any {
        // Any other count throws IllegalArgumentException.
        require(args.size == 28) { "Expected 28 arguments" }
        // Arguments follow constructor order; a null at index 22 throws here, where the Mangas
        // mappers accept it.
        return GetMangasWithFavoriteTimestamp(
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
            (args[22] as Number).toLong(),
            (args[23] as Number).toLong(),
            (args[24] as Number).toLong(),
            (args[25] as Number).toLong(),
            args[26] as Boolean,
            args[27] as String,
        )
    }
}
