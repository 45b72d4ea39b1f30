/*
 * Runs the reads and writes on the mangas table through a SQLDelight driver. Full-row reads either
 * pass the 28 columns of MANGA_COLUMNS, decoded by position in columns(), straight to a mapper, or
 * go through the reader() and cursor-mapper wrapper. Each listenable query registers on the tables
 * it reads. Each write ends with notifyQueries naming the tables it changed, so live queries on
 * those tables run again. Parameterised reads are inner Query classes that keep their arguments
 * and bind them only when executed. insertNetworkManga both writes and reads: it inserts, updates
 * and reselects inside one transaction.
 */
package com.zendalio.reader.data

import app.cash.sqldelight.ExecutableQuery
import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import eu.kanade.tachiyomi.source.model.UpdateStrategy

/**
 * Every full-row SELECT uses this list, and its order is the index order columns() reads: genre at
 * 6, update_strategy at 19, notes at 27. Adding or moving a column here means changing columns()
 * and the Mangas constructor order together.
 */
private const val MANGA_COLUMNS = "mangas._id, mangas.source, mangas.url, mangas.artist, mangas.author, mangas.description, mangas.genre, mangas.title, mangas.status, mangas.thumbnail_url, mangas.favorite, mangas.last_update, mangas.next_update, mangas.initialized, mangas.viewer, mangas.chapter_flags, mangas.cover_last_modified, mangas.date_added, mangas.filtered_scanlators, mangas.update_strategy, mangas.calculate_interval, mangas.last_modified_at, mangas.favorite_modified_at, mangas.last_metadata_update, mangas.version, mangas.is_syncing, mangas.last_update_error, mangas.notes"

/**
 * mangasAdapter decodes genre and update_strategy when columns() builds a row.
 */
