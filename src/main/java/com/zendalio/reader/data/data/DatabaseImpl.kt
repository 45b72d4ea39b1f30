/*
 * Builds the database object that hands out one query holder per table or view, all sharing a
 * single SqlDriver, and carries the schema that creates those tables, indexes and views on a fresh
 * database. Callers get an instance through the KClass<Database>.newInstance extension, which
 * passes the driver and the two column adapters into the private DatabaseImpl constructor. The
 * adapters reach only the holders that deal with history and manga rows. DatabaseImpl also extends
 * TransacterImpl over that same driver, so its transaction calls run against the source its
 * holders use. The schema is reached through the internal schema extension: its create runs every
 * statement in one fixed order, and its migrate does no work.
 */
package com.zendalio.reader.data.data

import app.cash.sqldelight.db.SqlDriver
import com.zendalio.reader.data.CategoriesQueries
import com.zendalio.reader.data.ChaptersQueries
import com.zendalio.reader.data.Database
import com.zendalio.reader.data.Download_progressQueries
import com.zendalio.reader.data.EhQueries
import com.zendalio.reader.data.Eh_favoritesQueries
import com.zendalio.reader.data.Excluded_scanlatorsQueries
import com.zendalio.reader.data.Extension_reposQueries
import com.zendalio.reader.data.Feed_saved_searchQueries
import com.zendalio.reader.data.History
import com.zendalio.reader.data.HistoryQueries
import com.zendalio.reader.data.Manga_embeddingsQueries
import com.zendalio.reader.data.Manga_syncQueries
import com.zendalio.reader.data.Mangas
import com.zendalio.reader.data.MangasQueries
import com.zendalio.reader.data.Mangas_categoriesQueries
import com.zendalio.reader.data.MergedQueries
import com.zendalio.reader.data.Saved_searchQueries
import com.zendalio.reader.data.Search_metadataQueries
import com.zendalio.reader.data.Search_tagsQueries
import com.zendalio.reader.data.Search_titlesQueries
import com.zendalio.reader.data.Source_healthQueries
import com.zendalio.reader.data.SourcesQueries
import com.zendalio.reader.view.HistoryViewQueries
import com.zendalio.reader.view.LibraryViewQueries
import com.zendalio.reader.view.UpdatesViewQueries
import kotlin.reflect.KClass
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.AfterVersion
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlSchema

/**
 * Implements Database by building every query holder eagerly in property initializers, so each
 * holder exists as soon as the constructor returns and all of them share the driver given here.
 * The three constructor parameters are not kept as properties; they are read only while those
 * initializers run. Each new instance therefore has its own holders, even when two instances share
 * one driver.
 */
