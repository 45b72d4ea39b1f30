/*
 * Reads and writes tracking rows in manga_sync, converting a Track into a row on insert. Both
 * lookups share TRACK_COLUMNS and one cursor mapper and listen on manga_sync. They re-run after
 * insert or delete, which notify that table.
 */
package com.zendalio.reader.data

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import com.zendalio.reader.domain.track.model.Track

/**
 * The column order here is the order the track mapper reads by index; adding or moving a column
 * means changing both.
 */
private const val TRACK_COLUMNS = "manga_sync._id, manga_sync.manga_id, manga_sync.sync_id, manga_sync.remote_id, manga_sync.library_id, manga_sync.title, manga_sync.last_chapter_read, manga_sync.total_chapters, manga_sync.status, manga_sync.score, manga_sync.remote_url, manga_sync.start_date, manga_sync.finish_date"

class Manga_syncQueries(
    driver: SqlDriver,
) : TransacterImpl(driver) {
    /**
     * Index 4, library_id, is the only column read without !!, so it alone may be NULL; any other
     * NULL throws.
     */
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

    /**
     * Looks up by the row's own _id rather than by manga.
     */
    fun getTrackById(id: Long): Query<Manga_sync> = GetTrackByIdQuery(id, ::track)

    /**
     * Returns every tracking row stored for the manga, in no defined order since the SELECT has no
     * ORDER BY.
     */
    fun getTracksByMangaId(mangaId: Long): Query<Manga_sync> = GetTracksByMangaIdQuery(mangaId, ::track)

    /** Adds the track; the (manga_id, sync_id) constraint replaces the manga's earlier one. */
    fun insert(track: Track) {
        // _id is not in the column list, so the database supplies it; the Track's trackerId is
        // written to sync_id.
        driver.execute(-1130433590, """
            |INSERT INTO manga_sync(manga_id, sync_id, remote_id, library_id, title, last_chapter_read, total_chapters, status, score, remote_url, start_date, finish_date)
            |VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)
            """.trimMargin(), 12) {
            // Twelve binds, zero-based, in the same order as the twelve column names above.
            bindLong(0, track.mangaId)
            bindLong(1, track.trackerId)
            bindLong(2, track.remoteId)
            bindLong(3, track.libraryId)
            bindString(4, track.title)
            bindDouble(5, track.lastChapterRead)
            bindLong(6, track.totalChapters)
            bindLong(7, track.status)
            bindDouble(8, track.score)
            bindString(9, track.remoteUrl)
            bindLong(10, track.startDate)
            bindLong(11, track.finishDate)
        }
        notifyQueries(-1130433590) { emit -> emit("manga_sync") }
    }

    /**
     * Removes the manga's tracking rows for one sync_id, leaving its rows for other sync_id
     * values.
     */
    fun delete(mangaId: Long, syncId: Long) {
        driver.execute(-1130433591, "DELETE FROM manga_sync WHERE manga_id = ? AND sync_id = ?", 2) {
            bindLong(0, mangaId)
            bindLong(1, syncId)
        }
        notifyQueries(-1130433591) { emit -> emit("manga_sync") }
    }

    inner class GetTrackByIdQuery(
        val id: Long,
        mapper: (SqlCursor) -> Manga_sync,
    ) : Query<Manga_sync>(mapper) {
        /**
         * Only manga_sync is watched, so changes to the manga itself do not re-run this query.
         */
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
