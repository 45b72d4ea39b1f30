package com.zendalio.reader.data

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver

private const val TRACK_COLUMNS = "manga_sync._id, manga_sync.manga_id, manga_sync.sync_id, manga_sync.remote_id, manga_sync.library_id, manga_sync.title, manga_sync.last_chapter_read, manga_sync.total_chapters, manga_sync.status, manga_sync.score, manga_sync.remote_url, manga_sync.start_date, manga_sync.finish_date"

class Manga_syncQueries(
    driver: SqlDriver,
) : TransacterImpl(driver) {
    private fun track(cursor: SqlCursor) = Manga_sync(
        cursor.getLong(0)!!,
        cursor.getLong(1)!!,
        cursor.getLong(2)!!,
        cursor.getLong(3)!!,
        cursor.getLong(4),
        cursor.getString(5)!!,
        cursor.getDouble(6)!!,
        cursor.getLong(7)!!,
        cursor.getLong(8)!!,
        cursor.getDouble(9)!!,
        cursor.getString(10)!!,
        cursor.getLong(11)!!,
        cursor.getLong(12)!!,
    )

    fun getTrackById(id: Long): Query<Manga_sync> = GetTrackByIdQuery(id, ::track)

    fun getTracksByMangaId(mangaId: Long): Query<Manga_sync> = GetTracksByMangaIdQuery(mangaId, ::track)

    inner class GetTrackByIdQuery(
        val id: Long,
        mapper: (SqlCursor) -> Manga_sync,
    ) : Query<Manga_sync>(mapper) {
        override fun addListener(listener: Listener) = driver.addListener("manga_sync", listener = listener)

        override fun removeListener(listener: Listener) = driver.removeListener("manga_sync", listener = listener)

        override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> = driver.executeQuery(-1088914406,
            "SELECT $TRACK_COLUMNS FROM manga_sync WHERE _id = ?", mapper, 1, binder(QueryArgumentBinder(this, 22)))

        override fun toString(): String = "manga_sync.sq:getTrackById"
    }

    inner class GetTracksByMangaIdQuery(
        val mangaId: Long,
        mapper: (SqlCursor) -> Manga_sync,
    ) : Query<Manga_sync>(mapper) {
        override fun addListener(listener: Listener) = driver.addListener("manga_sync", listener = listener)

        override fun removeListener(listener: Listener) = driver.removeListener("manga_sync", listener = listener)

        override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> = driver.executeQuery(1434560734,
            "SELECT $TRACK_COLUMNS FROM manga_sync WHERE manga_id = ?", mapper, 1, binder(QueryArgumentBinder(this, 23)))

        override fun toString(): String = "manga_sync.sq:getTracksByMangaId"
    }
}
