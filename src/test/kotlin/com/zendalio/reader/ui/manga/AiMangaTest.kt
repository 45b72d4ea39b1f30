/*
 * Tests the AI actions on a manga's details screen against a local Gemini server: a recap of read
 * chapters, a similar-titles search, a failed search, metadata fixing, and the message shown when
 * no API key is set. setUp points the Gemini URL property at the server, starts on home, stores a
 * key and opens the sample's details. stored() reads back what the repository holds, and waitFor
 * waits for the asynchronous replies to reach the screen or the database.
 */
package com.zendalio.reader.ui.manga

import android.os.Looper
import com.zendalio.reader.domain.chapter.model.ChapterUpdate
import com.zendalio.reader.domain.chapter.repository.ChapterRepository
import com.zendalio.reader.domain.manga.repository.MangaRepository
import com.zendalio.reader.exh.source.ZendaLioPreferences
import com.zendalio.reader.ui.main.MainActivity
import device.CatalogueServer
import device.DeviceApp
import device.GeminiServer
import device.Screen
import device.startOnHome
import device.openManga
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import uy.kohesive.injekt.Injekt
import uy.kohesive.injekt.api.get

@RunWith(RobolectricTestRunner::class)
@Config(application = DeviceApp::class)
class AiMangaTest {

    private val catalogue = CatalogueServer()
    private val gemini = GeminiServer()

    // "Hidden Library", a drama.
    private val sample = catalogue.mangas[2]
    private lateinit var activity: MainActivity

    @Before
    fun setUp() {
        System.setProperty("zendalio.gemini.url", gemini.url)
        activity = startOnHome(catalogue)
        Injekt.get<ZendaLioPreferences>().geminiApiKey().set("key")
        openManga(sample.title)
    }

    @After
    fun tearDown() {
        catalogue.close()
        gemini.close()
        stopKoin()
    }

    /**
     * Exactly one manga is stored after the sample is opened; single() fails otherwise.
     */
    private fun stored() = runBlocking { Injekt.get<MangaRepository>().getAll().single() }

    /**
     * Polls for up to ten seconds, idling the main looper and settling the screen between checks.
     * It then asserts once more with the screen text as the message, so a timeout shows what was
     * on screen.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
            Screen.settle()
        }
        assertTrue(Screen.render(), condition())
    }

    @Test
    fun recapOfTheChaptersReadIsOfferedAndShown() {
        runBlocking {
            // Marks Chapter 1 and Chapter 2 read directly in the repository, then leaves and
            // reopens the details before asking for the recap.
            val chapters = Injekt.get<ChapterRepository>().getChapterByMangaId(stored().id).filter { it.name in setOf("Chapter 1", "Chapter 2") }
            chapters.forEach { Injekt.get<ChapterRepository>().update(ChapterUpdate(it.id, read = true)) }
        }
        activity.onBackPressedDispatcher.onBackPressed()
        Screen.settle()
        Screen.tap(sample.title)
        Screen.tap("Generate AI Recap")
        // The recap names the read chapters in order, and its button is gone once the recap shows.
        waitFor { "Previously in ${sample.title}: Chapter 1, Chapter 2." in Screen.render() }
        assertFalse(Screen.render().contains("Generate AI Recap"))
    }

    @Test
    fun similarTitlesGoToASearch() {
        Screen.tap("Find similar vibes")
        // The stand-in answers the title's words; the search for "Hidden" finds the other hidden ones.
        waitFor { catalogue.mangas[10].title in Screen.render() }
    }

    @Test
    fun similarSearchThatFailsClosesItsDialog() {
        // Set after start, so the URL is read when the action runs. The test expects this address
        // to fail, producing a toast and closing the progress dialog.
        System.setProperty("zendalio.gemini.url", "http://127.0.0.1:1")
        Screen.tap("Find similar vibes")
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertFalse(Screen.render(), Screen.render().contains("Searching for similar vibes"))
    }

    @Test
    fun fixedMetadataIsStored() {
        val description = stored().description
        Screen.tap("Fix metadata with AI")
        // Waits until the description starts with the title. It then checks the description is the
        // title, a colon and the old description, and that the genres are those from the reply.
        waitFor { stored().description?.startsWith(sample.title) == true }
        assertEquals("${sample.title}: $description", stored().description)
        assertEquals(listOf("Hidden", "Library", "drama", "story", "genre"), stored().genre)
        // A Done toast follows the saved fix.
        waitFor { ShadowToast.getTextOfLatestToast() == "Done" }
    }

    @Test
    fun withoutAKeyEachActionSaysItIsNotSet() {
        Injekt.get<ZendaLioPreferences>().geminiApiKey().set("")
        val description = stored().description
        listOf("Find similar vibes", "Fix metadata with AI").forEach {
            // Reset so the check sees this action's toast, not the previous one's.
            ShadowToast.reset()
            Screen.tap(it)
            assertEquals("Gemini API key not set: add it in Settings, ZendaLio features", ShadowToast.getTextOfLatestToast())
        }
        // Without a key, neither action changed the stored description.
        assertEquals(description, stored().description)
    }
}
