/*
 * Fetches chapter rows belonging to any of several manga ids as one Query that listens on the
 * chapters table.
 */
package com.zendalio.reader.data

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver

class EhQueries(
    driver: SqlDriver,
) : TransacterImpl(driver) {
    fun getChaptersByMangaIds(mangaIds: Collection<Long>): Query<Chapters> =
        GetChaptersByMangaIdsQuery(mangaIds, reader(ChaptersQueriesLambda4(ChaptersQueriesGetChapterById2.INSTANCE, 1)))

    inner class GetChaptersByMangaIdsQuery(
        val mangaIds: Collection<Long>,
        mapper: (SqlCursor) -> Chapters,
    ) : Query<Chapters>(mapper) {
        // Only chapters is watched, so changes to other tables do not re-run it.
        override fun addListener(listener: Listener) = driver.addListener("chapters", listener = listener)

        override fun removeListener(listener: Listener) = driver.removeListener("chapters", listener = listener)

        override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> {
            // One placeholder per id: three ids give "(?, ?, ?)" and three bound arguments; an
            // empty collection gives "()".
            val mangaIdsIndexes = mangaIds.joinToString(", ", "(", ")") { "?" }
            // The identifier is null because the SQL text changes with the number of ids, so no
            // single prepared statement fits every call.
            return driver.executeQuery(null,
                "SELECT chapters._id, chapters.manga_id, chapters.url, chapters.name, chapters.scanlator, chapters.read, chapters.bookmark, chapters.last_page_read, chapters.chapter_number, chapters.source_order, chapters.date_fetch, chapters.date_upload, chapters.last_modified_at, chapters.version, chapters.is_syncing FROM chapters WHERE manga_id IN $mangaIdsIndexes",
                mapper, mangaIds.size, binder(QueryArgumentBinder(this, 12)))
        }

        override fun toString(): String = "eh.sq:getChaptersByMangaIds"
    }
}
