/*
 * Reads the history view through SQLDelight. history builds a HistoryQuery whose mapper turns each
 * cursor row into a HistoryView by column position, and the history adapter decodes the stored
 * read time. The query listens on the history, chapters and mangas tables, so a subscriber is told
 * when any of them changes. The column order in the SQL must stay in step with the mapper's
 * indexes.
 */
package com.zendalio.reader.view

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import com.zendalio.reader.data.History

class HistoryViewQueries(
    driver: SqlDriver,
    private val historyAdapter: History.Adapter,
) : TransacterImpl(driver) {
    /** The last read chapter of each manga whose title contains [query], most recent first. */
    fun history(query: String): Query<HistoryView> = HistoryQuery(query) { cursor ->
        HistoryView(
            cursor.getLong(0)!!,
            cursor.getLong(1)!!,
            cursor.getLong(2)!!,
            cursor.getString(3)!!,
            cursor.getString(4),
            cursor.getLong(5)!!,
            cursor.getBoolean(6)!!,
            cursor.getLong(7)!!,
            cursor.getDouble(8)!!,
            cursor.getLong(9)?.let { historyAdapter.last_readAdapter.decode(it) },
            cursor.getLong(10)!!,
        )
    }

    inner class HistoryQuery(
        val query: String,
        mapper: (SqlCursor) -> HistoryView,
    ) : Query<HistoryView>(mapper) {
        /**
         * A write to any of these three tables re-runs the query for subscribers. Removing a name
         * would leave changes to that table unseen.
         */
        override fun addListener(listener: Listener) = driver.addListener("history", "chapters", "mangas", listener = listener)

        override fun removeListener(listener: Listener) = driver.removeListener("history", "chapters", "mangas", listener = listener)

        /**
         * Keeps only rows read at least once, and per manga only the row with the newest readAt.
         * The title is matched case-insensitively anywhere in it, so an empty query gives '%%' and
         * matches every title. Two rows of one manga that share the newest time both appear.
         */
        override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> = driver.executeQuery(-1383357432, """
            |SELECT id, mangaId, chapterId, title, thumbnailUrl, source, favorite, coverLastModified, chapterNumber, readAt, readDuration
            |FROM historyView
            |WHERE readAt > 0
            |AND readAt = (SELECT max(H.readAt) FROM historyView H WHERE H.mangaId = historyView.mangaId)
            |AND lower(title) LIKE ('%' || lower(?) || '%')
            |ORDER BY readAt DESC
            """.trimMargin(), mapper, 1) {
            // Index 0 fills the single placeholder with the search text.
            bindString(0, query)
        }

        override fun toString(): String = "historyView.sq:history"
    }
}
