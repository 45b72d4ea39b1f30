/*
 * Drives migration and copying of library manga from the Sample Catalogue to a second catalogue,
 * all served by CatalogueServer. One helper opens a title, adds it to the library, marks chapter 1
 * read, puts it in a category and searches the second source. The other helper adds titles through
 * Browse, runs an optional hook, ticks options, searches and returns the rendered screen. Both
 * advance the main looper by one second and settle before reading the screen. The tests then tap
 * through migrate or copy and check the repositories or the listed matches.
 */
package com.zendalio.reader.feature

import com.zendalio.reader.domain.category.interactor.CreateCategoryWithName
import com.zendalio.reader.domain.category.repository.CategoryRepository
import com.zendalio.reader.domain.chapter.model.ChapterUpdate
import com.zendalio.reader.domain.chapter.repository.ChapterRepository
import com.zendalio.reader.domain.manga.repository.MangaRepository
import android.os.Looper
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import uy.kohesive.injekt.Injekt
import uy.kohesive.injekt.api.get
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = DeviceApp::class)
class MigrationTest {

    private val catalogue = CatalogueServer()
    /**
     * The tests expect this title to be catalogue.mangas[0] on the first source as well, which is
     * why it is opened there and matched on the second.
     */
    private val title = catalogue.secondMangas[0].title

    @After
    fun tearDown() {
        catalogue.close()
        stopKoin()
    }

    /** Puts [title] from the first source in the library, chapter 1 read, in category "Kept", and searches the second. */
    private fun searchLibraryMangaWithReadChapterAndCategory() = runBlocking {
        val activity = startOnHome(catalogue)
        openManga(title)
        Screen.tap("Add to library")
        val manga = Injekt.get<MangaRepository>().getFavorites().single()
        val chapters = Injekt.get<ChapterRepository>()
        // single fails unless exactly one stored chapter has number 1.0, and that chapter is
        // marked read.
        chapters.update(ChapterUpdate(chapters.getChapterByMangaId(manga.id).single { it.chapterNumber == 1.0 }.id, read = true))
        Injekt.get<MangaRepository>().setMangaCategories(manga.id, listOf(Injekt.get<CreateCategoryWithName>().await("Kept")))
        // Two back presses leave the manga screen and the screen below it, so that Migration can
        // be tapped.
        repeat(2) {
            activity.onBackPressedDispatcher.onBackPressed()
            Screen.settle()
        }
        Screen.tap("Migration")
        // The label carries the source name, its language and how many library manga come from it,
        // here 1.
        Screen.tap("Sample Catalogue (EN) (1)")
        Screen.tap("Continue")
        // Advancing the main looper by a second lets the delayed search work run before the screen
        // is settled and read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        Screen.settle()
        // A match is shown as the title followed by "(Second Catalogue)" in one quoted text.
        assertTrue(Screen.render(), Screen.render().contains("\"$title (Second Catalogue)\""))
    }

    @Test
    fun migratedMangaKeepsReadChaptersAndCategories() = runBlocking {
        searchLibraryMangaWithReadChapterAndCategory()
        Screen.tap("Migrate now")
        Screen.tap("Migrate")

        // Exactly one favourite remains, so migrating removed the old manga from the library.
        val new = Injekt.get<MangaRepository>().getFavorites().single()
        // The new manga's url ends in the second catalogue's id for the title.
        assertEquals(catalogue.secondMangas[0].id, new.url.substringAfterLast('/').toInt())
        assertTrue(Screen.render(), Screen.render().contains("Second Catalogue (EN) (1)"))
        // Only chapter 1.0 was read before, and only that chapter is read on the new manga.
        assertEquals(listOf(1.0), Injekt.get<ChapterRepository>().getChapterByMangaId(new.id).filter { it.read }.map { it.chapterNumber })
        assertEquals(listOf("Kept"), Injekt.get<CategoryRepository>().getCategoriesByMangaId(new.id).map { it.name })
    }

    /** Puts the first source's titles at [indices] in the library, ticks [options], searches the second source. */
    private fun searchLibrary(indices: List<Int>, vararg options: String, before: suspend () -> Unit = {}) = runBlocking {
        val activity = startOnHome(catalogue)
        Screen.tap("Browse")
        Screen.tap("Sample Catalogue")
        indices.forEach {
            Screen.tap(catalogue.mangas[it].title)
            Screen.tap("Add to library")
            activity.onBackPressedDispatcher.onBackPressed()
            Screen.settle()
        }
        before()
        activity.onBackPressedDispatcher.onBackPressed()
        Screen.settle()
        Screen.tap("Migration")
        // The count in the label must equal the number of titles added.
        Screen.tap("Sample Catalogue (EN) (${indices.size})")
        options.forEach { Screen.tap(it) }
        Screen.tap("Continue")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        Screen.settle()
        // The rendered screen is the value of runBlocking and so the return value of the helper.
        Screen.render()
    }

    @Test
    fun hideUnmatchedLeavesOnlyEntriesWithAMatch() {
        // Title 1 is only on the first source; title 0 is on both.
        val screen = searchLibrary(listOf(0, 1), "Hide unmatched entries")
        assertTrue(screen, screen.contains("\"$title (Second Catalogue)\""))
        // Title 1 is matched by name alone, so its absence shows that the unmatched entry was
        // hidden.
        assertFalse(screen, screen.contains(catalogue.mangas[1].title))
    }

    @Test
    fun hideWithoutUpdatesDropsAMatchWithNoNewerChapter() {
        val behind = catalogue.mangas[2].title
        // Title 0 is given chapter 99 and title 2 is left alone. With the option ticked, only
        // title 2 still shows a match.
        val screen = searchLibrary(listOf(0, 2), "Hide entries without new chapters") {
            // Title 0 gets a local chapter 99, past everything the second source has.
            val manga = Injekt.get<MangaRepository>().getFavorites().single { it.title == title }
            val chapters = Injekt.get<ChapterRepository>()
            val chapter = chapters.getChapterByMangaId(manga.id).first()
            // The copied chapter gets id -1 and a new url so it is added as a separate row,
            // numbered 99.
            chapters.addAll(listOf(chapter.copy(id = -1, url = chapter.url + "/99", chapterNumber = 99.0)))
        }
        assertTrue(screen, screen.contains("\"$behind (Second Catalogue)\""))
        assertFalse(screen, screen.contains("\"$title (Second Catalogue)\""))
    }

    @Test
    fun copyKeepsTheOldMangaInTheLibrary() = runBlocking {
        searchLibraryMangaWithReadChapterAndCategory()
        Screen.tap("Copy now")
        Screen.tap("Copy")

        val favorites = Injekt.get<MangaRepository>().getFavorites()
        // After Copy, both the first-source manga and the second-source manga are favourites,
        // compared by the ids their urls end with.
        assertEquals(setOf(catalogue.mangas[0].id, catalogue.secondMangas[0].id), favorites.map { it.url.substringAfterLast('/').toInt() }.toSet())
    }
}
