/*
 * Wraps a source id and url, unchanged and in that order, into a GetAllMangaSourceAndUrl row.
 */
package com.zendalio.reader.data

internal object GetAllMangaSourceAndUrlMapper : Function2<Long, String, GetAllMangaSourceAndUrl> {
  override operator fun invoke(source: Long, url: String): GetAllMangaSourceAndUrl = GetAllMangaSourceAndUrl(
      source,
      url
  )
}
