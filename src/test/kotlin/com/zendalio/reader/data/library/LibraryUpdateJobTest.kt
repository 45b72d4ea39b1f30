/*
 * Drives a full library update through the UI against a local catalogue server that is built to
 * fail requests for one manga. It then checks the stored chapters, the per-manga error flag, the
 * failed-ids preference and what the screens show. setUp starts the app on the home screen and
 * puts two catalogue manga in the library. updateLibrary taps into the update and polls the
 * repositories until both outcomes are visible. tearDown closes the server and stops Koin so each
 * test starts with a fresh app.
 */
package com.zendalio.reader.data.library

import androidx.activity.ComponentActivity
import com.zendalio.reader.domain.chapter.repository.ChapterRepository
import com.zendalio.reader.domain.library.service.LibraryPreferences
import com.zendalio.reader.domain.manga.model.Manga
import com.zendalio.reader.domain.manga.model.MangaUpdate
import com.zendalio.reader.domain.manga.model.toDomainManga
import com.zendalio.reader.domain.manga.repository.MangaRepository
import device.CatalogueServer
import device.DeviceApp
import device.Screen
import device.extension.SampleCatalogue
import device.startOnHome
import eu.kanade.tachiyomi.source.model.SManga
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import uy.kohesive.injekt.Injekt
import uy.kohesive.injekt.api.get

/** A library of two manga; the catalogue fails every request for the second. */
@RunWith(RobolectricTestRunner::class)
@Config(application = DeviceApp::class)
class LibraryUpdateJobTest {

    /**
     * The system property is set only while this server is constructed and is cleared straight
     * after, so any later CatalogueServer is built without it.
     */
    private val catalogue = System.setProperty("device.catalogue.down", "2").let { CatalogueServer() }
        .also { System.clearProperty("device.catalogue.down") }
    /**
     * Lazy, so Injekt is first asked when the property is used, after setUp has started the app,
     * not when the test instance is built.
     */
    private val mangaRepository by lazy { Injekt.get<MangaRepository>() }
    /**
     * The update flow writes this string set. The first test expects it to hold only the failed
     * manga's id as a string, and the second expects it to be unset after Delete all.
     */
    private val failedIds by lazy { Injekt.get<LibraryPreferences>().preferenceStore.getStringSet("failed_updates_manga_ids") }
    private lateinit var library: List<Manga>
    private lateinit var activity: ComponentActivity

    @Before
    fun setUp() {
        activity = startOnHome(catalogue)
        // Each of the first two catalogue manga becomes an SManga with url /manga/<id>, tied to
        // the SampleCatalogue source id. Each inserted row is then made a favourite with dateAdded
        // 1 so it shows in the library. The list keeps catalogue order: index 0 should update, and
        // index 1 is the one the catalogue fails.
        library = runBlocking {
            mangaRepository.insertNetworkManga(
                catalogue.mangas.take(2).map { m -> SManga.create().apply { url = "/manga/${m.id}"; title = m.title }.toDomainManga(SampleCatalogue().id) },
            ).onEach { mangaRepository.update(MangaUpdate(it.id, favorite = true, dateAdded = 1)) }
        }
    }

    @After
    fun tearDown() {
        catalogue.close()
        stopKoin()
    }

    /**
     * Reads the row again on every call, because the update changes it after library was captured.
     */
    private fun manga(index: Int) = runBlocking { mangaRepository.getMangaById(library[index].id) }

    /** Starts the update from the Library tab and waits until the failed manga is marked and the other has its chapters. */
    private fun updateLibrary() {
        Screen.tap("Library")
        Screen.tap("Update library")
        // Polls until manga 1 is flagged with lastUpdateError and manga 0 has at least one
        // chapter, settling 200 ms each round. After 30 s the loop simply ends and the test's
        // assertions report what is missing.
        val end = System.currentTimeMillis() + 30_000
        val chapters = Injekt.get<ChapterRepository>()
        while (!(manga(1).lastUpdateError && runBlocking { chapters.getChapterByMangaId(library[0].id) }.isNotEmpty()) &&
            System.currentTimeMillis() < end
        ) {
            Screen.settle(200)
        }
        // A final settle lets the UI catch up with the data the loop saw.
        Screen.settle()
    }

    @Test
    fun updateStoresNewChaptersAndRecordsTheFailure() {
        updateLibrary()
        val chapters = runBlocking { Injekt.get<ChapterRepository>().getChapterByMangaId(library[0].id) }
        // Every chapter the catalogue serves for the first manga must be stored.
        assertEquals(catalogue.mangas[0].chapters, chapters.size)
        assertFalse(manga(0).lastUpdateError)
        assertTrue(manga(1).lastUpdateError)
        // The failed id is stored as its decimal string.
        assertEquals(setOf(library[1].id.toString()), failedIds.get())
        Screen.tap("Updates")
        // Passing the rendered screen as the message shows the whole screen when the new chapter
        // is missing.
        assertTrue(Screen.render(), Screen.render().contains("${library[0].title} Chapter 1"))
    }

    @Test
    fun failedUpdatesListsTheMangaOpensItAndClearsAll() {
        updateLibrary()
        Screen.tap("More")
        Screen.tap("Settings")
        Screen.tap("Data and storage")
        Screen.tap("Failed updates")
        val screen = Screen.render()
        // The failed manga appears as one quoted text of its title and its source name, and the
        // manga that updated is not listed at all.
        assertTrue(screen, screen.contains("\"${library[1].title} Sample Catalogue\""))
        assertFalse(screen, screen.contains(library[0].title))
        Screen.tap(library[1].title)
        assertTrue(Screen.render().contains("In library"))
        // Goes back from the manga screen to the failed-updates list before tapping Delete all.
        activity.onBackPressedDispatcher.onBackPressed()
        Screen.settle()
        Screen.tap("Delete all")
        assertTrue(Screen.render(), Screen.render().contains("No failed updates"))
        // Delete all clears both the flag on the manga and the stored preference.
        assertFalse(manga(1).lastUpdateError)
        assertFalse(failedIds.isSet())
    }
}
