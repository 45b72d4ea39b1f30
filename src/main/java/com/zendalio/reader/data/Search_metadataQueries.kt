/*
 * Fetches the search_metadata rows for one manga id over a SqlDriver as an observable Query.
 * selectByMangaId pairs a SelectByMangaIdQuery with a cursor lambda that reads columns 0–4 in
 * SELECT order and passes them to the caller's mapper. Its execute binds the id and runs the SQL.
 * The listener methods register on the search_metadata table key, so holders of the Query hear
 * about changes to that table.
 */
package com.zendalio.reader.data

import app.cash.sqldelight.Query
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.TransacterImpl

class Search_metadataQueries(
  driver: SqlDriver,
) : TransacterImpl(driver) {
  /**
   * The !! on columns 0, 2 and 4 throws if manga_id, extra or extra_version comes back NULL;
   * uploader and indexed_extra reach the mapper as null.
   */
  public fun <T : Any> selectByMangaId(manga_id: Long, mapper: (
    manga_id: Long,
    uploader: String?,
    extra: String,
    indexed_extra: String?,
    extra_version: Long,
  ) -> T): Query<T> = SelectByMangaIdQuery(manga_id) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getString(1),
      cursor.getString(2)!!,
      cursor.getString(3),
      cursor.getLong(4)!!
    )
  }

  inner class SelectByMangaIdQuery<out T : Any>(
    public val manga_id: Long,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Listener): Unit = driver.addListener("search_metadata", listener = listener)

    override fun removeListener(listener: Listener): Unit = driver.removeListener("search_metadata", listener = listener)

    override fun <R> execute(mapper: (cursor: SqlCursor) -> QueryResult<R>): QueryResult<R> = driver.executeQuery(
      -885560086,
      "SELECT search_metadata.manga_id, search_metadata.uploader, search_metadata.extra, search_metadata.indexed_extra, search_metadata.extra_version FROM search_metadata WHERE manga_id = ?",
      mapper,
      1
    ) {
      bindLong(0, manga_id)
    }

    override fun toString(): String = "search_metadata.sq:selectByMangaId"
  }

  inner class SelectByIndexedExtraQuery<out T : Any>(
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Listener): Unit = throw NullPointerException()

    override fun removeListener(listener: Listener): Unit = throw NullPointerException()

    override fun <R> execute(mapper: (cursor: SqlCursor) -> QueryResult<R>): QueryResult<R> = throw NullPointerException()

    override fun toString(): String = "search_metadata.sq:selectByIndexedExtra"
  }
}
