/*
 * Reads the search_titles rows of one manga id as an observable Query. A SelectByMangaIdQuery
 * holds the id, binds it into the WHERE clause when executed and registers listeners under the
 * search_titles key. selectByMangaId gives it a cursor lambda that decodes each row for the
 * caller's mapper.
 */
package com.zendalio.reader.data

import app.cash.sqldelight.Query
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.TransacterImpl

class Search_titlesQueries(
  driver: SqlDriver,
) : TransacterImpl(driver) {
  /**
   * Every column is read with !!, so a NULL in any of the four columns throws before the mapper
   * runs.
   */
  public fun <T : Any> selectByMangaId(manga_id: Long, mapper: (
    _id: Long,
    manga_id: Long,
    title: String,
    type: Long,
  ) -> T): Query<T> = SelectByMangaIdQuery(manga_id) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getLong(1)!!,
      cursor.getString(2)!!,
      cursor.getLong(3)!!
    )
  }

  inner class SelectByMangaIdQuery<out T : Any>(
    public val manga_id: Long,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Listener): Unit = driver.addListener("search_titles", listener = listener)

    override fun removeListener(listener: Listener): Unit = driver.removeListener("search_titles", listener = listener)

    override fun <R> execute(mapper: (cursor: SqlCursor) -> QueryResult<R>): QueryResult<R> = driver.executeQuery(
      -209781186,
      """
      |SELECT search_titles._id, search_titles.manga_id, search_titles.title, search_titles.type FROM search_titles
      |WHERE manga_id = ?
      """.trimMargin(),
      mapper,
      1
    ) {
      bindLong(0, manga_id)
    }

    override fun toString(): String = "search_titles.sq:selectByMangaId"
  }
}
