/*
 * Builds a Search_metadata from manga_id, uploader, extra, indexed_extra and extra_version,
 * passing each argument unchanged to the field of the same name.
 */
package com.zendalio.reader.data

private class SearchMetadataSelectByIndexedExtraFunction : (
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
