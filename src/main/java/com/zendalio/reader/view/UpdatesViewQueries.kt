package com.zendalio.reader.view

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.SqlDriver

class UpdatesViewQueries(
    driver: SqlDriver,
) : TransacterImpl(driver) {
    /** Library chapters fetched after [after], newest first, at most [limit]. */
    fun getRecentUpdates(after: Long, limit: Long): Query<UpdatesView> = GetRecentUpdatesQuery(after, limit)

    inner class GetRecentUpdatesQuery(
        val after: Long,
        val limit: Long,
    ) : Query<UpdatesView>({ cursor ->
        // Columns 6, 7 and 10 are flags.
        UpdatesView(
            cursor.getLong(0)!!,
            cursor.getString(1)!!,
            cursor.getLong(2)!!,
            cursor.getString(3)!!,
            cursor.getString(4),
            cursor.getString(5)!!,
            cursor.getLong(6)!! == 1L,
            cursor.getLong(7)!! == 1L,
            cursor.getLong(8)!!,
            cursor.getLong(9)!!,
            cursor.getLong(10)!! == 1L,
            cursor.getString(11),
            cursor.getLong(12)!!,
            cursor.getLong(13)!!,
            cursor.getLong(14)!!,
        )
    }) {
        override fun addListener(listener: Listener) = driver.addListener("mangas", "chapters", listener = listener)

        override fun removeListener(listener: Listener) = driver.removeListener("mangas", "chapters", listener = listener)

        override fun <R> execute(mapper: (app.cash.sqldelight.db.SqlCursor) -> app.cash.sqldelight.db.QueryResult<R>) =
            driver.executeQuery(-1521430498, """
                |SELECT mangaId, mangaTitle, chapterId, chapterName, scanlator, chapterUrl, read, bookmark, last_page_read, source, favorite, thumbnailUrl, coverLastModified, dateUpload, datefetch
                |FROM updatesView
                |WHERE favorite = 1 AND datefetch > ?
                |ORDER BY datefetch DESC
                |LIMIT ?
                """.trimMargin(), mapper, 2) {
                bindLong(0, after)
                bindLong(1, limit)
            }

        override fun toString(): String = "updatesView.sq:getRecentUpdates"
    }
}
