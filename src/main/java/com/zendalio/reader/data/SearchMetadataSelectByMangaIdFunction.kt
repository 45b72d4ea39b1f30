/*
 * Maps five values straight into a Search_metadata, in the column order that selectByMangaId's
 * cursor lambda reads them; uploader and indexed_extra stay nullable.
 */
package com.zendalio.reader.data

private class SearchMetadataSelectByMangaIdFunction : (
  Long,
  String?,
  String,
  String?,
  Long,
) -> Search_metadata {
  override fun invoke(
    manga_id: Long,
    uploader: String?,
    extra: String,
    indexed_extra: String?,
    extra_version: Long,
  ): Search_metadata = Search_metadata(
        manga_id = manga_id,
        uploader = uploader,
        extra = extra,
        indexed_extra = indexed_extra,
        extra_version = extra_version
      )
}
