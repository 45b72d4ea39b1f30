/*
 * Packs _id, manga_id, title and type into a Search_titles, in the argument order that
 * Search_titlesQueries.selectByMangaId's mapper uses.
 */
package com.zendalio.reader.data

private class SearchTitlesSelectByMangaIdFunction : (
  Long,
  Long,
  String,
  Long,
) -> Search_titles {
  override fun invoke(
    _id: Long,
    manga_id: Long,
    title: String,
    type: Long,
  ): Search_titles = Search_titles(
        _id = _id,
        manga_id = manga_id,
        title = title,
        type = type
      )
}
