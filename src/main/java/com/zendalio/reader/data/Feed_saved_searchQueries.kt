/*
 * Reads and writes feed_saved_search rows, which tie a source to an optional saved search and a
 * global flag. Each select returns a Query that runs its SQL anew on every execute and registers
 * listeners on the tables it reads. insert and deleteById run their statement and then notify
 * feed_saved_search listeners, and every query here listens on that table, so live results re-run
 * after each write. Mappers receive columns by index, in SELECT order.
 */
package com.zendalio.reader.data

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver

public class Feed_saved_searchQueries(
    driver: SqlDriver,
) : TransacterImpl(driver) {
    /**
     * Returns only rows with global = 0 for the source. Column 2 (saved_search) is read without !!
     * because it may be null, while the other columns are asserted non-null.
     */
    public fun <T : Any> selectBySource(sourceId: Long, mapper: (
        _id: Long,
        source: Long,
        saved_search: Long?,
        global: Boolean,
    ) -> T): Query<T> = SelectBySourceQuery(sourceId) { cursor ->
        mapper(
            cursor.getLong(0)!!,
            cursor.getLong(1)!!,
            cursor.getLong(2),
            cursor.getBoolean(3)!!
        )
    }

    /**
     * Returns global rows from every source and takes no parameter. The table list passed here is
     * what registers its listener on feed_saved_search.
     */
    public fun <T : Any> selectAllGlobal(mapper: (
        _id: Long,
        source: Long,
        saved_search: Long?,
        global: Boolean,
    ) -> T): Query<T> = Query(-1_946_159_589, arrayOf("feed_saved_search"), driver, "feed_saved_search.sq", "selectAllGlobal", "SELECT feed_saved_search._id, feed_saved_search.source, feed_saved_search.saved_search, feed_saved_search.global FROM feed_saved_search WHERE global = 1") { cursor ->
        mapper(
            cursor.getLong(0)!!,
            cursor.getLong(1)!!,
            cursor.getLong(2),
            cursor.getBoolean(3)!!
        )
    }

    /**
     * Yields saved_search rows rather than link rows. name must be non-null, while query_ and
     * filtersJson may be null.
     */
    public fun <T : Any> selectSourceFeedSavedSearch(sourceId: Long, mapper: (
        _id: Long,
        source: Long,
        name: String,
        query_: String?,
        filtersJson: String?,
    ) -> T): Query<T> = SelectSourceFeedSavedSearchQuery(sourceId) { cursor ->
        mapper(
            cursor.getLong(0)!!,
            cursor.getLong(1)!!,
            cursor.getString(2)!!,
            cursor.getString(3),
            cursor.getString(4)
        )
    }

    /**
     * count(*) always returns one row, so column 0 is asserted non-null. Because it uses the same
     * join, it equals the row count of selectSourceFeedSavedSearch for the same sourceId.
     */
    public fun countSourceFeedSavedSearch(sourceId: Long): Query<Long> = CountSourceFeedSavedSearchQuery(sourceId) { cursor ->
        cursor.getLong(0)!!
    }

    /**
     * _id is left for the database to assign. A null saved_search binds SQL NULL, and the selects
     * later filter global as 1 or 0.
     */
    public fun insert(
        source: Long,
        saved_search: Long?,
        global: Boolean,
    ) {
        // The parameter count 3 matches the three placeholders, and binder indices start at 0.
        driver.execute(52506182, """
            |INSERT INTO feed_saved_search (source, saved_search, global) VALUES (?, ?, ?)
            """.trimMargin(), 3) {
            bindLong(0, source)
            bindLong(1, saved_search)
            bindBoolean(2, global)
        }
        // Without this notification, live queries would keep showing rows from before the write.
        notifyQueries(52506182) { emit ->
            emit("feed_saved_search")
        }
    }

    /**
     * If no row has this _id, nothing is deleted, but listeners are still notified.
     */
    public fun deleteById(_id: Long) {
        driver.execute(1328417285, "DELETE FROM feed_saved_search WHERE _id = ?", 1) {
            bindLong(0, _id)
        }
        notifyQueries(1328417285) { emit ->
            emit("feed_saved_search")
        }
    }

    /**
     * Keeps sourceId so that every execute binds the same value. It listens only on
     * feed_saved_search because its SQL reads only that table.
     */
    public inner class SelectBySourceQuery<out T : Any>(
        public val sourceId: Long,
        mapper: (SqlCursor) -> T,
    ) : Query<T>(mapper) {
        override fun addListener(listener: Query.Listener) {
            driver.addListener("feed_saved_search", listener = listener)
        }

        override fun removeListener(listener: Query.Listener) {
            driver.removeListener("feed_saved_search", listener = listener)
        }

        public override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
            driver.executeQuery(1_870_917_371,
            """SELECT feed_saved_search._id, feed_saved_search.source, feed_saved_search.saved_search, feed_saved_search.global FROM feed_saved_search WHERE source = ? AND global = 0""",
            mapper, 1) {
                bindLong(0, sourceId)
            }

        override fun toString(): String = "feed_saved_search.sq:selectBySource"
    }

    /**
     * Listens on both tables because the join reads both, so an edit to a saved_search row also
     * re-runs this query.
     */
    public inner class SelectSourceFeedSavedSearchQuery<out T : Any>(
        public val sourceId: Long,
        mapper: (SqlCursor) -> T,
    ) : Query<T>(mapper) {
        override fun addListener(listener: Query.Listener) {
            driver.addListener("saved_search", "feed_saved_search", listener = listener)
        }

        override fun removeListener(listener: Query.Listener) {
            driver.removeListener("saved_search", "feed_saved_search", listener = listener)
        }

        /**
         * The subquery first narrows to this source's non-global links, then the inner join pulls
         * the linked saved searches. For example, with links (5, 7, 0), (5, null, 0) and (5, 8, 1)
         * and sourceId 5, only saved search 7 is returned, and only if that row exists. Two links
         * to the same saved search yield it twice.
         */
        public override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
            driver.executeQuery(1_593_538_541,
            """
            |SELECT saved_search._id, saved_search.source, saved_search.name, saved_search.query, saved_search.filters_json
            |FROM (
            |    SELECT saved_search FROM feed_saved_search WHERE global = 0 AND source = ?
            |) AS M
            |JOIN saved_search
            |ON saved_search._id = M.saved_search
            """.trimMargin(), mapper, 1) {
                bindLong(0, sourceId)
            }

        /**
         * Label of the form file:queryName, the same pattern as the other two query classes.
         */
        override fun toString(): String = "feed_saved_search.sq:selectSourceFeedSavedSearch"
    }

    public inner class CountSourceFeedSavedSearchQuery<out T : Any>(
        public val sourceId: Long,
        mapper: (SqlCursor) -> T,
    ) : Query<T>(mapper) {
        override fun addListener(listener: Query.Listener) {
            driver.addListener("feed_saved_search", "saved_search", listener = listener)
        }

        override fun removeListener(listener: Query.Listener) {
            driver.removeListener("feed_saved_search", "saved_search", listener = listener)
        }

        /**
         * With the example links above, this returns 1. A link whose saved_search points to a
         * missing row is not counted.
         */
        public override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
            driver.executeQuery(-398_616_012,
            """
            |SELECT count(*)
            |FROM (
            |    SELECT saved_search FROM feed_saved_search WHERE global = 0 AND source = ?
            |) AS M
            |JOIN saved_search
            |ON saved_search._id = M.saved_search
            """.trimMargin(), mapper, 1) {
                bindLong(0, sourceId)
            }

        override fun toString(): String = "feed_saved_search.sq:countSourceFeedSavedSearch"
    }
}
