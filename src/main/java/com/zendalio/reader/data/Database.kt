/*
 * Declares the entry point to the database: one query object per table or view, plus transactions
 * inherited from Transacter. Callers build it through the companion's invoke with a driver and the
 * column adapters for the history and mangas tables. The Schema property hands over the schema
 * used to create or migrate the database.
 */
package com.zendalio.reader.data

import app.cash.sqldelight.Transacter
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema
import com.zendalio.reader.data.data.newInstance
import com.zendalio.reader.data.data.schema
import com.zendalio.reader.view.HistoryViewQueries
import com.zendalio.reader.view.LibraryViewQueries
import com.zendalio.reader.view.UpdatesViewQueries

interface Database : Transacter {
    val categoriesQueries: CategoriesQueries

    val chaptersQueries: ChaptersQueries

    val download_progressQueries: Download_progressQueries

    val ehQueries: EhQueries

    val eh_favoritesQueries: Eh_favoritesQueries

    val excluded_scanlatorsQueries: Excluded_scanlatorsQueries

    val extension_reposQueries: Extension_reposQueries

    val feed_saved_searchQueries: Feed_saved_searchQueries

    val historyQueries: HistoryQueries

    val historyViewQueries: HistoryViewQueries

    val libraryViewQueries: LibraryViewQueries

    val manga_embeddingsQueries: Manga_embeddingsQueries

    val manga_syncQueries: Manga_syncQueries

    val mangasQueries: MangasQueries

    val mangas_categoriesQueries: Mangas_categoriesQueries

    val mergedQueries: MergedQueries

    val saved_searchQueries: Saved_searchQueries

    val search_metadataQueries: Search_metadataQueries

    val search_tagsQueries: Search_tagsQueries

    val search_titlesQueries: Search_titlesQueries

    val source_healthQueries: Source_healthQueries

    val sourcesQueries: SourcesQueries

    val updatesViewQueries: UpdatesViewQueries

    companion object {
        /**
         * A getter, so the schema is fetched from Database::class on every read rather than
         * stored.
         */
        val Schema: SqlSchema<QueryResult.Value<Unit>>
            get() = Database::class.schema

        /**
         * History.Adapter carries the Date converter that HistoryQueries uses for last_read.
         */
        operator fun invoke(
            driver: SqlDriver,
            historyAdapter: History.Adapter,
            mangasAdapter: Mangas.Adapter,
        ): Database = Database::class.newInstance(driver, historyAdapter, mangasAdapter)
    }
}
