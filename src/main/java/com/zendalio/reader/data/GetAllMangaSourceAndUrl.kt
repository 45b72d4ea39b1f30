/*
 * Pairs a source id with a url string; both are non-null.
 */
package com.zendalio.reader.data

public data class GetAllMangaSourceAndUrl(
    public val source: Long,
    public val url: String,
)
