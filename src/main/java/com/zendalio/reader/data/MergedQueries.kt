/*
 * Reads and writes the merged table through a SqlDriver, and joins it to mangas and chapters. Each
 * select comes as a pair: a generic method that reads cursor columns by position and hands them to
 * a caller's mapper, and a plain overload whose mapper builds Merged, Mangas or Chapters. Each
 * select that takes an argument is backed by an inner Query subclass, which binds that argument on
 * every execute and listens on every table its SQL reads. insert writes one row and then notifies
 * listeners on merged, so the queries here that are being observed are told to re-run.
 */
package com.zendalio.reader.data

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver

/**
 * mangasAdapter decodes the genre and update_strategy columns of mangas rows; the merged and
 * chapters reads need no adapter. The driver comes from TransacterImpl, and the inner query
 * classes reach it through the outer instance.
 */
class MergedQueries(
  driver: SqlDriver,
  val mangasAdapter: Mangas.Adapter,
) : TransacterImpl(driver) {
  /**
   * The SQL has no parameters, so the Query factory is used instead of a dedicated subclass; the
   * array names merged as the only table whose change notifications make this query re-run. The
   * mapper receives columns in SELECT order, so adding or moving a column means changing the SQL,
   * the cursor indices and both mapper signatures together.
   */
  public fun <T : Any> selectAll(mapper: (
    id: Long,
    info_manga: Boolean,
    get_chapter_updates: Boolean,
    chapter_sort_mode: Long,
    chapter_priority: Long,
    download_chapters: Boolean,
    merge_id: Long,
    merge_url: String,
    manga_id: Long?,
    manga_url: String,
    manga_source: Long,
  ) -> T): Query<T> = Query(-1352426606, arrayOf("merged"), driver, "merged.sq", "selectAll",
      "SELECT merged._id, merged.info_manga, merged.get_chapter_updates, merged.chapter_sort_mode, merged.chapter_priority, merged.download_chapters, merged.merge_id, merged.merge_url, merged.manga_id, merged.manga_url, merged.manga_source FROM merged") {
      // Index 8, manga_id, is the only column read without !!, so it is the only one allowed to be
      // NULL; a NULL in any other column throws NullPointerException while that row is mapped, not
      // when the Query is created.
      cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getBoolean(1)!!,
      cursor.getBoolean(2)!!,
      cursor.getLong(3)!!,
      cursor.getLong(4)!!,
      cursor.getBoolean(5)!!,
      cursor.getLong(6)!!,
      cursor.getString(7)!!,
      cursor.getLong(8),
      cursor.getString(9)!!,
      cursor.getLong(10)!!
    )
  }

  /**
   * The lambda packs the 11 values into Merged in the same order, so Merged's constructor order
   * must follow the cursor indices above.
   */
  public fun selectAll(): Query<Merged> = selectAll { _id, info_manga, get_chapter_updates,
      chapter_sort_mode, chapter_priority, download_chapters, merge_id, merge_url, manga_id,
      manga_url, manga_source ->
    Merged(
      _id,
      info_manga,
      get_chapter_updates,
      chapter_sort_mode,
      chapter_priority,
      download_chapters,
      merge_id,
      merge_url,
      manga_id,
      manga_url,
      manga_source
    )
  }

  /**
   * Same column list and row mapping as selectAll, filtered by merge_id. For example,
   * selectByMergeId(5) creates a SelectByMergeIdQuery whose execute binds 5 at index 0, so each
   * merged row with merge_id = 5 becomes one mapper call; with no matching row the result is
   * empty, not an error.
   */
  public fun <T : Any> selectByMergeId(merge_id: Long, mapper: (
    id: Long,
    info_manga: Boolean,
    get_chapter_updates: Boolean,
    chapter_sort_mode: Long,
    chapter_priority: Long,
    download_chapters: Boolean,
    merge_id: Long,
    merge_url: String,
    manga_id: Long?,
    manga_url: String,
    manga_source: Long,
  ) -> T): Query<T> = SelectByMergeIdQuery(merge_id) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getBoolean(1)!!,
      cursor.getBoolean(2)!!,
      cursor.getLong(3)!!,
      cursor.getLong(4)!!,
      cursor.getBoolean(5)!!,
      cursor.getLong(6)!!,
      cursor.getString(7)!!,
      cursor.getLong(8),
      cursor.getString(9)!!,
      cursor.getLong(10)!!
    )
  }

  /**
   * Passes the Merged constructor reference directly, which compiles only while its parameter
   * types and order equal the 11 mapper parameters.
   */
  public fun selectByMergeId(merge_id: Long): Query<Merged> =
      selectByMergeId(merge_id, ::Merged)

  /**
   * Filters with merge_url = ?, so the result holds every merged row that shares that URL, or
   * none.
   */
  public fun <T : Any> selectByMergeUrl(merge_url: String, mapper: (
    id: Long,
    info_manga: Boolean,
    get_chapter_updates: Boolean,
    chapter_sort_mode: Long,
    chapter_priority: Long,
    download_chapters: Boolean,
    merge_id: Long,
    merge_url: String,
    manga_id: Long?,
    manga_url: String,
    manga_source: Long,
  ) -> T): Query<T> = SelectByMergeUrlQuery(merge_url) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getBoolean(1)!!,
      cursor.getBoolean(2)!!,
      cursor.getLong(3)!!,
      cursor.getLong(4)!!,
      cursor.getBoolean(5)!!,
      cursor.getLong(6)!!,
      cursor.getString(7)!!,
      cursor.getLong(8),
      cursor.getString(9)!!,
      cursor.getLong(10)!!
    )
  }

  /**
   * Delegates with ::Merged, like the merge_id overload.
   */
  public fun selectByMergeUrl(merge_url: String): Query<Merged> =
      selectByMergeUrl(merge_url, ::Merged)

  /**
   * Returns full mangas rows for the merged entries whose merge_url matches, mapping 28 columns by
   * position. The nullable slots are 3 to 6, 9, 11, 12, 18 and 22; genre is decoded from its
   * stored string only when present, and update_strategy is read as a non-null Long that
   * mangasAdapter turns into UpdateStrategy.
   */
  public fun <T : Any> selectMergedMangasByUrl(merge_url: String, mapper: (
    _id: Long,
    source: Long,
    url: String,
    artist: String?,
    author: String?,
    description: String?,
    genre: List<String>?,
    title: String,
    status: Long,
    thumbnail_url: String?,
    favorite: Boolean,
    last_update: Long?,
    next_update: Long?,
    initialized: Boolean,
    viewer: Long,
    chapter_flags: Long,
    cover_last_modified: Long,
    date_added: Long,
    filtered_scanlators: String?,
    update_strategy: eu.kanade.tachiyomi.source.model.UpdateStrategy,
    calculate_interval: Long,
    last_modified_at: Long,
    favorite_modified_at: Long?,
    last_metadata_update: Long,
    version: Long,
    is_syncing: Long,
    last_update_error: Boolean,
    notes: String,
  ) -> T): Query<T> = SelectMergedMangasByUrlQuery(merge_url) { cursor ->
    mapper(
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
      cursor.getString(27)!!
    )
  }

  /**
   * Packs the 28 values into Mangas in column order; the merge_id and downloading variants below
   * use the identical mapping.
   */
  public fun selectMergedMangasByUrl(merge_url: String): Query<Mangas> =
      selectMergedMangasByUrl(merge_url) { _id, source, url, artist, author, description, genre,
      title, status, thumbnail_url, favorite, last_update, next_update, initialized, viewer,
      chapter_flags, cover_last_modified, date_added, filtered_scanlators, update_strategy,
      calculate_interval, last_modified_at, favorite_modified_at, last_metadata_update, version,
      is_syncing, last_update_error, notes ->
    Mangas(
      _id,
      source,
      url,
      artist,
      author,
      description,
      genre,
      title,
      status,
      thumbnail_url,
      favorite,
      last_update,
      next_update,
      initialized,
      viewer,
      chapter_flags,
      cover_last_modified,
      date_added,
      filtered_scanlators,
      update_strategy,
      calculate_interval,
      last_modified_at,
      favorite_modified_at,
      last_metadata_update,
      version,
      is_syncing,
      last_update_error,
      notes
    )
  }

  /**
   * Reads the chapters of every manga linked to the merge_id. chapter_number, index 8, is the only
   * Double, and scanlator, index 4, is the only nullable column.
   */
  public fun <T : Any> selectChaptersByMergedId(merge_id: Long, mapper: (
    _id: Long,
    manga_id: Long,
    url: String,
    name: String,
    scanlator: String?,
    read: Boolean,
    bookmark: Boolean,
    last_page_read: Long,
    chapter_number: Double,
    source_order: Long,
    date_fetch: Long,
    date_upload: Long,
    last_modified_at: Long,
    version: Long,
    is_syncing: Long,
  ) -> T): Query<T> = SelectChaptersByMergedIdQuery(merge_id) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getLong(1)!!,
      cursor.getString(2)!!,
      cursor.getString(3)!!,
      cursor.getString(4),
      cursor.getBoolean(5)!!,
      cursor.getBoolean(6)!!,
      cursor.getLong(7)!!,
      cursor.getDouble(8)!!,
      cursor.getLong(9)!!,
      cursor.getLong(10)!!,
      cursor.getLong(11)!!,
      cursor.getLong(12)!!,
      cursor.getLong(13)!!,
      cursor.getLong(14)!!
    )
  }

  /**
   * Chapters' constructor order must follow the 15 cursor indices of the generic form.
   */
  public fun selectChaptersByMergedId(merge_id: Long): Query<Chapters> =
      selectChaptersByMergedId(merge_id) { _id, manga_id, url, name, scanlator, read, bookmark,
      last_page_read, chapter_number, source_order, date_fetch, date_upload, last_modified_at,
      version, is_syncing ->
    Chapters(
      _id,
      manga_id,
      url,
      name,
      scanlator,
      read,
      bookmark,
      last_page_read,
      chapter_number,
      source_order,
      date_fetch,
      date_upload,
      last_modified_at,
      version,
      is_syncing
    )
  }

  /**
   * Same 28-column mapping as selectMergedMangasByUrl, but the member list is found by merge_id
   * instead of merge_url.
   */
  public fun <T : Any> selectMergedMangasById(merge_id: Long, mapper: (
    _id: Long,
    source: Long,
    url: String,
    artist: String?,
    author: String?,
    description: String?,
    genre: List<String>?,
    title: String,
    status: Long,
    thumbnail_url: String?,
    favorite: Boolean,
    last_update: Long?,
    next_update: Long?,
    initialized: Boolean,
    viewer: Long,
    chapter_flags: Long,
    cover_last_modified: Long,
    date_added: Long,
    filtered_scanlators: String?,
    update_strategy: eu.kanade.tachiyomi.source.model.UpdateStrategy,
    calculate_interval: Long,
    last_modified_at: Long,
    favorite_modified_at: Long?,
    last_metadata_update: Long,
    version: Long,
    is_syncing: Long,
    last_update_error: Boolean,
    notes: String,
  ) -> T): Query<T> = SelectMergedMangasByIdQuery(merge_id) { cursor ->
    mapper(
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
      cursor.getString(27)!!
    )
  }

  public fun selectMergedMangasById(merge_id: Long): Query<Mangas> = selectMergedMangasById(
      merge_id) { _id, source, url, artist, author, description, genre, title, status, thumbnail_url,
      favorite, last_update, next_update, initialized, viewer, chapter_flags, cover_last_modified,
      date_added, filtered_scanlators, update_strategy, calculate_interval, last_modified_at,
      favorite_modified_at, last_metadata_update, version, is_syncing, last_update_error, notes ->
    Mangas(
      _id,
      source,
      url,
      artist,
      author,
      description,
      genre,
      title,
      status,
      thumbnail_url,
      favorite,
      last_update,
      next_update,
      initialized,
      viewer,
      chapter_flags,
      cover_last_modified,
      date_added,
      filtered_scanlators,
      update_strategy,
      calculate_interval,
      last_modified_at,
      favorite_modified_at,
      last_metadata_update,
      version,
      is_syncing,
      last_update_error,
      notes
    )
  }

  /**
   * Like selectMergedMangasById, but its SQL keeps only merged rows with download_chapters = 1, so
   * members with downloading turned off are left out of the result.
   */
  public fun <T : Any> selectMergedMangasForDownloadingById(merge_id: Long, mapper: (
    _id: Long,
    source: Long,
    url: String,
    artist: String?,
    author: String?,
    description: String?,
    genre: List<String>?,
    title: String,
    status: Long,
    thumbnail_url: String?,
    favorite: Boolean,
    last_update: Long?,
    next_update: Long?,
    initialized: Boolean,
    viewer: Long,
    chapter_flags: Long,
    cover_last_modified: Long,
    date_added: Long,
    filtered_scanlators: String?,
    update_strategy: eu.kanade.tachiyomi.source.model.UpdateStrategy,
    calculate_interval: Long,
    last_modified_at: Long,
    favorite_modified_at: Long?,
    last_metadata_update: Long,
    version: Long,
    is_syncing: Long,
    last_update_error: Boolean,
    notes: String,
  ) -> T): Query<T> = SelectMergedMangasForDownloadingByIdQuery(merge_id) { cursor ->
    mapper(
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
      cursor.getString(27)!!
    )
  }

  public fun selectMergedMangasForDownloadingById(merge_id: Long): Query<Mangas> =
      selectMergedMangasForDownloadingById(merge_id) { _id, source, url, artist, author, description,
      genre, title, status, thumbnail_url, favorite, last_update, next_update, initialized, viewer,
      chapter_flags, cover_last_modified, date_added, filtered_scanlators, update_strategy,
      calculate_interval, last_modified_at, favorite_modified_at, last_metadata_update, version,
      is_syncing, last_update_error, notes ->
    Mangas(
      _id,
      source,
      url,
      artist,
      author,
      description,
      genre,
      title,
      status,
      thumbnail_url,
      favorite,
      last_update,
      next_update,
      initialized,
      viewer,
      chapter_flags,
      cover_last_modified,
      date_added,
      filtered_scanlators,
      update_strategy,
      calculate_interval,
      last_modified_at,
      favorite_modified_at,
      last_metadata_update,
      version,
      is_syncing,
      last_update_error,
      notes
    )
  }

  /**
   * Inserts one merged row. _id is absent from the column list, so no value for it is supplied
   * here; mangaId may be null, and every other argument is required.
   */
  public fun insert(
    infoManga: Boolean,
    getChapterUpdates: Boolean,
    chapterSortMode: Long,
    chapterPriority: Long,
    downloadChapters: Boolean,
    mergeId: Long,
    mergeUrl: String,
    mangaId: Long?,
    mangaUrl: String,
    mangaSource: Long,
  ) {
    // The trailing 10 is the number of bound parameters and must equal the count of ?
    // placeholders; the same identifier is passed to notifyQueries below.
    driver.execute(-1784654699,
        """
        |INSERT INTO merged(
        |    info_manga,
        |    get_chapter_updates,
        |    chapter_sort_mode,
        |    chapter_priority,
        |    download_chapters,
        |    merge_id,
        |    merge_url,
        |    manga_id,
        |    manga_url,
        |    manga_source
        |)
        |VALUES (
        |    ?,
        |    ?,
        |    ?,
        |    ?,
        |    ?,
        |    ?,
        |    ?,
        |    ?,
        |    ?,
        |    ?
        |)
        """.trimMargin(), 10) {
          // Binding indices start at 0 and follow the column list, so index 7 is manga_id;
          // reordering the columns in the SQL without reordering these calls would store values in
          // the wrong columns.
          bindBoolean(0, infoManga)
          bindBoolean(1, getChapterUpdates)
          bindLong(2, chapterSortMode)
          bindLong(3, chapterPriority)
          bindBoolean(4, downloadChapters)
          bindLong(5, mergeId)
          bindString(6, mergeUrl)
          // bindLong takes a nullable Long here, so a merged row can be stored without a manga_id.
          bindLong(7, mangaId)
          bindString(8, mangaUrl)
          bindLong(9, mangaSource)
        }
    // Emits only merged, but every query in this class listens on merged, so each of them is told
    // to re-run after an insert.
    notifyQueries(-1784654699) { emit ->
      emit("merged")
    }
  }

  /**
   * Declared inner so it can reach the outer driver. Query applies the mapper to each cursor row,
   * and merge_id is kept so that every execute, including re-runs after a notification, binds the
   * same argument.
   */
  inner class SelectByMergeIdQuery<out T : Any>(
    public val merge_id: Long,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    /**
     * Registers on merged, the only table this query reads; addListener and removeListener must
     * name the same tables, so a listener is removed from every table it was added to.
     */
    override fun addListener(listener: Query.Listener) {
      driver.addListener("merged", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("merged", listener = listener)
    }

    /**
     * The 1 is the parameter count for the single merge_id placeholder, which the lambda binds
     * before the statement runs.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(1210734372,
        """SELECT merged._id, merged.info_manga, merged.get_chapter_updates, merged.chapter_sort_mode, merged.chapter_priority, merged.download_chapters, merged.merge_id, merged.merge_url, merged.manga_id, merged.manga_url, merged.manga_source FROM merged WHERE merge_id = ?""",
        mapper, 1) {
      bindLong(0, merge_id)
    }

    /**
     * Gives the query a readable file:label name instead of the default object string.
     */
    override fun toString(): String = "merged.sq:selectByMergeId"
  }

  /**
   * Same as SelectByMergeIdQuery, but keyed on merge_url and bound with bindString.
   */
  inner class SelectByMergeUrlQuery<out T : Any>(
    public val merge_url: String,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Query.Listener) {
      driver.addListener("merged", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("merged", listener = listener)
    }

    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(-2029507023,
        """SELECT merged._id, merged.info_manga, merged.get_chapter_updates, merged.chapter_sort_mode, merged.chapter_priority, merged.download_chapters, merged.merge_id, merged.merge_url, merged.manga_id, merged.manga_url, merged.manga_source FROM merged WHERE merge_url = ?""",
        mapper, 1) {
      bindString(0, merge_url)
    }

    override fun toString(): String = "merged.sq:selectByMergeUrl"
  }

  inner class SelectMergedMangasByUrlQuery<out T : Any>(
    public val merge_url: String,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    /**
     * Listens on both mangas and merged because its result changes when either table does: a new
     * membership row, or an edit to a member manga.
     */
    override fun addListener(listener: Query.Listener) {
      driver.addListener("mangas", "merged", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("mangas", "merged", listener = listener)
    }

    /**
     * The subquery collects the manga_id values of matching merged rows, and the join keeps only
     * the mangas whose _id equals one of them. A member with a NULL manga_id matches nothing and
     * is dropped, and a manga_id listed by two merged rows returns that manga twice. There is no
     * ORDER BY, so row order is not fixed.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(193349107,
        """
        |SELECT mangas._id, mangas.source, mangas.url, mangas.artist, mangas.author, mangas.description, mangas.genre, mangas.title, mangas.status, mangas.thumbnail_url, mangas.favorite, mangas.last_update, mangas.next_update, mangas.initialized, mangas.viewer, mangas.chapter_flags, mangas.cover_last_modified, mangas.date_added, mangas.filtered_scanlators, mangas.update_strategy, mangas.calculate_interval, mangas.last_modified_at, mangas.favorite_modified_at, mangas.last_metadata_update, mangas.version, mangas.is_syncing, mangas.last_update_error, mangas.notes
        |FROM (
        |    SELECT manga_id FROM merged WHERE merge_url = ?
        |) AS M
        |JOIN mangas
        |ON mangas._id = M.manga_id
        """.trimMargin(), mapper, 1) {
      bindString(0, merge_url)
    }

    override fun toString(): String = "merged.sq:selectMergedMangasByUrl"
  }

  inner class SelectChaptersByMergedIdQuery<out T : Any>(
    public val merge_id: Long,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    /**
     * Listens on chapters as well as merged, so a chapter change for any member manga also re-runs
     * it.
     */
    override fun addListener(listener: Query.Listener) {
      driver.addListener("chapters", "merged", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("chapters", "merged", listener = listener)
    }

    /**
     * Same subquery pattern as the mangas joins, but it yields one row per chapter of each member
     * manga, so a merge whose members have 10 and 20 chapters returns 30 rows.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(1124955779,
        """
        |SELECT chapters._id, chapters.manga_id, chapters.url, chapters.name, chapters.scanlator, chapters.read, chapters.bookmark, chapters.last_page_read, chapters.chapter_number, chapters.source_order, chapters.date_fetch, chapters.date_upload, chapters.last_modified_at, chapters.version, chapters.is_syncing
        |FROM (
        |    SELECT manga_id FROM merged WHERE merge_id = ?
        |) AS M
        |JOIN chapters
        |ON chapters.manga_id = M.manga_id
        """.trimMargin(), mapper, 1) {
      bindLong(0, merge_id)
    }

    override fun toString(): String = "merged.sq:selectChaptersByMergedId"
  }

  inner class SelectMergedMangasByIdQuery<out T : Any>(
    public val merge_id: Long,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Query.Listener) {
      driver.addListener("mangas", "merged", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("mangas", "merged", listener = listener)
    }

    /**
     * Identical to the merge_url join, except that the subquery filters on merge_id.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(1156636405,
        """
        |SELECT mangas._id, mangas.source, mangas.url, mangas.artist, mangas.author, mangas.description, mangas.genre, mangas.title, mangas.status, mangas.thumbnail_url, mangas.favorite, mangas.last_update, mangas.next_update, mangas.initialized, mangas.viewer, mangas.chapter_flags, mangas.cover_last_modified, mangas.date_added, mangas.filtered_scanlators, mangas.update_strategy, mangas.calculate_interval, mangas.last_modified_at, mangas.favorite_modified_at, mangas.last_metadata_update, mangas.version, mangas.is_syncing, mangas.last_update_error, mangas.notes
        |FROM (
        |    SELECT manga_id FROM merged WHERE merge_id = ?
        |) AS M
        |JOIN mangas
        |ON mangas._id = M.manga_id
        """.trimMargin(), mapper, 1) {
      bindLong(0, merge_id)
    }

    override fun toString(): String = "merged.sq:selectMergedMangasById"
  }

  inner class SelectMergedMangasForDownloadingByIdQuery<out T : Any>(
    public val merge_id: Long,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Query.Listener) {
      driver.addListener("mangas", "merged", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("mangas", "merged", listener = listener)
    }

    /**
     * download_chapters = 1 matches the integer that bindBoolean stores for true, so only rows
     * inserted with downloadChapters = true pass the filter.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(87187238,
        """
        |SELECT mangas._id, mangas.source, mangas.url, mangas.artist, mangas.author, mangas.description, mangas.genre, mangas.title, mangas.status, mangas.thumbnail_url, mangas.favorite, mangas.last_update, mangas.next_update, mangas.initialized, mangas.viewer, mangas.chapter_flags, mangas.cover_last_modified, mangas.date_added, mangas.filtered_scanlators, mangas.update_strategy, mangas.calculate_interval, mangas.last_modified_at, mangas.favorite_modified_at, mangas.last_metadata_update, mangas.version, mangas.is_syncing, mangas.last_update_error, mangas.notes
        |FROM (
        |    SELECT manga_id FROM merged WHERE merge_id = ? AND download_chapters = 1
        |) AS M
        |JOIN mangas
        |ON mangas._id = M.manga_id
        """.trimMargin(), mapper, 1) {
      bindLong(0, merge_id)
    }

    override fun toString(): String = "merged.sq:selectMergedMangasForDownloadingById"
  }
}
