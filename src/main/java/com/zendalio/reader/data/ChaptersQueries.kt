/*
 * Runs the SQL for the chapters table through SQLDelight. Chapter getters build Query objects
 * whose rows pass through a shared 15-column reader into Chapters; the scanlator getters use the
 * caller's mapper instead. Each query registers listeners on every table its SQL reads, so flows
 * built from it re-run when any of those is written. Each write executes its statement and then
 * notifies chapters. The chapter selects share one column list, and the per-manga ones share one
 * scanlator filter.
 */
package com.zendalio.reader.data

import app.cash.sqldelight.ExecutableQuery
import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver

/**
 * The cursor reader takes these columns by position, so the order must stay in step with Chapters'
 * fields and with the 15 arguments of the row function.
 */
private const val CHAPTER_COLUMNS = "chapters._id, chapters.manga_id, chapters.url, chapters.name, chapters.scanlator, chapters.read, chapters.bookmark, chapters.last_page_read, chapters.chapter_number, chapters.source_order, chapters.date_fetch, chapters.date_upload, chapters.last_modified_at, chapters.version, chapters.is_syncing"

// Leaves out chapters of excluded scanlators when the filter flag is 1.
private const val SCANLATOR_FILTER = "(? = 0 OR chapters.scanlator IS NULL OR chapters.scanlator NOT IN (SELECT excluded_scanlators.scanlator FROM excluded_scanlators WHERE excluded_scanlators.manga_id = chapters.manga_id))"

/**
 * Statements go through the driver held by TransacterImpl, so they can run inside its
 * transactions.
 */
