/*
 * Looks up the search_tags rows for a manga id as a Query. selectByMangaId wraps the caller's
 * mapper in a cursor lambda, and SelectByMangaIdQuery runs the statement with the id bound.
 * Listeners are keyed on search_tags, so the Query can be told when that table changes.
 */
package com.zendalio.reader.data

import app.cash.sqldelight.Query
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.TransacterImpl

class Search_tagsQueries(
  driver: SqlDriver,
) : TransacterImpl(driver) {
  public fun <T : Any> selectByMangaId(manga_id: Long, mapper: (
    _id: Long,
    manga_id: Long,
    namespace: String?,
    name: String,
    type: Long,
  ) -> T): Query<T> = SelectByMangaIdQuery(manga_id) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getLong(1)!!,
      cursor.getString(2),
      cursor.getString(3)!!,
      cursor.getLong(4)!!
    )
  }

  inner class SelectByMangaIdQuery<out T : Any>(
    public val manga_id: Long,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Listener): Unit = driver.addListener("search_tags", listener = listener)

    override fun removeListener(listener: Listener): Unit = driver.removeListener("search_tags", listener = listener)

    /**
     * trimMargin removes the margin bars and leaves two SQL lines; the trailing 1 is the parameter
     * count, matching the single bindLong at index 0.
     */
    override fun <R> execute(mapper: (cursor: SqlCursor) -> QueryResult<R>): QueryResult<R> = driver.executeQuery(
      310760768,
      """
      |SELECT search_tags._id, search_tags.manga_id, search_tags.namespace, search_tags.name, search_tags.type FROM search_tags
      |WHERE manga_id = ?
      """.trimMargin(),
      mapper,
      1
    ) {
      bindLong(0, manga_id)
    }

    override fun toString(): String = "search_tags.sq:selectByMangaId"
  }
}
