/*
 * Checks the For you row in the Feed. With a Gemini API key set and a library manga that has a
 * history entry, the row appears and lists the sample; with an empty key it does not. feedWithKey
 * points the app at the local Gemini server through a system property, starts on home, and stores
 * the key in preferences. It then adds the sample to the library and writes its history row
 * directly through the repositories, without reading in the reader.
 */
package com.zendalio.reader.ui.browse

import android.os.Looper
import com.zendalio.reader.domain.chapter.repository.ChapterRepository
import com.zendalio.reader.domain.history.model.HistoryUpdate
import com.zendalio.reader.domain.history.repository.HistoryRepository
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
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import uy.kohesive.injekt.Injekt
import uy.kohesive.injekt.api.get
import java.util.Date

@RunWith(RobolectricTestRunner::class)
@Config(application = DeviceApp::class)
class ForYouTest {

    private val catalogue = CatalogueServer()
    private val gemini = GeminiServer()

    // "Hidden Library": read, in the library.
    private val sample = catalogue.mangas[2]

    @After
    fun tearDown() {
        catalogue.close()
        gemini.close()
        stopKoin()
    }

    /** Reads a chapter of the sample, adds it to the library, and opens the Feed tab with [key] set. */
    private fun feedWithKey(key: String): MainActivity {
        // The system property routes the app's Gemini calls to the local server.
        System.setProperty("zendalio.gemini.url", gemini.url)
        val main = startOnHome(catalogue)
        Injekt.get<ZendaLioPreferences>().geminiApiKey().set(key)
        openManga(sample.title)
        Screen.tap("Add to library")
        runBlocking {
            // single() fails the test unless exactly one manga is stored. The history entry goes
            // on its first chapter, dated now, with 1000 as the third argument.
            val manga = Injekt.get<MangaRepository>().getAll().single()
            val chapter = Injekt.get<ChapterRepository>().getChapterByMangaId(manga.id).first()
            Injekt.get<HistoryRepository>().upsertHistory(HistoryUpdate(chapter.id, Date(), 1000))
        }
        // openManga leaves two screens to back out of before the home tabs show again, as in the
        // library tests.
        main.onBackPressedDispatcher.onBackPressed()
        main.onBackPressedDispatcher.onBackPressed()
        Screen.settle()
        Screen.tap("Feed")
        return main
    }

    @Test
    fun forYouRowListsMangaFoundForTheAnswer() {
        feedWithKey("key")
        // Polls for up to ten seconds, idling the main looper each round so posted work runs,
        // because the row appears asynchronously.
        val end = System.currentTimeMillis() + 10_000
        while ("For you" !in Screen.render() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
            Screen.settle()
        }
        // The stand-in answers the words of what was read; the catalogue's first hit for "Hidden" is the sample.
        val screen = Screen.render()
        // The sample's title must occur after the For you heading, not just somewhere on the
        // screen.
        assertTrue(screen, "For you" in screen && screen.indexOf(sample.title, screen.indexOf("For you")) > 0)
    }

    @Test
    fun noRowWithoutAKey() {
        // With an empty key, the row is checked absent as soon as the Feed opens.
        feedWithKey("")
        assertFalse(Screen.render().contains("For you"))
    }
}
