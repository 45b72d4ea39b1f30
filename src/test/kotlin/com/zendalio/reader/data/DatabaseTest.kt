/*
 * Robolectric tests of the app's SQLite layer through repositories taken from Injekt. They cover
 * the schema created at start, manga and chapter storage, merged entries, saved searches, source
 * health statistics and change notifications to flows. The manga and chapter helpers build records
 * with id -1 and fixed values that the assertions rely on, such as the genre list and the update
 * strategy.
 */
package com.zendalio.reader.data

import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.driver.android.AndroidSqliteDriver
import com.zendalio.reader.domain.chapter.model.Chapter
import com.zendalio.reader.domain.chapter.repository.ChapterRepository
import com.zendalio.reader.domain.manga.model.Manga
import com.zendalio.reader.domain.manga.model.MangaUpdate
import com.zendalio.reader.domain.manga.model.MergedMangaReference
import com.zendalio.reader.domain.manga.repository.MangaRepository
import com.zendalio.reader.domain.source.interactor.GetSourceHealth
import com.zendalio.reader.domain.source.interactor.UpdateSourceHealth
import com.zendalio.reader.domain.source.model.FeedSavedSearch
import com.zendalio.reader.domain.source.model.SavedSearch
import com.zendalio.reader.domain.source.repository.FeedSavedSearchRepository
import com.zendalio.reader.domain.source.repository.SavedSearchRepository
import eu.kanade.tachiyomi.source.model.UpdateStrategy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import uy.kohesive.injekt.Injekt
import uy.kohesive.injekt.api.get

@RunWith(RobolectricTestRunner::class)
class DatabaseTest {

    @After
    fun tearDown() {
        // Koin keeps one global context. Stopping it after each test lets the next application
        // start register its modules again.
        stopKoin()
    }

    /**
     * Looked up on each access rather than stored when the test object is built.
     */
    private val mangaRepository: MangaRepository get() = Injekt.get()
    private val chapterRepository: ChapterRepository get() = Injekt.get()

    /**
     * id -1 marks a record not yet stored; the tests read the real id back from the list that
     * insert returns.
     */
    private fun manga(url: String, title: String = url, source: Long = 1L) = Manga(
        id = -1, source = source, favorite = false, lastUpdate = 0, nextUpdate = 0, fetchInterval = 0,
        dateAdded = 0, viewerFlags = 0, chapterFlags = 0, coverLastModified = 0, url = url, title = title,
        artist = null, author = "Author", description = null, genre = listOf("Action", "Drama"), status = 1,
        thumbnailUrl = "http://cover/$url", updateStrategy = UpdateStrategy.ONLY_FETCH_ONCE, initialized = true,
        lastModifiedAt = 0, favoriteModifiedAt = null, version = 0, filteredScanlators = null,
        lastUpdateError = false, notes = "",
    )

    /**
     * Every chapter gets dateFetch 1000 and dateUpload 500. scanlator defaults to none, so the
     * filter test sets it explicitly.
     */
    private fun chapter(mangaId: Long, url: String, number: Double, scanlator: String? = null) = Chapter(
        id = -1, mangaId = mangaId, read = false, bookmark = false, lastPageRead = 0, dateFetch = 1000,
        sourceOrder = 0, url = url, name = "Chapter $number", dateUpload = 500, chapterNumber = number,
        scanlator = scanlator, lastModifiedAt = 0, version = 0,
    )

    /**
     * Collects every table and view name from sqlite_master, walking the cursor until next reports
     * false.
     */
    private fun tableNames(driver: SqlDriver): List<String> =
        driver.executeQuery(null, "SELECT name FROM sqlite_master WHERE type IN ('table', 'view')", { cursor ->
            val names = mutableListOf<String>()
            while (cursor.next().value) names += cursor.getString(0)!!
            QueryResult.Value(names)
        }, 0).value

    @Test
    fun appStartCreatesTheDatabaseFileWithItsSchemaAndAReopenKeepsTheRows() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        // The file must exist before the test issues any query, which shows that startup created
        // it.
        assertTrue(context.getDatabasePath("zendalio.db").exists())
        val names = tableNames(Injekt.get<SqlDriver>())
        // The list includes both views, so the view query classes have something to read.
        listOf("mangas", "chapters", "source_health", "saved_search", "feed_saved_search", "merged", "extension_repos",
            "download_progress", "manga_embeddings", "historyView", "updatesView").forEach {
            assertTrue("$it missing", it in names)
        }
        mangaRepository.insertNetworkManga(listOf(manga("/kept")))
        // Closes the app's driver so a second driver opens the file fresh, as on a new launch.
        Injekt.get<SqlDriver>().close()

