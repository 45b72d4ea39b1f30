/*
 * Copies five search_tags column values into a Search_tags; only namespace may be null, as in
 * Search_tagsQueries.selectByMangaId.
 */
package com.zendalio.reader.data

private class SearchTagsSelectByMangaIdFunction : (
  Long,
  Long,
  String?,
  String,
  Long,
) -> Search_tags {
  override fun invoke(
    _id: Long,
    manga_id: Long,
    namespace: String?,
    name: String,
    type: Long,
  ): Search_tags = Search_tags(
        _id = _id,
        manga_id = manga_id,
        namespace = namespace,
        name = name,
        type = type
      )
}
