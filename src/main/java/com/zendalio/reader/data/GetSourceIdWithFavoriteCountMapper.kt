/*
 * Wraps a source id and a count into a GetSourceIdWithFavoriteCount, with the
 * FunctionReferenceImpl superclass describing it as a reference to that class's two-long
 * constructor.
 */
package com.zendalio.reader.data

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Mapper for [MangasQueries.getSourceIdWithFavoriteCount].
 */
internal object GetSourceIdWithFavoriteCountMapper : FunctionReferenceImpl(
    2,
    GetSourceIdWithFavoriteCount::class.java,
    "<init>",
    "<init>(JJ)V",
    0,
    ),
    Function2<Long, Long, Any?> {
    override fun invoke(source: Long, count: Long): GetSourceIdWithFavoriteCount {
        return GetSourceIdWithFavoriteCount(source, count)
    }
}
