/*
 * Records per-chapter reading history and looks it up by manga or by chapter URL. A shared mapper
 * turns cursor rows into History, converting last_read with the injected adapter. The lookups join
 * chapters and so listen on both history and chapters, while each write notifies history.
 */
package com.zendalio.reader.data

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import java.util.Date

class HistoryQueries(
    driver: SqlDriver,
    private val historyAdapter: History.Adapter,
) : TransacterImpl(driver) {
    /**
     * last_read goes through the adapter only when non-null; a NULL column stays null.
     */
    private fun history(cursor: SqlCursor) = History(
        cursor.getLong(0)!!,
        cursor.getLong(1)!!,
        cursor.getLong(2)?.let { historyAdapter.last_readAdapter.decode(it) },
        cursor.getLong(3)!!,
    )

    fun getHistoryByMangaId(mangaId: Long): Query<History> = GetHistoryByMangaIdQuery(mangaId, ::history)

    /**
     * Matches both manga id and chapter URL, so the same URL under another manga is not returned.
     */
    fun getHistoryByChapterUrl(mangaId: Long, chapterUrl: String): Query<History> =
        GetHistoryByChapterUrlQuery(mangaId, chapterUrl, ::history)

    /** Inserts the chapter's history row, or updates its read date and adds to its reading time. */
    fun upsert(chapterId: Long, readAt: Date?, time_read: Long) {
        // ON CONFLICT(chapter_id) needs a unique index on chapter_id; on conflict last_read is
        // overwritten and time_read is summed, e.g. stored 300 plus incoming 120 gives 420.
        driver.execute(-1469934064, """
            |INSERT INTO history(chapter_id, last_read, time_read) VALUES (?, ?, ?)
            |ON CONFLICT(chapter_id) DO UPDATE SET last_read = excluded.last_read, time_read = time_read + excluded.time_read
            """.trimMargin(), 3) {
            bindLong(0, chapterId)
            // A null readAt binds NULL, which on conflict also replaces a stored date with NULL.
            bindLong(1, readAt?.let { historyAdapter.last_readAdapter.encode(it) })
            bindLong(2, time_read)
        }
        notifyQueries(-1469934064) { emit -> emit("history") }
    }

    fun removeHistoryById(id: Long) {
        driver.execute(-1426316607, "DELETE FROM history WHERE _id = ?", 1) { bindLong(0, id) }
        notifyQueries(-1426316607) { emit -> emit("history") }
    }

    /**
     * Clears the whole table; with no arguments the parameter count is 0.
     */
    fun removeAllHistory() {
        driver.execute(-1426316606, "DELETE FROM history", 0)
        notifyQueries(-1426316606) { emit -> emit("history") }
    }

    inner class GetHistoryByMangaIdQuery(
        val mangaId: Long,
        mapper: (SqlCursor) -> History,
    ) : Query<History>(mapper) {
        /**
         * Listens on chapters as well, since the join means a change to a chapter's manga_id can
         * change which history rows match.
         */
        override fun addListener(listener: Listener) = driver.addListener("history", "chapters", listener = listener)

        override fun removeListener(listener: Listener) = driver.removeListener("history", "chapters", listener = listener)

        override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> = driver.executeQuery(-1030342536,
            "SELECT H._id, H.chapter_id, H.last_read, H.time_read FROM history H JOIN chapters C ON H.chapter_id = C._id WHERE C.manga_id = ?",
            mapper, 1, binder(QueryArgumentBinder(this, 20)))

        override fun toString(): String = "history.sq:getHistoryByMangaId"
    }

    inner class GetHistoryByChapterUrlQuery(
        val mangaId: Long,
        val chapterUrl: String,
        mapper: (SqlCursor) -> History,
    ) : Query<History>(mapper) {
        override fun addListener(listener: Listener) = driver.addListener("history", "chapters", listener = listener)

        override fun removeListener(listener: Listener) = driver.removeListener("history", "chapters", listener = listener)

        override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> = driver.executeQuery(-1575430562,
            "SELECT H._id, H.chapter_id, H.last_read, H.time_read FROM history H JOIN chapters C ON H.chapter_id = C._id WHERE C.manga_id = ? AND C.url = ?",
            mapper, 2, binder(QueryArgumentBinder(this, 19)))

        override fun toString(): String = "history.sq:getHistoryByChapterUrl"
    }
}
