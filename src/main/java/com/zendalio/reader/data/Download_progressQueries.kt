/*
 * Keeps per-chunk download progress rows keyed by page URL. Reads come back as a Query that
 * re-runs when download_progress changes. Both writes notify that table after executing, so an
 * observer of getChunkProgress sees each update and deletion. Column order in the SELECT matches
 * the cursor indexes the mapper reads.
 */
package com.zendalio.reader.data

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver

class Download_progressQueries(
    driver: SqlDriver,
) : TransacterImpl(driver) {
    /**
     * Every column is read with !!, so a NULL in any of them throws while mapping; rows come
     * ordered by chunk_index, e.g. stored chunks 2, 0, 1 return as 0, 1, 2.
     */
    fun getChunkProgress(pageUrl: String): Query<Download_progress> = GetChunkProgressQuery(pageUrl) { cursor ->
        Download_progress(
            cursor.getString(0)!!,
            cursor.getLong(1)!!,
            cursor.getLong(2)!!,
            cursor.getLong(3)!!,
            cursor.getLong(4)!!,
            cursor.getLong(5)!!,
            cursor.getLong(6)!!,
        )
    }

    /** Stores one chunk's progress, replacing the row kept for the same page and chunk. */
    fun updateChunkProgress(
        downloadUrl: String,
        chunkIndex: Long,
        downloadId: Long,
        start: Long,
        end: Long,
        progress: Long,
        status: Long,
    ) {
        driver.execute(-1869430121, """
            |INSERT OR REPLACE INTO download_progress(page_url, chunk_index, download_id, start_byte, end_byte, progress, status)
            |VALUES (?, ?, ?, ?, ?, ?, ?)
            """.trimMargin(), 7) {
            // Bind indexes are zero-based and follow the placeholder order in the column list.
            bindString(0, downloadUrl)
            bindLong(1, chunkIndex)
            bindLong(2, downloadId)
            bindLong(3, start)
            bindLong(4, end)
            bindLong(5, progress)
            bindLong(6, status)
        }
        notifyQueries(-1869430121) { emit -> emit("download_progress") }
    }

    /**
     * Removes every chunk row for the page at once, not a single chunk.
     */
    fun deleteByPageUrl(pageUrl: String) {
        driver.execute(1489375286, "DELETE FROM download_progress WHERE page_url = ?", 1) {
            bindString(0, pageUrl)
        }
        notifyQueries(1489375286) { emit -> emit("download_progress") }
    }

    inner class GetChunkProgressQuery(
        val pageUrl: String,
        mapper: (SqlCursor) -> Download_progress,
    ) : Query<Download_progress>(mapper) {
        /**
         * Registering on download_progress is what ties this query to the notifyQueries calls
         * above.
         */
        override fun addListener(listener: Listener) = driver.addListener("download_progress", listener = listener)

        override fun removeListener(listener: Listener) = driver.removeListener("download_progress", listener = listener)

        override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> = driver.executeQuery(-1137553460,
            "SELECT page_url, chunk_index, download_id, start_byte, end_byte, progress, status FROM download_progress WHERE page_url = ? ORDER BY chunk_index",
            mapper, 1, binder(QueryArgumentBinder(this, 11)))

        override fun toString(): String = "download_progress.sq:getChunkProgress"
    }
}
