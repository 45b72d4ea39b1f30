/*
 * Result row holding a source id and a count for that source.
 */
package com.zendalio.reader.data

data class GetSourceIdsWithNonLibraryManga(
    val source: Long,
    val count: Long,
)
