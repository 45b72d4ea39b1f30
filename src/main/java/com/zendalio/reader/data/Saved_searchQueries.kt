/*
 * Wraps a SqlDriver to read, insert and delete rows of the saved_search table. Reads return Query
 * objects that run their SQL only when executed and pass each cursor row to a caller-supplied
 * mapper, reading columns by position. Writes run at once and then call notifyQueries with table
 * names, so listeners registered through addListener on those tables are told to re-run. Each
 * statement carries a fixed integer identifier that the driver receives with the SQL.
 */
package com.zendalio.reader.data

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver

class Saved_searchQueries(driver: SqlDriver) : TransacterImpl(driver) {
    /**
     * Columns are read by index 0 to 4 in the SELECT's order; _id, source and name are asserted
     * non-null with !!, while query and filters_json may come back null.
     */
    fun <T : Any> selectBySource(source: Long, mapper: (
    _id: Long,
    source: Long,
    name: String,
    query: String?,
    filters_json: String?
  ) -> T): Query<T> = SelectBySourceQuery(source) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getLong(1)!!,
      cursor.getString(2)!!,
      cursor.getString(3),
      cursor.getString(4)
    )
  }

  /**
   * Returns the source and name of every row, with no WHERE or ORDER BY, so row order is left to
   * the database; the query listens on saved_search for changes.
   */
  fun selectNamesAndSources(): Query<SelectNamesAndSources> = Query(459016733,
      arrayOf("saved_search"), driver, "saved_search.sq", "selectNamesAndSources",
      """
      |SELECT source, name
      |FROM saved_search
      """.trimMargin(),
      { cursor ->
        SelectNamesAndSources(
      cursor.getLong(0)!!,
      cursor.getString(1)!!
    )
      }
      )

  /**
   * Same column order and nullability as selectBySource, but the rows are filtered on _id instead
   * of source.
   */
  fun <T : Any> selectById(_id: Long, mapper: (
    _id: Long,
    source: Long,
    name: String,
    query: String?,
    filters_json: String?
  ) -> T): Query<T> = SelectByIdQuery(_id) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getLong(1)!!,
      cursor.getString(2)!!,
      cursor.getString(3),
      cursor.getString(4)
    )
  }

  fun insert(
    source: Long,
    name: String,
    query: String?,
    filters_json: String?
  ) {
    // The trailing 4 is the number of bound parameters; indexes 0 to 3 fill the four placeholders
    // in order.
    driver.execute(
        -1307560631,
        """
        |INSERT INTO saved_search (source, name, query, filters_json)
        |VALUES (?, ?, ?, ?)
        """.trimMargin(), 4)
    {
            bindLong(0, source)
            bindString(1, name)
            // query and filters_json are nullable and are bound as given.
            bindString(2, query)
            bindString(3, filters_json)
        }
    // Runs after the insert so active queries on saved_search re-execute; only that table is
    // emitted, so listeners on other tables are not woken.
    notifyQueries(-1307560631) { emit -> emit("saved_search") }
  }

  fun deleteById(_id: Long) {
    driver.execute(-1455462981, "DELETE FROM saved_search WHERE _id = ?", 1) {
      bindLong(0, _id)
    }
    // Emits both feed_saved_search and saved_search, so queries listening on either table re-run
    // after a delete.
    notifyQueries(-1455462981) { emit ->
      emit("feed_saved_search")
      emit("saved_search")
    }
  }

  /**
   * Keeps sourceId so every execute binds the same value; listeners attach to the whole table, so
   * any change to saved_search wakes them whatever the source.
   */
  inner class SelectBySourceQuery<out T : Any>(
    public val sourceId: Long,
    mapper: (SqlCursor) -> T
  ) : Query<T>(mapper) {
    override fun addListener(listener: Listener) {
      driver.addListener("saved_search", listener = listener)
    }

    override fun removeListener(listener: Listener) {
      driver.removeListener("saved_search", listener = listener)
    }

    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(1531527934,
        "SELECT saved_search._id, saved_search.source, saved_search.name, saved_search.query, saved_search.filters_json FROM saved_search WHERE source = ?",
        mapper, 1) {
            // Fills the single placeholder in the WHERE clause.
            bindLong(0, sourceId)
          }

    override fun toString(): String = "saved_search.sq:selectBySource"
  }

  /**
   * Mirrors SelectBySourceQuery, but binds id against the _id column instead of source.
   */
  inner class SelectByIdQuery<out T : Any>(
    public val id: Long,
    mapper: (SqlCursor) -> T
  ) : Query<T>(mapper) {
    override fun addListener(listener: Listener) {
      driver.addListener("saved_search", listener = listener)
    }

    override fun removeListener(listener: Listener) {
      driver.removeListener("saved_search", listener = listener)
    }

    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(2093470078,
        "SELECT saved_search._id, saved_search.source, saved_search.name, saved_search.query, saved_search.filters_json FROM saved_search WHERE _id = ?",
        mapper, 1) {
            bindLong(0, id)
          }

    override fun toString(): String = "saved_search.sq:selectById"
  }

  // Stub query: every operation throws.
  inner class SelectByIdsQuery<out T : Any> protected constructor(
  ) : Query<T>({ throw NullPointerException() }) {
    override fun addListener(listener: Listener) {
      throw NullPointerException()
    }

    override fun removeListener(listener: Listener) {
      throw NullPointerException()
    }

    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> = throw NullPointerException()

    override fun toString(): String = "saved_search.sq:selectByIds"
  }
}
