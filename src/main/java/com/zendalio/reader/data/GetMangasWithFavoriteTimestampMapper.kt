/*
 * Builds a GetMangasWithFavoriteTimestamp from 28 positional values, presenting itself through
 * FunctionReferenceImpl as a reference to that class's constructor with the given arity and JVM
 * descriptor. invoke checks the count and passes each cast value straight into the constructor in
 * slot order.
 */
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
    @Suppress("UNCHECKED_CAST")
    override fun invoke(vararg p1: Any?): Any {
        // Any count other than 28 throws IllegalArgumentException before an index is read.
        require(p1.size == 28) { "Expected 28 arguments" }
        // Unlike the Mangas mappers, slot 22 is read through Number and must be non-null, matching
        // the J in this descriptor; slots 11 and 12 still take only null or a boxed Long, and slot
        // 6 is checked only as a List.
        return GetMangasWithFavoriteTimestamp(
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
            (p1[22] as Number).toLong(),
            (p1[23] as Number).toLong(),
            (p1[24] as Number).toLong(),
            (p1[25] as Number).toLong(),
            p1[26] as Boolean,
            p1[27] as String,
        )
    }
}
