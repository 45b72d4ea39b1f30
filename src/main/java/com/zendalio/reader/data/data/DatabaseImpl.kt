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
import org.koin.core.logger.Logger

/**
 * Every query object below is built on the one driver passed in, so they all read and write the
 * same database. The two adapters are likewise shared rather than created per query object.
 */
private class DatabaseImpl(
    driver: SqlDriver,
    historyAdapter: History.Adapter,
    mangasAdapter: Mangas.Adapter,
) : Logger(driver), Database {
    override val categoriesQueries: CategoriesQueries = CategoriesQueries(driver)

    override val chaptersQueries: ChaptersQueries = ChaptersQueries(driver)

    override val download_progressQueries: Download_progressQueries = Download_progressQueries(driver)

    override val ehQueries: EhQueries = EhQueries(driver)

    override val eh_favoritesQueries: Eh_favoritesQueries = Eh_favoritesQueries(driver)

    override val excluded_scanlatorsQueries: Excluded_scanlatorsQueries = Excluded_scanlatorsQueries(driver)

    override val extension_reposQueries: Extension_reposQueries = Extension_reposQueries(driver)

    override val feed_saved_searchQueries: Feed_saved_searchQueries = Feed_saved_searchQueries(driver)

    /**
     * History rows from the table and from the history view go through the same historyAdapter, so
     * both return identically converted column values.
     */
    override val historyQueries: HistoryQueries = HistoryQueries(driver, historyAdapter)

    override val historyViewQueries: HistoryViewQueries = HistoryViewQueries(driver, historyAdapter)

    /**
     * The library view, mangas and merged queries all use the one mangasAdapter, so manga columns
     * convert the same way whichever of the three returns them.
     */
    override val libraryViewQueries: LibraryViewQueries = LibraryViewQueries(driver, mangasAdapter)

    override val manga_embeddingsQueries: Manga_embeddingsQueries = Manga_embeddingsQueries(driver)

    override val manga_syncQueries: Manga_syncQueries = Manga_syncQueries(driver)

    override val mangasQueries: MangasQueries = MangasQueries(driver, mangasAdapter)

    override val mangas_categoriesQueries: Mangas_categoriesQueries = Mangas_categoriesQueries(driver)

    override val mergedQueries: MergedQueries = MergedQueries(driver, mangasAdapter)

    override val saved_searchQueries: Saved_searchQueries = Saved_searchQueries(driver)

    override val search_metadataQueries: Search_metadataQueries = Search_metadataQueries(driver)

    override val search_tagsQueries: Search_tagsQueries = Search_tagsQueries(driver)

    override val search_titlesQueries: Search_titlesQueries = Search_titlesQueries(driver)

    override val source_healthQueries: Source_healthQueries = Source_healthQueries(driver)

    override val sourcesQueries: SourcesQueries = SourcesQueries(driver)

    override val updatesViewQueries: UpdatesViewQueries = UpdatesViewQueries(driver)

    public object Schema
}

/**
 * Being an extension on KClass<Database>, this is called as Database::class.newInstance(...), and
 * it is the only way to obtain the private implementation.
 */
public fun KClass<Database>.newInstance(
    driver: SqlDriver,
    historyAdapter: History.Adapter,
    mangasAdapter: Mangas.Adapter,
): Database = DatabaseImpl(driver, historyAdapter, mangasAdapter)
