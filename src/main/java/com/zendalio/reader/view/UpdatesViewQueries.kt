/*
 * Reads recent library updates. getRecentUpdates wraps its two arguments in a
 * GetRecentUpdatesQuery, which runs the SQL when executed. Subscribers see it run again whenever
 * mangas or chapters change.
 */
package com.zendalio.reader.view

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.SqlDriver
import com.zendalio.reader.data.MangasQueriesExternalSyntheticLambda3

class UpdatesViewQueries(
    driver: SqlDriver,
) : TransacterImpl(driver) {
    /** Library chapters fetched after [after], newest first, at most [limit]. */
    fun getRecentUpdates(after: Long, limit: Long): Query<UpdatesView> = GetRecentUpdatesQuery(after, limit)

    inner class GetRecentUpdatesQuery(
        val after: Long,
        val limit: Long,
    ) : Query<UpdatesView>({ cursor ->
        MangasQueriesExternalSyntheticLambda3(24).invoke(cursor) as UpdatesView
    }) {
        override fun addListener(listener: Listener) = driver.addListener("mangas", "chapters", listener = listener)

        override fun removeListener(listener: Listener) = driver.removeListener("mangas", "chapters", listener = listener)

        // The comparison is strict, so a chapter fetched exactly at after is left out. Example:
        // with after = 1000, limit = 2 and fetch times 900, 1000, 1200 and 1500, the query returns
        // the 1500 row, then the 1200 row.
        override fun <R> execute(mapper: (app.cash.sqldelight.db.SqlCursor) -> app.cash.sqldelight.db.QueryResult<R>) =
            driver.executeQuery(-1521430498, """
                |SELECT mangaId, mangaTitle, chapterId, chapterName, scanlator, chapterUrl, read, bookmark, last_page_read, source, favorite, thumbnailUrl, coverLastModified, dateUpload, datefetch
                |FROM updatesView
                |WHERE favorite = 1 AND datefetch > ?
                |ORDER BY datefetch DESC
                |LIMIT ?
                """.trimMargin(), mapper, 2) {
                // Placeholders are bound in SQL order: the time bound first, then the row limit.
                bindLong(0, after)
                bindLong(1, limit)
            }

        override fun toString(): String = "updatesView.sq:getRecentUpdates"
    }
}
