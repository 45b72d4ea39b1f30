/*
 * Pairs a source id and a count into a GetSourceIdsWithNonLibraryManga, declared through
 * FunctionReferenceImpl as a reference to its two-long constructor.
 */
package com.zendalio.reader.data

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Mapper for [MangasQueries.getSourceIdsWithNonLibraryManga].
 */
internal object GetSourceIdsWithNonLibraryMangaMapper : FunctionReferenceImpl(
    2,
    GetSourceIdsWithNonLibraryManga::class.java,
    "<init>",
    "<init>(JJ)V",
    0,
), Function2<Long, Long, Any?> {
    override fun invoke(source: Long, count: Long): GetSourceIdsWithNonLibraryManga {
        return GetSourceIdsWithNonLibraryManga(source, count)
    }
}