private class DatabaseImpl(
    driver: SqlDriver,
    historyAdapter: History.Adapter,
    mangasAdapter: Mangas.Adapter,
) : TransacterImpl(driver), Database {
    /**
     * Holders built from the driver alone get no adapter; in this class, only the history,
     * history-view, library-view, mangas and merged holders receive one.
     */
    override val categoriesQueries: CategoriesQueries = CategoriesQueries(driver)

    override val chaptersQueries: ChaptersQueries = ChaptersQueries(driver)

    override val download_progressQueries: Download_progressQueries = Download_progressQueries(driver)

    override val ehQueries: EhQueries = EhQueries(driver)

    override val eh_favoritesQueries: Eh_favoritesQueries = Eh_favoritesQueries(driver)

    override val excluded_scanlatorsQueries: Excluded_scanlatorsQueries = Excluded_scanlatorsQueries(driver)

    override val extension_reposQueries: Extension_reposQueries = Extension_reposQueries(driver)

    override val feed_saved_searchQueries: Feed_saved_searchQueries = Feed_saved_searchQueries(driver)

    /**
     * The same historyAdapter instance goes to both history holders, so rows read from the history
     * table and from historyView map their adapted columns the same way.
     */
    override val historyQueries: HistoryQueries = HistoryQueries(driver, historyAdapter)

    /**
     * historyView inner-joins mangas, chapters and history, so it yields one row per history row
     * whose chapter and manga both exist. Because chapter_id is UNIQUE in history, a chapter
     * appears there at most once.
     */
    override val historyViewQueries: HistoryViewQueries = HistoryViewQueries(driver, historyAdapter)

    /**
     * mangasAdapter is shared by this holder, mangasQueries and mergedQueries, so any change to
     * that adapter's mapping reaches all three at once.
     */
    override val libraryViewQueries: LibraryViewQueries = LibraryViewQueries(driver, mangasAdapter)

    override val manga_embeddingsQueries: Manga_embeddingsQueries = Manga_embeddingsQueries(driver)

    /**
     * manga_sync declares UNIQUE (manga_id, sync_id) ON CONFLICT REPLACE. Inserting manga 5 with
     * sync 2 a second time therefore deletes the earlier row and stores the new one instead of
     * failing.
     */
    override val manga_syncQueries: Manga_syncQueries = Manga_syncQueries(driver)

    override val mangasQueries: MangasQueries = MangasQueries(driver, mangasAdapter)

    override val mangas_categoriesQueries: Mangas_categoriesQueries = Mangas_categoriesQueries(driver)

    /**
     * In the merged table, deleting the manga named by merge_id cascades to the merged row.
     * Deleting the manga named by manga_id only sets that column to null, and manga_url and
     * manga_source stay in place.
     */
    override val mergedQueries: MergedQueries = MergedQueries(driver, mangasAdapter)

    override val saved_searchQueries: Saved_searchQueries = Saved_searchQueries(driver)

    override val search_metadataQueries: Search_metadataQueries = Search_metadataQueries(driver)

    override val search_tagsQueries: Search_tagsQueries = Search_tagsQueries(driver)

    override val search_titlesQueries: Search_titlesQueries = Search_titlesQueries(driver)

    override val source_healthQueries: Source_healthQueries = Source_healthQueries(driver)

    override val sourcesQueries: SourcesQueries = SourcesQueries(driver)

    /**
     * updatesView keeps only favorite = 1 mangas and chapters whose date_fetch is strictly greater
     * than the manga's date_added. With date_added 1000, a chapter fetched at 1500 is listed, but
     * one fetched at 1000 is not. This holder gets no adapter even though the view reads mangas
     * columns.
     */
    override val updatesViewQueries: UpdatesViewQueries = UpdatesViewQueries(driver)

    /**
     * Declared public but nested in a private class, so code outside this file reaches it only
     * through the internal schema extension at the end of the file. Its results are
     * QueryResult.Value, so create and migrate finish synchronously before returning.
     */
    public object Schema : SqlSchema<QueryResult.Value<Unit>> {
        // Computed by a getter with no backing field; it returns 1 on each read.
        override val version: Long
            get() = 1

        // Runs each DDL string in list order through driver.execute, with a null identifier and
        // zero bound parameters. Before that, trimMargin strips every line up to and including its
        // leading '|' and drops the blank first and last lines. Nothing here catches exceptions,
        // so if one statement throws, the ones after it are not run. The list creates mangas
        // before the tables whose foreign keys name it, chapters before history, categories before
        // mangas_categories and saved_search before feed_saved_search. Both views come last, after
        // every table they select from.
        override fun create(driver: SqlDriver): QueryResult.Value<Unit> {
            // The two partial indexes cover only mangas rows with favorite = 1 and chapters rows
            // with read = 0. download_progress is keyed on (page_url, chunk_index) and
            // eh_favorites on (gid, token), so each pair can occur once. search_metadata,
            // manga_embeddings and source_health use their id column as the primary key, which
            // allows one row per manga or source. extension_repos also rejects a second row with
            // an existing signing_key_fingerprint. excluded_scanlators declares no key, so a manga
            // and scanlator pair may be stored more than once.
            listOf(
                """
                |CREATE TABLE mangas(
                |    _id INTEGER NOT NULL PRIMARY KEY,
                |    source INTEGER NOT NULL,
                |    url TEXT NOT NULL,
                |    artist TEXT,
                |    author TEXT,
                |    description TEXT,
                |    genre TEXT,
                |    title TEXT NOT NULL,
                |    status INTEGER NOT NULL,
                |    thumbnail_url TEXT,
                |    favorite INTEGER NOT NULL,
                |    last_update INTEGER,
                |    next_update INTEGER,
                |    initialized INTEGER NOT NULL,
                |    viewer INTEGER NOT NULL,
                |    chapter_flags INTEGER NOT NULL,
                |    cover_last_modified INTEGER NOT NULL,
                |    date_added INTEGER NOT NULL,
                |    filtered_scanlators TEXT,
                |    update_strategy INTEGER NOT NULL DEFAULT 0,
                |    calculate_interval INTEGER NOT NULL DEFAULT 0,
                |    last_modified_at INTEGER NOT NULL DEFAULT 0,
                |    favorite_modified_at INTEGER,
                |    last_metadata_update INTEGER NOT NULL DEFAULT 0,
                |    version INTEGER NOT NULL DEFAULT 0,
                |    is_syncing INTEGER NOT NULL DEFAULT 0,
                |    last_update_error INTEGER NOT NULL DEFAULT 0,
                |    notes TEXT NOT NULL DEFAULT ''
                |)
                """,
                "CREATE INDEX library_favorite_index ON mangas(favorite) WHERE favorite = 1",
                "CREATE INDEX mangas_url_index ON mangas(url)",
                """
                |CREATE TABLE chapters(
                |    _id INTEGER NOT NULL PRIMARY KEY,
                |    manga_id INTEGER NOT NULL,
                |    url TEXT NOT NULL,
                |    name TEXT NOT NULL,
                |    scanlator TEXT,
                |    read INTEGER NOT NULL,
                |    bookmark INTEGER NOT NULL,
                |    last_page_read INTEGER NOT NULL,
                |    chapter_number REAL NOT NULL,
                |    source_order INTEGER NOT NULL,
                |    date_fetch INTEGER NOT NULL,
                |    date_upload INTEGER NOT NULL,
                |    last_modified_at INTEGER NOT NULL DEFAULT 0,
                |    version INTEGER NOT NULL DEFAULT 0,
                |    is_syncing INTEGER NOT NULL DEFAULT 0,
                |    FOREIGN KEY(manga_id) REFERENCES mangas (_id) ON DELETE CASCADE
                |)
                """,
                "CREATE INDEX chapters_manga_id_index ON chapters(manga_id)",
                "CREATE INDEX chapters_unread_by_manga_index ON chapters(manga_id, read) WHERE read = 0",
                """
                |CREATE TABLE categories(
                |    _id INTEGER NOT NULL PRIMARY KEY,
                |    name TEXT NOT NULL,
                |    sort INTEGER NOT NULL,
                |    flags INTEGER NOT NULL
                |)
                """,
                """
                |CREATE TABLE mangas_categories(
                |    _id INTEGER NOT NULL PRIMARY KEY,
                |    manga_id INTEGER NOT NULL,
                |    category_id INTEGER NOT NULL,
                |    FOREIGN KEY(category_id) REFERENCES categories (_id) ON DELETE CASCADE,
                |    FOREIGN KEY(manga_id) REFERENCES mangas (_id) ON DELETE CASCADE
                |)
                """,
                """
                |CREATE TABLE history(
                |    _id INTEGER NOT NULL PRIMARY KEY,
                |    chapter_id INTEGER NOT NULL UNIQUE,
                |    last_read INTEGER,
                |    time_read INTEGER NOT NULL,
                |    FOREIGN KEY(chapter_id) REFERENCES chapters (_id) ON DELETE CASCADE
                |)
                """,
                "CREATE INDEX history_history_chapter_id_index ON history(chapter_id)",
                """
                |CREATE TABLE excluded_scanlators(
                |    manga_id INTEGER NOT NULL,
                |    scanlator TEXT NOT NULL,
                |    FOREIGN KEY(manga_id) REFERENCES mangas (_id) ON DELETE CASCADE
                |)
                """,
                "CREATE INDEX excluded_scanlators_manga_id_index ON excluded_scanlators(manga_id)",
                """
                |CREATE TABLE manga_sync(
                |    _id INTEGER NOT NULL PRIMARY KEY,
                |    manga_id INTEGER NOT NULL,
                |    sync_id INTEGER NOT NULL,
                |    remote_id INTEGER NOT NULL,
                |    library_id INTEGER,
                |    title TEXT NOT NULL,
                |    last_chapter_read REAL NOT NULL,
                |    total_chapters INTEGER NOT NULL,
                |    status INTEGER NOT NULL,
                |    score REAL NOT NULL,
                |    remote_url TEXT NOT NULL,
                |    start_date INTEGER NOT NULL,
                |    finish_date INTEGER NOT NULL,
                |    UNIQUE (manga_id, sync_id) ON CONFLICT REPLACE,
                |    FOREIGN KEY(manga_id) REFERENCES mangas (_id) ON DELETE CASCADE
                |)
                """,
                """
                |CREATE TABLE merged(
                |    _id INTEGER NOT NULL PRIMARY KEY,
                |    info_manga INTEGER NOT NULL,
                |    get_chapter_updates INTEGER NOT NULL,
                |    chapter_sort_mode INTEGER NOT NULL,
                |    chapter_priority INTEGER NOT NULL,
                |    download_chapters INTEGER NOT NULL,
                |    merge_id INTEGER NOT NULL,
                |    merge_url TEXT NOT NULL,
                |    manga_id INTEGER,
                |    manga_url TEXT NOT NULL,
                |    manga_source INTEGER NOT NULL,
                |    FOREIGN KEY(manga_id) REFERENCES mangas (_id) ON DELETE SET NULL,
                |    FOREIGN KEY(merge_id) REFERENCES mangas (_id) ON DELETE CASCADE
                |)
                """,
                "CREATE INDEX merged_merge_id_index ON merged(merge_id)",
                """
                |CREATE TABLE saved_search(
                |    _id INTEGER NOT NULL PRIMARY KEY,
                |    source INTEGER NOT NULL,
                |    name TEXT NOT NULL,
                |    query TEXT,
                |    filters_json TEXT
                |)
                """,
                """
                |CREATE TABLE feed_saved_search(
                |    _id INTEGER NOT NULL PRIMARY KEY,
                |    source INTEGER NOT NULL,
                |    saved_search INTEGER,
                |    global INTEGER NOT NULL,
                |    FOREIGN KEY(saved_search) REFERENCES saved_search (_id) ON DELETE CASCADE
                |)
                """,
                """
                |CREATE TABLE search_metadata(
                |    manga_id INTEGER NOT NULL PRIMARY KEY,
                |    uploader TEXT,
                |    extra TEXT NOT NULL,
                |    indexed_extra TEXT,
                |    extra_version INTEGER NOT NULL,
                |    FOREIGN KEY(manga_id) REFERENCES mangas (_id) ON DELETE CASCADE
                |)
                """,
                """
                |CREATE TABLE search_tags(
                |    _id INTEGER NOT NULL PRIMARY KEY,
                |    manga_id INTEGER NOT NULL,
                |    namespace TEXT,
                |    name TEXT NOT NULL,
                |    type INTEGER NOT NULL,
                |    FOREIGN KEY(manga_id) REFERENCES mangas (_id) ON DELETE CASCADE
                |)
                """,
                "CREATE INDEX search_tags_manga_id_index ON search_tags(manga_id)",
                """
                |CREATE TABLE search_titles(
                |    _id INTEGER NOT NULL PRIMARY KEY,
                |    manga_id INTEGER NOT NULL,
                |    title TEXT NOT NULL,
                |    type INTEGER NOT NULL,
                |    FOREIGN KEY(manga_id) REFERENCES mangas (_id) ON DELETE CASCADE
                |)
                """,
                "CREATE INDEX search_titles_manga_id_index ON search_titles(manga_id)",
                """
                |CREATE TABLE source_health(
                |    source_id INTEGER NOT NULL PRIMARY KEY,
                |    last_success INTEGER,
                |    last_failure INTEGER,
                |    failure_count INTEGER NOT NULL DEFAULT 0,
                |    success_count INTEGER NOT NULL DEFAULT 0,
                |    avg_latency INTEGER NOT NULL DEFAULT 0,
                |    last_error TEXT
                |)
                """,
                """
                |CREATE TABLE sources(
                |    _id INTEGER NOT NULL PRIMARY KEY,
                |    lang TEXT NOT NULL,
                |    name TEXT NOT NULL
                |)
                """,
                """
                |CREATE TABLE eh_favorites(
                |    gid TEXT NOT NULL,
                |    token TEXT NOT NULL,
                |    title TEXT NOT NULL,
                |    category INTEGER NOT NULL,
                |    PRIMARY KEY (gid, token)
                |)
                """,
                """
                |CREATE TABLE manga_embeddings(
                |    manga_id INTEGER NOT NULL PRIMARY KEY,
                |    embedding BLOB NOT NULL,
                |    last_metadata_update INTEGER NOT NULL,
                |    FOREIGN KEY(manga_id) REFERENCES mangas (_id) ON DELETE CASCADE
                |)
                """,
                """
                |CREATE TABLE download_progress(
                |    page_url TEXT NOT NULL,
                |    chunk_index INTEGER NOT NULL,
                |    download_id INTEGER NOT NULL,
                |    start_byte INTEGER NOT NULL,
                |    end_byte INTEGER NOT NULL,
                |    progress INTEGER NOT NULL,
                |    status INTEGER NOT NULL,
                |    PRIMARY KEY (page_url, chunk_index)
                |)
                """,
                """
                |CREATE TABLE extension_repos(
                |    base_url TEXT NOT NULL PRIMARY KEY,
                |    name TEXT NOT NULL,
                |    short_name TEXT,
                |    website TEXT NOT NULL,
                |    signing_key_fingerprint TEXT UNIQUE NOT NULL
                |)
                """,
                """
                |CREATE VIEW historyView AS
                |SELECT history._id AS id, mangas._id AS mangaId, chapters._id AS chapterId, mangas.title,
                |    mangas.thumbnail_url AS thumbnailUrl, mangas.source, mangas.favorite,
                |    mangas.cover_last_modified AS coverLastModified, chapters.chapter_number AS chapterNumber,
                |    history.last_read AS readAt, history.time_read AS readDuration
                |FROM mangas
                |JOIN chapters ON mangas._id = chapters.manga_id
                |JOIN history ON chapters._id = history.chapter_id
                """,
                """
                |CREATE VIEW updatesView AS
                |SELECT mangas._id AS mangaId, mangas.title AS mangaTitle, chapters._id AS chapterId,
                |    chapters.name AS chapterName, chapters.scanlator, chapters.url AS chapterUrl, chapters.read,
                |    chapters.bookmark, chapters.last_page_read, mangas.source, mangas.favorite,
                |    mangas.thumbnail_url AS thumbnailUrl, mangas.cover_last_modified AS coverLastModified,
                |    chapters.date_upload AS dateUpload, chapters.date_fetch AS datefetch
                |FROM mangas
                |JOIN chapters ON mangas._id = chapters.manga_id
                |WHERE favorite = 1 AND date_fetch > date_added
                """,
            ).forEach { driver.execute(null, it.trimMargin(), 0) }
            // Reached only when every statement above has run without throwing.
            return QueryResult.Unit
        }

        // Runs no statements and never invokes the callbacks. For any oldVersion and newVersion it
        // returns QueryResult.Unit and leaves the database unchanged.
        override fun migrate(
            driver: SqlDriver,
            oldVersion: Long,
            newVersion: Long,
            vararg callbacks: AfterVersion,
        ): QueryResult.Value<Unit> = QueryResult.Unit
    }
}

/**
 * Called as Database::class.newInstance(driver, historyAdapter, mangasAdapter). Because
 * DatabaseImpl is private, this extension is how code outside this file gets an instance. Each
 * call builds a new DatabaseImpl with its own set of query holders over the given driver.
 */
public fun KClass<Database>.newInstance(
    driver: SqlDriver,
    historyAdapter: History.Adapter,
    mangasAdapter: Mangas.Adapter,
): Database = DatabaseImpl(driver, historyAdapter, mangasAdapter)

/**
 * Returns the same Schema object on every read, so create and migrate can be called before any
 * Database instance exists, for example to set up a fresh database before newInstance is used.
 */
internal val KClass<Database>.schema: SqlSchema<QueryResult.Value<Unit>>
    get() = DatabaseImpl.Schema