        // Opening an existing file with the same Schema must keep the rows instead of recreating
        // the tables.
        val reopened = AndroidSqliteDriver(Database.Schema, context, "zendalio.db")
        // The adapters decode the date, string-list and update-strategy columns, in the order the
        // Database constructor takes them.
        val db = Database(reopened, History.Adapter(DateColumnAdapter), Mangas.Adapter(StringListColumnAdapter, UpdateStrategyColumnAdapter))
        // Only the row inserted before the close is returned.
        assertEquals(listOf("/kept"), db.mangasQueries.getAllManga().executeAsList().map { it.url })
        reopened.close()
    }

    @Test
    fun networkMangaIsStoredOnceAndReadBackWithItsColumns() = runBlocking {
        val first = mangaRepository.insertNetworkManga(listOf(manga("/a", "A"), manga("/b", "B")))
        // A second insert with the same url and source updates that row in place: it returns the
        // same id with the new title.
        val again = mangaRepository.insertNetworkManga(listOf(manga("/a", "A renamed")))

        assertEquals(first[0].id, again[0].id)
        assertEquals("A renamed", again[0].title)
        val stored = mangaRepository.getMangaById(first[0].id)
        // The genre is stored in one column and read back as the same two-item list.
        assertEquals(listOf("Action", "Drama"), stored.genre)
        assertEquals(UpdateStrategy.ONLY_FETCH_ONCE, stored.updateStrategy)
        // Two rows, not three: /a was not stored twice.
        assertEquals(2, mangaRepository.getAll().size)

        // MangaUpdate changes only the fields it is given, so the title from the second insert
        // stays.
        mangaRepository.update(MangaUpdate(id = stored.id, favorite = true, lastUpdateError = true))
        val updated = mangaRepository.getMangaByUrlAndSourceId("/a", 1L)!!
        assertTrue(updated.favorite && updated.lastUpdateError)
        assertEquals("A renamed", updated.title)
        // Exactly one favourite: /b was never marked.
        assertEquals(listOf(updated.id), mangaRepository.getFavorites().map { it.id })
    }

    @Test
    fun chaptersAreStoredUpdatedAndFilteredByExcludedScanlator() = runBlocking {
        val mangaId = mangaRepository.insertNetworkManga(listOf(manga("/m")))[0].id
        val added = chapterRepository.addAll(
            listOf(chapter(mangaId, "/c1", 1.0, "Team A"), chapter(mangaId, "/c2", 2.5, "Team B")),
        )
        // Marks only the first chapter read, at page 7.
        chapterRepository.update(com.zendalio.reader.domain.chapter.model.ChapterUpdate(id = added[0].id, read = true, lastPageRead = 7))

        val read = chapterRepository.getChapterById(added[0].id)!!
        assertTrue(read.read)
        assertEquals(7L, read.lastPageRead)
        // Chapter numbers keep their fraction: 2.5 is not rounded.
        assertEquals(2.5, chapterRepository.getChapterByUrlAndMangaId("/c2", mangaId)!!.chapterNumber, 0.0)

        // Writes the exclusion through the generated queries. The unfiltered read still returns
        // both chapters, while the filtered read drops the Team B chapter.
        Injekt.get<Database>().excluded_scanlatorsQueries.insert(mangaId, "Team B")
        assertEquals(2, chapterRepository.getChapterByMangaId(mangaId).size)
        assertEquals(listOf("/c1"), chapterRepository.getChapterByMangaId(mangaId, applyScanlatorFilter = true).map { it.url })
    }

    @Test
    fun mergedLinksGatherTheMembersAndTheirChapters() = runBlocking {
        // Destructures the three stored records in insert order.
        val (merge, first, second) = mangaRepository.insertNetworkManga(listOf(manga("/merged"), manga("/one"), manga("/two")))
        listOf(first, second).forEach {
            // The second argument makes only the first member the info entry, as the isInfoManga
            // check below confirms.
            mangaRepository.insertMergedReference(
                MergedMangaReference(-1, it == first, true, 0, 0, true, merge.id, merge.url, it.id, it.url, it.source),
            )
        }
        // Adds one chapter per member and none to the merge itself.
        chapterRepository.addAll(listOf(chapter(first.id, "/one/1", 1.0), chapter(second.id, "/two/1", 1.0)))

        // Sorted so the check does not depend on row order.
        assertEquals(listOf("/one", "/two"), mangaRepository.getMergedMangaById(merge.id).map { it.url }.sorted())
        assertEquals(listOf(true, false), mangaRepository.getMergedReferencesById(merge.id).map { it.isInfoManga })
        // Merged chapters come from both members: 1 + 1 = 2.
        assertEquals(2, chapterRepository.getMergedChapterByMangaId(merge.id).size)
    }

    @Test
    fun savedSearchesAndFeedEntriesAreStoredReadAndDeleted() = runBlocking {
        val savedSearches: SavedSearchRepository = Injekt.get()
        val feed: FeedSavedSearchRepository = Injekt.get()
        // insert returns the new row id, used below for the feed link and the lookups.
        val id = savedSearches.insert(SavedSearch(-1, 5L, "Romance", "love", "[]"))
        savedSearches.insert(SavedSearch(-1, 6L, "Other", null, null))
        feed.insert(FeedSavedSearch(-1, 5L, id, global = false))
        // A global feed entry with no saved search, on the same source 5.
        feed.insert(FeedSavedSearch(-1, 5L, null, global = true))

        assertEquals(SavedSearch(id, 5L, "Romance", "love", "[]"), savedSearches.getById(id))
        assertEquals(listOf("Romance"), savedSearches.getBySourceId(5L).map { it.name })
        // Only the entry linked to a saved search comes back by name.
        assertEquals(listOf("Romance"), feed.getBySourceIdFeedSavedSearch(5L).map { it.name })
        // The count is 1 although two feed rows have source 5, so global entries are not counted.
        assertEquals(1L, feed.countBySourceId(5L))
        // The global entry has no saved search.
        assertEquals(listOf(null), feed.getGlobal().map { it.savedSearch })

        // getBySourceId also leaves out the global entry, so single finds exactly one.
        feed.delete(feed.getBySourceId(5L).single().id)
        assertEquals(0L, feed.countBySourceId(5L))
        savedSearches.delete(id)
        assertNull(savedSearches.getById(id))
    }

    @Test
    fun sourceHealthCountsSuccessesAndFailuresAndAveragesLatency() = runBlocking {
        val update: UpdateSourceHealth = Injekt.get()
        val health = Injekt.get<GetSourceHealth>()
        // Two successes and one failure. The expected average of 200 is the mean of all three
        // latencies, (100 + 300 + 200) / 3, while the two successes alone would give 150.
        update.await(9L, isSuccess = true, latency = 100)
        update.await(9L, isSuccess = false, latency = 300, error = "HTTP 500")
        update.await(9L, isSuccess = true, latency = 200)

        val stats = health.await(9L)!!
        assertEquals(2L, stats.successCount)
        assertEquals(1L, stats.failureCount)
        assertEquals(200L, stats.avgLatency)
        // The failure's error text is kept after a later success.
        assertEquals("HTTP 500", stats.lastError)
        // The last call succeeded, so its time is not earlier than the failure's.
        assertTrue(stats.lastSuccess!! >= stats.lastFailure!!)
        // A source that was never recorded has no row.
        assertNull(health.await(10L))
    }

    @Test
    fun subscribedQueriesEmitAgainAfterAWrite() = runBlocking {
        val mangaId = mangaRepository.insertNetworkManga(listOf(manga("/m")))[0].id
        // Unlimited channels let the collectors send without waiting for the test to receive.
        val chapters = Channel<Int>(Channel.UNLIMITED)
        val health = Channel<List<Long>>(Channel.UNLIMITED)
        val jobs = listOf(
            launch(Dispatchers.IO) { chapterRepository.getChapterByMangaIdAsFlow(mangaId).collect { chapters.send(it.size) } },
            launch(Dispatchers.IO) {
                // Reaches the repository through the interactor and reports only source ids.
                Injekt.get<GetSourceHealth>().repository.subscribeAll().collect { list -> health.send(list.map { it.sourceId }) }
            },
        )
        // Each receive waits for one emission. The timeout turns a missing notification into a
        // failure instead of a hang.
        withTimeout(5_000) {
            // The first emissions show the current state: no chapters and no health rows.
            assertEquals(0, chapters.receive())
            assertEquals(emptyList<Long>(), health.receive())

            // Writes to chapters and source_health, so each subscribed query must run again and
            // emit once more.
            chapterRepository.addAll(listOf(chapter(mangaId, "/c1", 1.0)))
            Injekt.get<UpdateSourceHealth>().await(3L, isSuccess = true, latency = 50)

            assertEquals(1, chapters.receive())
            assertEquals(listOf(3L), health.receive())
        }
        // The collectors would run until cancelled, so they are cancelled to let runBlocking
        // return.
        jobs.forEach { it.cancel() }
    }
}
