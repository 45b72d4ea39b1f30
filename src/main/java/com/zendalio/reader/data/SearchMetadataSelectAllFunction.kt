/*
 * Turns five column values into a Search_metadata, giving a reusable object that fits any mapper
 * taking (Long, String?, String, String?, Long).
 */
package com.zendalio.reader.data

private class SearchMetadataSelectAllFunction : (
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
