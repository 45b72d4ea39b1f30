/*
 * Checks the History tab. Entries are grouped under date headers with the newest day first,
 * tapping an entry starts the reader on that chapter, and single delete and clear-all remove
 * entries. Both manga are opened from Browse so the app stores them. History rows are then written
 * directly through the repositories with chosen dates: two days ago for the first manga and now
 * for the second.
 */
package com.zendalio.reader.ui.history

import com.zendalio.reader.domain.chapter.repository.ChapterRepository
import com.zendalio.reader.domain.history.model.HistoryUpdate
import com.zendalio.reader.domain.history.repository.HistoryRepository
import com.zendalio.reader.domain.manga.repository.MangaRepository
import device.CatalogueServer
import device.DeviceApp
import device.Screen
import device.startOnHome
import device.openManga
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import uy.kohesive.injekt.Injekt
import uy.kohesive.injekt.api.get
import java.time.LocalDate
import java.util.Date

@RunWith(RobolectricTestRunner::class)
@Config(application = DeviceApp::class)
class HistoryTabTest {

    private val catalogue = CatalogueServer()

    @After
    fun tearDown() {
        catalogue.close()
        stopKoin()
    }

    @Test
    fun readChaptersShowByDayResumeAndAreRemoved() {
        val activity = startOnHome(catalogue)
        // Two distinct catalogue manga. The first gets a history entry from two days ago, the
        // second one from today.
        val (first, second) = catalogue.mangas[2] to catalogue.mangas[4]
        openManga(first.title)
        activity.onBackPressedDispatcher.onBackPressed()
        Screen.settle()
        Screen.tap(second.title)
        // openManga leaves two screens to back out of. The second manga was opened from the list
        // reached after the first back.
        repeat(2) {
            activity.onBackPressedDispatcher.onBackPressed()
            Screen.settle()
        }
        val (chapterA, chapterB) = runBlocking {
            // sortedBy on a Boolean key puts false first, so the manga titled like first leads.
            // Destructuring then gives its first chapter to chapterA and the other's to chapterB.
            Injekt.get<MangaRepository>().getAll().sortedBy { it.title != first.title }
                .map { Injekt.get<ChapterRepository>().getChapterByMangaId(it.id).first() }
        }
        // One day in milliseconds: 24 × 3600 × 1000 = 86,400,000.
        val day = 24 * 3600 * 1000L
        runBlocking {
            Injekt.get<HistoryRepository>().upsertHistory(HistoryUpdate(chapterA.id, Date(System.currentTimeMillis() - 2 * day), 0))
            Injekt.get<HistoryRepository>().upsertHistory(HistoryUpdate(chapterB.id, Date(), 0))
        }
        Screen.tap("History")
        val screen = Screen.render()
        val today = screen.indexOf("Text \"${LocalDate.now()}\"")
        val earlier = screen.indexOf("Text \"${LocalDate.now().minusDays(2)}\"")
        // Headers are ISO dates from LocalDate.toString. The order must be: today's header, the
        // second manga, the earlier header, then the first manga. Any missing piece gives -1 and
        // breaks a range.
        assertTrue(screen, today in 0 until screen.indexOf(second.title) && earlier in screen.indexOf(second.title) until screen.indexOf(first.title))

        Screen.tap(second.title + " Chapter")
        // Tapping the entry starts an activity. Its chapter extra must be chapterB's id; -1 is
        // read if the extra is absent.
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(chapterB.id, started.getLongExtra("chapter", -1))
        Screen.tap("Delete")
        assertFalse(Screen.render().contains("Item \"${second.title}"))
        // Clear history asks for confirmation, and OK removes the remaining entry.
        Screen.tap("Clear history")
        Screen.tap("OK")
        assertFalse(Screen.render().contains("Item \"${first.title}"))
    }
}