class ChaptersQueries(
    driver: SqlDriver,
) : TransacterImpl(driver) {

    /**
     * Adapts a 15-argument row function into a cursor reader; its arguments line up with
     * CHAPTER_COLUMNS by position.
     */
    private fun chapters(mapper: kotlin.jvm.functions.Function15<Long, Long, String, String, String?, Boolean, Boolean, Long, Double, Long, Long, Long, Long, Long, Long, Any?>): (SqlCursor) -> Chapters =
        reader(ChaptersQueriesLambda4(mapper, 0))

    fun getChapterById(id: Long): Query<Chapters> = GetChapterByIdQuery(id, chapters(ChaptersQueriesGetChapterById2.INSTANCE))

    /**
     * applyScanlatorFilter 0 returns every chapter of the manga. Any other value drops chapters
     * whose scanlator is excluded for that manga.
     */
    fun getChaptersByMangaId(mangaId: Long, applyScanlatorFilter: Long): Query<Chapters> =
        GetChaptersByMangaIdQuery(mangaId, applyScanlatorFilter, chapters(ChaptersQueriesGetChapterById2.INSTANCE))

    /**
     * Collects the chapters of the mangas listed under mangaId in merged, plus mangaId's own
     * chapters.
     */
    fun getMergedChaptersByMangaId(mangaId: Long, applyScanlatorFilter: Long): Query<Chapters> =
        GetMergedChaptersByMangaIdQuery(mangaId, applyScanlatorFilter, chapters(ChaptersQueriesGetChapterById2.INSTANCE))

    fun getBookmarkedChaptersByMangaId(mangaId: Long): Query<Chapters> =
        GetBookmarkedChaptersByMangaIdQuery(mangaId, chapters(ChaptersQueriesGetBookmarkedChaptersByMangaId2()))

    /**
     * Matches on url alone, so chapters of different mangas that share a url all come back.
     */
    fun getChapterByUrl(chapterUrl: String): Query<Chapters> = GetChapterByUrlQuery(chapterUrl, chapters(ChaptersQueriesGetChapterByUrl2.INSTANCE))

    fun getChapterByUrlAndMangaId(chapterUrl: String, mangaId: Long): Query<Chapters> =
        GetChapterByUrlAndMangaIdQuery(chapterUrl, mangaId, chapters(ChaptersQueriesGetChapterByUrlAndMangaId2()))

    fun getChaptersByIds(ids: Collection<Long>): Query<Chapters> = GetChaptersByIdsQuery(ids, chapters(ChaptersQueriesGetChapterById2.INSTANCE))

    /**
     * The scanlator handed to mapper may be null, while T is non-null, so mapper must turn a null
     * scanlator into a value.
     */
    fun <T : Any> getScanlatorsByMangaId(mangaId: Long, mapper: (scanlator: String?) -> T): Query<T> =
        GetScanlatorsByMangaIdQuery(mangaId, reader(ChaptersQueriesLambda18(0, mapper)))

    fun <T : Any> getScanlatorsByMergeId(merge_id: Long, mapper: (scanlator: String?) -> T): Query<T> =
        GetScanlatorsByMergeIdQuery(merge_id, reader(ChaptersQueriesLambda18(1, mapper)))

    /**
     * _id, last_modified_at and is_syncing are not listed, so their values come from the table's
     * definition.
     */
    fun insert(
        mangaId: Long,
        url: String,
        name: String,
        scanlator: String?,
        read: Boolean,
        bookmark: Boolean,
        lastPageRead: Long,
        chapterNumber: Double,
        sourceOrder: Long,
        dateFetch: Long,
        dateUpload: Long,
        version: Long,
    ) {
        // 12 is the placeholder count, and the binder has to bind the arguments in the column
        // order written above.
        driver.execute(-1373412352, """
            |INSERT INTO chapters(manga_id, url, name, scanlator, read, bookmark, last_page_read, chapter_number, source_order, date_fetch, date_upload, version)
            |VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)
            """.trimMargin(), 12, ChaptersQueriesLambda2(mangaId, url, name, scanlator, read, bookmark, lastPageRead,
            chapterNumber, sourceOrder, dateFetch, dateUpload, version))
        notifyQueries(-1373412352) { emit -> emit("chapters") }
    }

    /** Sets every column given non-null and keeps the others. */
    fun update(
        mangaId: Long?,
        url: String?,
        name: String?,
        scanlator: String?,
        read: Boolean?,
        bookmark: Boolean?,
        lastPageRead: Long?,
        chapterNumber: Double?,
        sourceOrder: Long?,
        dateFetch: Long?,
        dateUpload: Long?,
        version: Long?,
        isSyncing: Long?,
        chapterId: Long,
    ) {
        // There are 14 placeholders: 13 columns, then the id. For example, passing only read =
        // true with chapterId = 9 sets read on chapter 9 and keeps the rest. Because coalesce
        // keeps a column given null, scanlator can't be cleared to NULL this way.
        driver.execute(-1176221480, """
            |UPDATE chapters SET
            |    manga_id = coalesce(?, manga_id),
            |    url = coalesce(?, url),
            |    name = coalesce(?, name),
            |    scanlator = coalesce(?, scanlator),
            |    read = coalesce(?, read),
            |    bookmark = coalesce(?, bookmark),
            |    last_page_read = coalesce(?, last_page_read),
            |    chapter_number = coalesce(?, chapter_number),
            |    source_order = coalesce(?, source_order),
            |    date_fetch = coalesce(?, date_fetch),
            |    date_upload = coalesce(?, date_upload),
            |    version = coalesce(?, version),
            |    is_syncing = coalesce(?, is_syncing)
            |WHERE _id = ?
            """.trimMargin(), 14, ChaptersQueriesLambda10(mangaId, url, name, scanlator, read, bookmark, lastPageRead,
            chapterNumber, sourceOrder, dateFetch, dateUpload, version, isSyncing, chapterId))
        notifyQueries(-1176221480) { emit -> emit("chapters") }
    }

    fun removeChaptersWithIds(chapterIds: Collection<Long>) {
        // Three ids give "(?, ?, ?)"; an empty collection gives "()". Building one placeholder per
        // id keeps the values bound, not spliced into the SQL.
        val chapterIdsIndexes = chapterIds.joinToString(", ", "(", ")") { "?" }
        // The identifier is null because the SQL text varies with the id count, so a single cached
        // statement can't serve every size.
        driver.execute(null, "DELETE FROM chapters WHERE _id IN $chapterIdsIndexes", chapterIds.size) {
            // Indexes run from 0, one per placeholder, in the collection's iteration order.
            chapterIds.forEachIndexed { index, id -> bindLong(index, id) }
        }
        notifyQueries(1019617041) { emit -> emit("chapters") }
    }

    /**
     * last_insert_rowid() reports the latest insert on the connection that runs it. Read it right
     * after insert, on that same connection, to get the new chapter's _id.
     */
    fun selectLastInsertedRowId(): ExecutableQuery<Long> = Query(-1432734623, driver, "chapters.sq", "selectLastInsertedRowId",
        "SELECT last_insert_rowid()") { cursor -> cursor.getLong(0)!! }

    inner class GetChapterByIdQuery(
        val id: Long,
        mapper: (SqlCursor) -> Chapters,
    ) : Query<Chapters>(mapper) {
        override fun addListener(listener: Listener) = driver.addListener("chapters", listener = listener)

        override fun removeListener(listener: Listener) = driver.removeListener("chapters", listener = listener)

        override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> = driver.executeQuery(-1720063898,
            "SELECT $CHAPTER_COLUMNS FROM chapters WHERE _id = ?", mapper, 1, binder(QueryArgumentBinder(this, 3)))

        /**
         * Each query names itself as file:query name in this form.
         */
        override fun toString(): String = "chapters.sq:getChapterById"
    }

    inner class GetBookmarkedChaptersByMangaIdQuery(
        val mangaId: Long,
        mapper: (SqlCursor) -> Chapters,
    ) : Query<Chapters>(mapper) {
        override fun addListener(listener: Listener) = driver.addListener("chapters", listener = listener)

        override fun removeListener(listener: Listener) = driver.removeListener("chapters", listener = listener)

        override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> = driver.executeQuery(-1213349735,
            "SELECT $CHAPTER_COLUMNS FROM chapters WHERE bookmark = 1 AND manga_id = ?", mapper, 1) {
            bindLong(0, mangaId)
        }

        override fun toString(): String = "chapters.sq:getBookmarkedChaptersByMangaId"
    }

    inner class GetChapterByUrlAndMangaIdQuery(
        val chapterUrl: String,
        val mangaId: Long,
        mapper: (SqlCursor) -> Chapters,
    ) : Query<Chapters>(mapper) {
        override fun addListener(listener: Listener) = driver.addListener("chapters", listener = listener)

        override fun removeListener(listener: Listener) = driver.removeListener("chapters", listener = listener)

        /**
         * Two placeholders: url first, then manga_id.
         */
        override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> = driver.executeQuery(1150343484,
            "SELECT $CHAPTER_COLUMNS FROM chapters WHERE url = ? AND manga_id = ?", mapper, 2, binder(QueryArgumentBinder(this, 4)))

        override fun toString(): String = "chapters.sq:getChapterByUrlAndMangaId"
    }

    inner class GetChapterByUrlQuery(
        val chapterUrl: String,
        mapper: (SqlCursor) -> Chapters,
    ) : Query<Chapters>(mapper) {
        override fun addListener(listener: Listener) = driver.addListener("chapters", listener = listener)

        override fun removeListener(listener: Listener) = driver.removeListener("chapters", listener = listener)

        override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> = driver.executeQuery(1433722766,
            "SELECT $CHAPTER_COLUMNS FROM chapters WHERE url = ?", mapper, 1, binder(QueryArgumentBinder(this, 5)))

        override fun toString(): String = "chapters.sq:getChapterByUrl"
    }

    inner class GetChaptersByIdsQuery(
        val ids: Collection<Long>,
        mapper: (SqlCursor) -> Chapters,
    ) : Query<Chapters>(mapper) {
        override fun addListener(listener: Listener) = driver.addListener("chapters", listener = listener)

        override fun removeListener(listener: Listener) = driver.removeListener("chapters", listener = listener)

        /**
         * The placeholder list is rebuilt at each execution from ids, so its size always equals
         * the count passed to the driver. The identifier is null for the same reason as in
         * removeChaptersWithIds.
         */
        override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> {
            val idsIndexes = ids.joinToString(", ", "(", ")") { "?" }
            return driver.executeQuery(null, "SELECT $CHAPTER_COLUMNS FROM chapters WHERE _id IN $idsIndexes", mapper,
                ids.size, binder(QueryArgumentBinder(this, 6)))
        }

        override fun toString(): String = "chapters.sq:getChaptersByIds"
    }

    inner class GetChaptersByMangaIdQuery(
        val mangaId: Long,
        val applyScanlatorFilter: Long,
        mapper: (SqlCursor) -> Chapters,
    ) : Query<Chapters>(mapper) {
        /**
         * excluded_scanlators is watched too, so changing a manga's exclusions re-runs the
         * filtered list.
         */
        override fun addListener(listener: Listener) = driver.addListener("chapters", "excluded_scanlators", listener = listener)

        override fun removeListener(listener: Listener) = driver.removeListener("chapters", "excluded_scanlators", listener = listener)

        /**
         * The parameters are the manga id, then the filter flag. With flag 1 and
         * excluded_scanlators holding "A" for this manga, chapters by "A" drop out, while chapters
         * by "B" or with a NULL scanlator stay. With flag 0 the first test passes and nothing is
         * filtered.
         */
        override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> = driver.executeQuery(-1418451802,
            "SELECT $CHAPTER_COLUMNS FROM chapters WHERE chapters.manga_id = ? AND $SCANLATOR_FILTER",
            mapper, 2, binder(QueryArgumentBinder(this, 7)))

        override fun toString(): String = "chapters.sq:getChaptersByMangaId"
    }

    /** The chapters of every manga merged under [mangaId], and of [mangaId] itself. */
    inner class GetMergedChaptersByMangaIdQuery(
        val mangaId: Long,
        val applyScanlatorFilter: Long,
        mapper: (SqlCursor) -> Chapters,
    ) : Query<Chapters>(mapper) {
        /**
         * merged is watched too, so adding or removing a merge member changes the result.
         */
        override fun addListener(listener: Listener) = driver.addListener("chapters", "excluded_scanlators", "merged", listener = listener)

        override fun removeListener(listener: Listener) = driver.removeListener("chapters", "excluded_scanlators", "merged", listener = listener)

        /**
         * Three placeholders: the merge id, mangaId again, then the flag. Exclusions are looked up
         * by each chapter's own manga_id, so a merged manga's excluded scanlators apply only to
         * that manga's chapters.
         */
        override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> = driver.executeQuery(1437643562,
            "SELECT $CHAPTER_COLUMNS FROM chapters WHERE (chapters.manga_id IN (SELECT merged.manga_id FROM merged WHERE merged.merge_id = ?) OR chapters.manga_id = ?) AND $SCANLATOR_FILTER",
            mapper, 3, binder(QueryArgumentBinder(this, 8)))

        override fun toString(): String = "chapters.sq:getMergedChaptersByMangaId"
    }

    inner class GetScanlatorsByMangaIdQuery<out T : Any>(
        val mangaId: Long,
        mapper: (SqlCursor) -> T,
    ) : Query<T>(mapper) {
        override fun addListener(listener: Listener) = driver.addListener("chapters", listener = listener)

        override fun removeListener(listener: Listener) = driver.removeListener("chapters", listener = listener)

        /**
         * DISTINCT returns each scanlator once, including NULL when some chapter has none.
         */
        override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> = driver.executeQuery(-1545946932,
            "SELECT DISTINCT scanlator FROM chapters WHERE manga_id = ?", mapper, 1, binder(QueryArgumentBinder(this, 9)))

        override fun toString(): String = "chapters.sq:getScanlatorsByMangaId"
    }

    inner class GetScanlatorsByMergeIdQuery<out T : Any>(
        val merge_id: Long,
        mapper: (SqlCursor) -> T,
    ) : Query<T>(mapper) {
        override fun addListener(listener: Listener) = driver.addListener("chapters", "merged", listener = listener)

        override fun removeListener(listener: Listener) = driver.removeListener("chapters", "merged", listener = listener)

        /**
         * The join through merged counts only the mangas listed there. Unlike the merged chapter
         * query, the merge id's own chapters appear only if it is itself listed as a member in
         * merged.
         */
        override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> = driver.executeQuery(1284339651,
            "SELECT DISTINCT chapters.scanlator FROM chapters JOIN merged ON chapters.manga_id = merged.manga_id WHERE merged.merge_id = ?",
            mapper, 1, binder(QueryArgumentBinder(this, 10)))

        override fun toString(): String = "chapters.sq:getScanlatorsByMergeId"
    }
}