class MangasQueries(
    driver: SqlDriver,
    val mangasAdapter: Mangas.Adapter,
) : TransacterImpl(driver) {

    /** Reads the 28 mangas columns (and [extra] more longs) in order, decoding genre and update strategy. */
    private fun columns(cursor: SqlCursor, extra: Int = 0): Array<Any?> = arrayOf(
        cursor.getLong(0)!!,
        cursor.getLong(1)!!,
        cursor.getString(2)!!,
        cursor.getString(3),
        cursor.getString(4),
        cursor.getString(5),
        cursor.getString(6)?.let { mangasAdapter.genreAdapter.decode(it) },
        cursor.getString(7)!!,
        cursor.getLong(8)!!,
        cursor.getString(9),
        cursor.getBoolean(10)!!,
        cursor.getLong(11),
        cursor.getLong(12),
        cursor.getBoolean(13)!!,
        cursor.getLong(14)!!,
        cursor.getLong(15)!!,
        cursor.getLong(16)!!,
        cursor.getLong(17)!!,
        cursor.getString(18),
        mangasAdapter.update_strategyAdapter.decode(cursor.getLong(19)!!),
        cursor.getLong(20)!!,
        cursor.getLong(21)!!,
        cursor.getLong(22),
        cursor.getLong(23)!!,
        cursor.getLong(24)!!,
        cursor.getLong(25)!!,
        cursor.getBoolean(26)!!,
        cursor.getString(27)!!,
        *Array(extra) { cursor.getLong(28 + it) },
    )

    /**
     * Shared by the queries whose mapper builds a plain Mangas. getMangasWithFavoriteTimestamp
     * builds the same wrapper itself, with 1 as the last argument, for its own row type.
     */
    private fun mangas(mapper: kotlin.jvm.functions.FunctionN<*>): (SqlCursor) -> Mangas =
        reader(MangasQueriesCursorMapper(mapper, this, 0))

    /**
     * Matches at most one row by primary key; an absent id yields no row, so the caller's choice
     * between executeAsOne and executeAsOneOrNull matters.
     */
    fun getMangaById(id: Long): Query<Mangas> = GetMangaByIdQuery(id, mangas(GetMangaByIdMapper()))

    /**
     * Source together with url is the key insertNetworkManga uses to decide between insert and
     * update, so this lookup finds the row that method stored.
     */
    fun getMangaByUrlAndSource(url: String, source: Long): Query<Mangas> =
        GetMangaByUrlAndSourceQuery(url, source, mangas(GetMangaByUrlAndSourceMapper()))

    /**
     * Passing a table list makes the query listenable: any notifyQueries that emits "mangas"
     * reruns it.
     */
    fun getFavorites(): Query<Mangas> = Query(-1193591462, arrayOf("mangas"), driver, "mangas.sq", "getFavorites",
        "SELECT $MANGA_COLUMNS FROM mangas WHERE favorite = 1",
        mangas(GetFavoritesMangasMapper()))

    /**
     * Returns non-favorites that have at least one chapter marked read or a nonzero
     * last_page_read. The query also lists chapters because the subquery reads that table, so a
     * chapter write can add rows to the result or drop them.
     */
    fun getReadMangaNotInLibrary(): Query<Mangas> = Query(-1578921441, arrayOf("mangas", "chapters"), driver, "mangas.sq", "getReadMangaNotInLibrary",
        "SELECT $MANGA_COLUMNS FROM mangas WHERE favorite = 0 AND _id IN (SELECT chapters.manga_id FROM chapters WHERE read = 1 OR last_page_read != 0)",
        mangas(GetReadMangaNotInLibraryMapper()))

    /**
     * Returns rows with a favorite_modified_at value. The cursor wrapper takes 1 as its last
     * argument and yields GetMangasWithFavoriteTimestamp instead of Mangas.
     */
    fun getMangasWithFavoriteTimestamp(): Query<GetMangasWithFavoriteTimestamp> = Query(1027469612, arrayOf("mangas"), driver, "mangas.sq", "getMangasWithFavoriteTimestamp",
        "SELECT $MANGA_COLUMNS FROM mangas WHERE favorite_modified_at IS NOT NULL",
        reader(MangasQueriesCursorMapper(GetMangasWithFavoriteTimestampMapper(), this, 1)))

    /**
     * The mapper gets the decoded column array from columns() directly, not through mangas(). The
     * cast throws at run time if the mapper returns another type.
     */
    fun getAllManga(): Query<Mangas> = Query(-1843462373, arrayOf("mangas"), driver, "mangas.sq", "getAllManga",
        "SELECT $MANGA_COLUMNS FROM mangas") { cursor -> GetAllMangaMapper()(columns(cursor)) as Mangas }

    fun getBySource(sourceId: Long): Query<Mangas> =
        GetBySourceQuery(sourceId) { cursor -> GetBySourceMapper()(columns(cursor)) as Mangas }

    /**
     * Takes the same columns() path as getBySource; the source id is bound only when
     * GetFavoriteBySourceIdQuery executes.
     */
    fun getFavoriteBySourceId(sourceId: Long): Query<Mangas> =
        GetFavoriteBySourceIdQuery(sourceId) { cursor -> GetFavoriteBySourceIdMapper()(columns(cursor)) as Mangas }

    /**
     * extra = 1 makes columns() also read index 28, the chapterCount subquery column, so the
     * mapper receives 29 values. For example, a duplicate with 12 chapters arrives as its 28 manga
     * fields followed by 12.
     */
    fun getDuplicateLibraryManga(id: Long, title: String): Query<GetDuplicateLibraryManga> =
        GetDuplicateLibraryMangaQuery(id, title) { cursor ->
            GetDuplicateLibraryMangaMapper()(columns(cursor, extra = 1)) as GetDuplicateLibraryManga
        }

    /**
     * Uses the same columns() path as getAllManga. Because of the inner join, a favorite appears
     * once for each search_metadata row that matches it.
     */
    fun getEhMangaWithMetadata(eh: Long, exh: Long): Query<Mangas> =
        GetEhMangaWithMetadataQuery(eh, exh) { cursor -> GetEhMangaWithMetadataMapper()(columns(cursor)) as Mangas }

    /**
     * The size of statuses sets the length of the IN list when the query executes; see
     * GetUpcomingMangaQuery.
     */
    fun getUpcomingManga(startOfDay: Long, statuses: Collection<Long>): Query<Mangas> =
        GetUpcomingMangaQuery(startOfDay, statuses, mangas(GetUpcomingMangaMapper()))

    /**
     * These rows hold only some columns, so this query and the two below skip columns() and use
     * the indexed cursor lambdas.
     */
    fun getAllMangaSourceAndUrl(): Query<GetAllMangaSourceAndUrl> = Query(-1322330101, arrayOf("mangas"), driver, "mangas.sq", "getAllMangaSourceAndUrl",
        "SELECT source, url FROM mangas",
        reader(MangasQueriesExternalSyntheticLambda4(0)))

    /**
     * Counts favorites per source. A source with no favorites is left out of the result; it does
     * not appear with a zero count.
     */
    fun getSourceIdWithFavoriteCount(): Query<GetSourceIdWithFavoriteCount> = Query(-1030214617, arrayOf("mangas"), driver, "mangas.sq", "getSourceIdWithFavoriteCount",
        "SELECT source, count(*) FROM mangas WHERE favorite = 1 GROUP BY source",
        reader(MangasQueriesExternalSyntheticLambda4(1)))

    /**
     * Same grouping over non-favorites; a source whose rows are all favorites does not appear.
     */
    fun getSourceIdsWithNonLibraryManga(): Query<GetSourceIdsWithNonLibraryManga> = Query(1617413208, arrayOf("mangas"), driver, "mangas.sq", "getSourceIdsWithNonLibraryManga",
        "SELECT source, count(*) FROM mangas WHERE favorite = 0 GROUP BY source",
        reader(MangasQueriesExternalSyntheticLambda4(2)))

    /**
     * Inserts the manga unless a row with its source and url exists, then updates the title, cover
     * and details as the three flags allow, and returns the stored row.
     */
    fun insertNetworkManga(
        source: Long,
        url: String,
        artist: String?,
        author: String?,
        description: String?,
        genre: List<String>?,
        title: String,
        status: Long,
        thumbnailUrl: String?,
        favorite: Boolean,
        lastUpdate: Long?,
        nextUpdate: Long?,
        initialized: Boolean,
        viewerFlags: Long,
        chapterFlags: Long,
        coverLastModified: Long,
        dateAdded: Long,
        updateStrategy: UpdateStrategy,
        calculateInterval: Long,
        lastMetadataUpdate: Long,
        version: Long,
        updateTitle: Boolean,
        updateCover: Boolean,
        updateDetails: Boolean,
    ): ExecutableQuery<Mangas> = InsertNetworkMangaQuery(source, url, artist, author, description, genre, title, status,
        thumbnailUrl, favorite, lastUpdate, nextUpdate, initialized, viewerFlags, chapterFlags, coverLastModified,
        dateAdded, updateStrategy, calculateInterval, lastMetadataUpdate, version, updateTitle, updateCover,
        updateDetails, mangas(InsertNetworkMangaMapper()))

    /**
     * Nothing here checks for an existing source and url, unlike insertNetworkManga. To learn the
     * new _id, call selectLastInsertedRowId afterwards on the same connection.
     */
    fun insert(
        source: Long,
        url: String,
        artist: String?,
        author: String?,
        description: String?,
        genre: List<String>?,
        title: String,
        status: Long,
        thumbnailUrl: String?,
        favorite: Boolean,
        lastUpdate: Long?,
        nextUpdate: Long?,
        initialized: Boolean,
        viewerFlags: Long,
        chapterFlags: Long,
        coverLastModified: Long,
        dateAdded: Long,
        updateStrategy: UpdateStrategy,
        version: Long,
        notes: String?,
    ) {
        // The 23 parameters are 22 plain placeholders plus the one inside coalesce(?, ''). A null
        // notes is stored as an empty string, which matches the non-null notes field of Mangas.
        driver.execute(-1422373880, """
            |INSERT INTO mangas(source, url, artist, author, description, genre, title, status, thumbnail_url, favorite, last_update, next_update, initialized, viewer, chapter_flags, cover_last_modified, date_added, update_strategy, calculate_interval, last_metadata_update, version, last_update_error, notes)
            |VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, coalesce(?, ''))
            """.trimMargin(), 23, binder(MangasQueriesExternalSyntheticLambda2(source, url, artist, author, description,
            genre, title, status, thumbnailUrl, favorite, lastUpdate, nextUpdate, initialized, viewerFlags, chapterFlags,
            coverLastModified, dateAdded, this, updateStrategy, version, notes)))
        // Emitting "mangas" reruns every query listening on that table, including the inner Query
        // classes below.
        notifyQueries(-1422373880) { emit -> emit("mangas") }
    }

    /** Sets every column given non-null and keeps the others; genre and update_strategy arrive encoded. */
    fun update(
        source: Long?,
        url: String?,
        artist: String?,
        author: String?,
        description: String?,
        genre: String?,
        title: String?,
        status: Long?,
        thumbnailUrl: String?,
        favorite: Boolean?,
        lastUpdate: Long?,
        nextUpdate: Long?,
        initialized: Boolean?,
        viewer: Long?,
        chapterFlags: Long?,
        coverLastModified: Long?,
        dateAdded: Long?,
        updateStrategy: Long?,
        calculateInterval: Long?,
        lastMetadataUpdate: Long?,
        version: Long?,
        isSyncing: Long?,
        lastUpdateError: Boolean?,
        notes: String?,
        mangaId: Long,
    ) {
        // coalesce(?, column) keeps the stored value wherever the bound argument is null, so this
        // method cannot set a nullable column such as thumbnail_url back to NULL. For example,
        // passing only title "X" and mangaId 5 changes the title of row 5 and nothing else. The 25
        // parameters are the 24 columns plus the id.
        driver.execute(1062497796, """
            |UPDATE mangas SET
            |    source = coalesce(?, source),
            |    url = coalesce(?, url),
            |    artist = coalesce(?, artist),
            |    author = coalesce(?, author),
            |    description = coalesce(?, description),
            |    genre = coalesce(?, genre),
            |    title = coalesce(?, title),
            |    status = coalesce(?, status),
            |    thumbnail_url = coalesce(?, thumbnail_url),
            |    favorite = coalesce(?, favorite),
            |    last_update = coalesce(?, last_update),
            |    next_update = coalesce(?, next_update),
            |    initialized = coalesce(?, initialized),
            |    viewer = coalesce(?, viewer),
            |    chapter_flags = coalesce(?, chapter_flags),
            |    cover_last_modified = coalesce(?, cover_last_modified),
            |    date_added = coalesce(?, date_added),
            |    update_strategy = coalesce(?, update_strategy),
            |    calculate_interval = coalesce(?, calculate_interval),
            |    last_metadata_update = coalesce(?, last_metadata_update),
            |    version = coalesce(?, version),
            |    is_syncing = coalesce(?, is_syncing),
            |    last_update_error = coalesce(?, last_update_error),
            |    notes = coalesce(?, notes)
            |WHERE _id = ?
            """.trimMargin(), 25, binder(MangasQueriesExternalSyntheticLambda14(source, url, artist, author, description,
            genre, title, status, thumbnailUrl, favorite, lastUpdate, nextUpdate, initialized, viewer, chapterFlags,
            coverLastModified, dateAdded, updateStrategy, calculateInterval, lastMetadataUpdate, version, isSyncing,
            lastUpdateError, notes, mangaId)))
        // Listeners are notified even when no row has mangaId.
        notifyQueries(1062497796) { emit -> emit("mangas") }
    }

    /**
     * Removes non-favorite rows of the given sources; favorites of those sources are kept.
     */
    fun deleteMangasNotInLibraryBySourceIds(sourceIds: Collection<Long>) {
        // Builds one placeholder per id: three ids give IN (?, ?, ?) and three bindings. The
        // statement identifier is null because the SQL text changes with the list size, so it
        // cannot be cached under one fixed id.
        driver.execute(null, "DELETE FROM mangas WHERE favorite = 0 AND source IN ${sourceIds.joinToString(", ", "(", ")") { "?" }}", sourceIds.size) {
            // Bind indices start at zero and follow the placeholder order.
            sourceIds.forEachIndexed { index, id -> bindLong(index, id) }
        }
        notifyQueries(-1149785343) { emit -> emit("mangas") }
    }

    /**
     * last_insert_rowid() belongs to the connection and this query names no tables, so nothing can
     * listen to it. Run it right after insert on the same connection, for example inside one
     * transaction, to read the new _id.
     */
    fun selectLastInsertedRowId(): ExecutableQuery<Long> = Query(-1850447007, driver, "mangas.sq", "selectLastInsertedRowId",
        "SELECT last_insert_rowid()") { cursor -> cursor.getLong(0)!! }

    /**
     * The inner Query classes keep their arguments as fields and bind them only in execute(), so a
     * rerun triggered by a listener uses the same values.
     */
    inner class GetMangaByIdQuery(
        val id: Long,
        mapper: (SqlCursor) -> Mangas,
    ) : Query<Mangas>(mapper) {
        /**
         * Registering on "mangas" is what lets notifyQueries from this class's writes rerun the
         * query.
         */
        override fun addListener(listener: Listener) = driver.addListener("mangas", listener = listener)

        override fun removeListener(listener: Listener) = driver.removeListener("mangas", listener = listener)

        /**
         * The one placeholder is filled by QueryArgumentBinder, which reads this query's fields.
         */
        override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> = driver.executeQuery(-1474585730,
            "SELECT $MANGA_COLUMNS FROM mangas WHERE _id = ?", mapper, 1, binder(QueryArgumentBinder(this, 27)))

        override fun toString(): String = "mangas.sq:getMangaById"
    }

    inner class GetMangaByUrlAndSourceQuery(
        val url: String,
        val source: Long,
        mapper: (SqlCursor) -> Mangas,
    ) : Query<Mangas>(mapper) {
        override fun addListener(listener: Listener) = driver.addListener("mangas", listener = listener)

        override fun removeListener(listener: Listener) = driver.removeListener("mangas", listener = listener)

        /**
         * The two placeholders follow the SQL order, url then source.
         */
        override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> = driver.executeQuery(1286934212,
            "SELECT $MANGA_COLUMNS FROM mangas WHERE url = ? AND source = ?", mapper, 2, binder(QueryArgumentBinder(this, 28)))

        override fun toString(): String = "mangas.sq:getMangaByUrlAndSource"
    }

    inner class GetBySourceQuery(
        val sourceId: Long,
        mapper: (SqlCursor) -> Mangas,
    ) : Query<Mangas>(mapper) {
        override fun addListener(listener: Listener) = driver.addListener("mangas", listener = listener)

        override fun removeListener(listener: Listener) = driver.removeListener("mangas", listener = listener)

        override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> = driver.executeQuery(-2080318493,
            "SELECT $MANGA_COLUMNS FROM mangas WHERE source = ?", mapper, 1, binder(QueryArgumentBinder(this, 0)))

        override fun toString(): String = "mangas.sq:getBySource"
    }

    inner class GetFavoriteBySourceIdQuery(
        val sourceId: Long,
        mapper: (SqlCursor) -> Mangas,
    ) : Query<Mangas>(mapper) {
        override fun addListener(listener: Listener) = driver.addListener("mangas", listener = listener)

        override fun removeListener(listener: Listener) = driver.removeListener("mangas", listener = listener)

        override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> = driver.executeQuery(-1553370120,
            "SELECT $MANGA_COLUMNS FROM mangas WHERE source = ? AND favorite = 1", mapper, 1, binder(QueryArgumentBinder(this, 26)))

        override fun toString(): String = "mangas.sq:getFavoriteBySourceId"
    }

    /** Library entries, other than [id], whose title matches [title] ignoring case, with their chapter count. */
    inner class GetDuplicateLibraryMangaQuery(
        val id: Long,
        val title: String,
        mapper: (SqlCursor) -> GetDuplicateLibraryManga,
    ) : Query<GetDuplicateLibraryManga>(mapper) {
        /**
         * Also listens on chapters, because chapterCount is read from that table.
         */
        override fun addListener(listener: Listener) = driver.addListener("mangas", "chapters", listener = listener)

        override fun removeListener(listener: Listener) = driver.removeListener("mangas", "chapters", listener = listener)

        /**
         * lower() on both sides makes the title match ignore case, so "One Piece" and "ONE PIECE"
         * collide; SQLite's built-in lower() folds only ASCII letters. _id != ? keeps the entry
         * being checked out of its own results, and only favorites are compared.
         */
        override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> = driver.executeQuery(-263574112,
            "SELECT $MANGA_COLUMNS, (SELECT count(*) FROM chapters WHERE chapters.manga_id = mangas._id) AS chapterCount FROM mangas WHERE favorite = 1 AND _id != ? AND lower(title) = lower(?)",
            mapper, 2, binder(QueryArgumentBinder(this, 24)))

        override fun toString(): String = "mangas.sq:getDuplicateLibraryManga"
    }

    inner class GetEhMangaWithMetadataQuery(
        val eh: Long,
        val exh: Long,
        mapper: (SqlCursor) -> Mangas,
    ) : Query<Mangas>(mapper) {
        /**
         * Listens on search_metadata because the inner join drops favorites that have no metadata
         * row, so a metadata write can change the result.
         */
        override fun addListener(listener: Listener) = driver.addListener("mangas", "search_metadata", listener = listener)

        override fun removeListener(listener: Listener) = driver.removeListener("mangas", "search_metadata", listener = listener)

        /**
         * Binds two values, and a row matches if mangas.source equals either one.
         */
        override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> = driver.executeQuery(-1102286414,
            "SELECT $MANGA_COLUMNS FROM mangas INNER JOIN search_metadata ON mangas._id = search_metadata.manga_id WHERE mangas.favorite = 1 AND (mangas.source = ? OR mangas.source = ?)",
            mapper, 2, binder(QueryArgumentBinder(this, 25)))

        override fun toString(): String = "mangas.sq:getEhMangaWithMetadata"
    }

    /**
     * Returns favorites whose next_update is on or after startOfDay and whose status is in
     * statuses, earliest first.
     */
    inner class GetUpcomingMangaQuery(
        val startOfDay: Long,
        val statuses: Collection<Long>,
        mapper: (SqlCursor) -> Mangas,
    ) : Query<Mangas>(mapper) {
        override fun addListener(listener: Listener) = driver.addListener("mangas", listener = listener)

        override fun removeListener(listener: Listener) = driver.removeListener("mangas", listener = listener)

        override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> {
            // Builds one placeholder per status; for example, two statuses give (?, ?).
            val statusesIndexes = statuses.joinToString(", ", "(", ")") { "?" }
            // The identifier is null because the SQL text depends on statuses.size. The argument
            // count is startOfDay plus one per status, for example 1 + 2 = 3.
            return driver.executeQuery(null,
                "SELECT $MANGA_COLUMNS FROM mangas WHERE next_update >= ? AND favorite = 1 AND status IN $statusesIndexes ORDER BY next_update ASC",
                mapper, 1 + statuses.size, binder(QueryArgumentBinder(this, 29)))
        }

        override fun toString(): String = "mangas.sq:getUpcomingManga"
    }

    /**
     * Holds every insertNetworkManga argument so execute() can bind them into both statements. As
     * an ExecutableQuery it has no listeners, and each execution repeats the whole
     * insert-or-update.
     */
    inner class InsertNetworkMangaQuery(
        val source: Long,
        val url: String,
        val artist: String?,
        val author: String?,
        val description: String?,
        val genre: List<String>?,
        val title: String,
        val status: Long,
        val thumbnailUrl: String?,
        val favorite: Boolean,
        val lastUpdate: Long?,
        val nextUpdate: Long?,
        val initialized: Boolean,
        val viewerFlags: Long,
        val chapterFlags: Long,
        val coverLastModified: Long,
        val dateAdded: Long,
        val updateStrategy: UpdateStrategy,
        val calculateInterval: Long,
        val lastMetadataUpdate: Long,
        val version: Long,
        val updateTitle: Boolean,
        val updateCover: Boolean,
        val updateDetails: Boolean,
        mapper: (SqlCursor) -> Mangas,
    ) : ExecutableQuery<Mangas>(mapper) {
        /**
         * transactionWithResult commits or rolls back the three statements together, and the final
         * select sees both writes. The notifyQueries in also{} runs only after the transaction
         * block has returned.
         */
        override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> = transactionWithResult {
            // The SELECT yields zero rows, so nothing is inserted, when a row with this source and
            // url already exists. The 23 parameters are the 21 column values, then source and url
            // for the NOT EXISTS check.
            driver.execute(-1949386163, """
                |INSERT INTO mangas(source, url, artist, author, description, genre, title, status, thumbnail_url, favorite, last_update, next_update, initialized, viewer, chapter_flags, cover_last_modified, date_added, update_strategy, calculate_interval, last_metadata_update, version)
                |SELECT ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?
                |WHERE NOT EXISTS (SELECT 0 FROM mangas WHERE source = ? AND url = ?)
                """.trimMargin(), 23, binder(InsertNetworkMangaQueryLambda(this@InsertNetworkMangaQuery, this@MangasQueries, 0)))
            // This statement runs whether or not the insert added a row. Each CASE pairs a flag
            // with a value, so a false flag keeps the stored column. The 19 parameters are eight
            // flag-value pairs (16), one flag for initialized, then source and url.
            driver.execute(-1949386162, """
                |UPDATE mangas SET
                |    title = CASE WHEN ? THEN ? ELSE title END,
                |    thumbnail_url = CASE WHEN ? THEN ? ELSE thumbnail_url END,
                |    author = CASE WHEN ? THEN ? ELSE author END,
                |    artist = CASE WHEN ? THEN ? ELSE artist END,
                |    description = CASE WHEN ? THEN ? ELSE description END,
                |    genre = CASE WHEN ? THEN ? ELSE genre END,
                |    status = CASE WHEN ? THEN ? ELSE status END,
                |    update_strategy = CASE WHEN ? THEN ? ELSE update_strategy END,
                |    initialized = CASE WHEN ? THEN 1 ELSE initialized END
                |WHERE source = ? AND url = ?
                """.trimMargin(), 19, binder(InsertNetworkMangaQueryLambda(this@InsertNetworkMangaQuery, this@MangasQueries, 1)))
            // Reads the row back by the same source and url. The caller therefore gets the stored
            // values, which differ from the arguments wherever a false flag kept an existing
            // column.
            driver.executeQuery(-1949386161, "SELECT $MANGA_COLUMNS FROM mangas WHERE source = ? AND url = ?", mapper, 2) {
                bindLong(0, source)
                bindString(1, url)
            }
        }.also { notifyQueries(-1949386163) { emit -> emit("mangas") } }

        override fun toString(): String = "mangas.sq:insertNetworkManga"
    }
}
