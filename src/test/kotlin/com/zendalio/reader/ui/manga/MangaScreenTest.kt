/*
 * Drives the manga details screen under Robolectric against a local CatalogueServer, then checks
 * both the rendered screen and what MangaRepository and ChapterRepository hold afterwards. Each
 * test starts on the home screen with the catalogue's third manga opened, so stored() can take the
 * only stored manga with single() until a test inserts more. Tests act through Screen taps and
 * typing and read state back through Injekt; where work finishes off the main thread they poll
 * with short sleeps. tearDown closes the server and stops Koin so the next test starts a fresh
 * app.
 */
package com.zendalio.reader.ui.manga

import android.content.ClipboardManager
import android.content.Context
import android.os.Looper
import com.zendalio.reader.domain.chapter.model.ChapterUpdate
import com.zendalio.reader.domain.chapter.repository.ChapterRepository
import com.zendalio.reader.domain.manga.model.MergedMangaReference
import com.zendalio.reader.domain.manga.repository.MangaRepository
import com.zendalio.reader.ui.main.MainActivity
import device.CatalogueServer
import eu.kanade.tachiyomi.source.online.all.MergedSource
import device.DeviceApp
import device.Outside
import device.Screen
import device.startOnHome
import device.openManga
import device.extension.StandInExtension
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import uy.kohesive.injekt.Injekt
import uy.kohesive.injekt.api.get

@RunWith(RobolectricTestRunner::class)
@Config(application = DeviceApp::class)
class MangaScreenTest {

    /**
     * JUnit 4 builds a new instance for every test, so each test gets its own server.
     */
    private val catalogue = CatalogueServer()
    /**
     * Expected texts below are derived from this entry's id, genre, status and chapter count.
     */
    private val sample = catalogue.mangas[2]
    private lateinit var activity: MainActivity

    @Before
    fun setUp() {
        // The activity is kept for back navigation and for reading the intents it starts.
        activity = startOnHome(catalogue)
        openManga(sample.title)
    }

    @After
    fun tearDown() {
        catalogue.close()
        stopKoin()
    }

    /**
     * single() throws unless exactly one manga is stored, so call this before a test inserts
     * another manga.
     */
    private fun stored() = runBlocking { Injekt.get<MangaRepository>().getAll().single() }

    /**
     * Goes through stored(), so it has the same one-manga precondition.
     */
    private fun storedChapters() = runBlocking { Injekt.get<ChapterRepository>().getChapterByMangaId(stored().id) }

    @Test
    fun openedMangaShowsAndStoresDetailsAndChapters() {
        // The rendered tree is lines such as `Text "..."` and `Item "..."`, which the asserts
        // search for as substrings.
        val screen = Screen.render()
        // The author is expected as the id modulo 5: id 7 must show "Author 2". The screen is the
        // failure message, so a failure prints the whole tree.
        assertTrue(screen, "Text \"Author ${sample.id % 5}\"" in screen && "Text \"${sample.genre}\"" in screen)
        // Status 2 must read "Completed"; any other value must read "Ongoing".
        assertTrue("Text \"A ${sample.genre.lowercase()} story.\"" in screen && "Text \"${if (sample.status == 2) "Completed" else "Ongoing"}\"" in screen)
        (1..sample.chapters).forEach { assertTrue("Item \"Chapter $it " in screen) }
        assertEquals("Author ${sample.id % 5}", stored().author)
        // Ordered by sourceOrder, names run from the highest chapter down: with 3 chapters that is
        // Chapter 3, Chapter 2, Chapter 1.
        assertEquals((sample.chapters downTo 1).map { "Chapter $it" }, storedChapters().sortedBy { it.sourceOrder }.map { it.name })
    }

    @Test
    fun descriptionShowsItsMarkdownListAndTable() {
        val screen = Screen.render()
        // The two bullets come from a markdown list, and "Status" and its value from a table; each
        // must render as a Text of its own.
        listOf("• Genre: ${sample.genre}", "• Chapters: ${sample.chapters}", "Status", "${sample.status}").forEach {
            assertTrue(screen, screen.contains("Text \"$it\""))
        }
    }

    @Test
    fun editInfoAddsAGenre() {
        Screen.tap("Edit info")
        Screen.type("field", "Mystery")
        // Taps by the string form of an index, one past the last element whose text is "Add"; if
        // there is none, indexOfLast gives -1 and "0" is tapped.
        Screen.tap((Screen.elements().indexOfLast { it.text() == "Add" } + 1).toString())
        assertTrue(Screen.render().contains("Text \"Mystery\""))
        Screen.tap("Save")
        // The source genre stays first and the added one is appended.
        assertEquals(listOf(sample.genre, "Mystery"), stored().genre)
        // Opened again, the edit stays; Refresh brings the source's details back.
        Outside.back(activity)
        Screen.tap(sample.title)
        assertTrue(Screen.render().contains("Text \"Mystery\""))
        assertEquals(listOf(sample.genre, "Mystery"), stored().genre)
        Screen.tap("More options")
        Screen.tap("Refresh")
        // Refresh replaces the edited list with the source's single genre.
        assertEquals(listOf(sample.genre), stored().genre)
    }

    @Test
    fun notesAreSavedAndShown() {
        Screen.tap("Edit notes")
        Screen.type("field", "Read on weekends")
        Screen.tap("Save")
        // The save lands asynchronously, so this polls up to 200 rounds of 20 ms, about 4 s,
        // settling the screen each time; any() stops at the first hit.
        val shown = (1..200).any {
            Thread.sleep(20)
            Screen.settle()
            Screen.render().contains("Text \"Read on weekends\"")
        }
        assertTrue(shown)
        assertEquals("Read on weekends", stored().notes)
    }

    @Test
    fun coverDialogSavesTheCover() {
        Screen.tap("cover:")
        Screen.tap("Save")
        // Polls the latest toast with the same 200 × 20 ms budget as the notes test.
        val saved = (1..200).any {
            Thread.sleep(20)
            Screen.settle()
            ShadowToast.getTextOfLatestToast() == "Cover saved"
        }
        assertTrue(saved)
    }

    @Test
    fun favoriteTogglesStoredFlag() {
        Screen.tap("Add to library")
        // The flag is written at once, so it is checked without waiting.
        assertTrue(stored().favorite)
        Screen.tap("In library")
        assertFalse(stored().favorite)
        assertTrue(Screen.render().contains("Add to library"))
    }

    @Test
    fun refreshKeepsStoredChaptersWithoutDuplicates() {
        val first = storedChapters().first()
        // Marked read straight in the repository, so the refresh below must keep this row's state
        // rather than replace the row.
        runBlocking { Injekt.get<ChapterRepository>().update(ChapterUpdate(first.id, read = true)) }
        Screen.tap("More options")
        Screen.tap("Refresh")
        val chapters = storedChapters()
        // The count is unchanged, so the refresh added no duplicate rows.
        assertEquals(sample.chapters, chapters.size)
        assertTrue(chapters.single { it.id == first.id }.read)
        // Only the row marked read loses "Unread": with 5 chapters, 4 rows match.
        assertEquals(sample.chapters - 1, Regex("Item \"Chapter \\d+ Unread").findAll(Screen.render()).count())
    }

    @Test
    fun refreshFailureShowsMessage() {
        // No server listens on port 1, so the refresh fails at once.
        System.setProperty("device.catalogue.url", "http://127.0.0.1:1")
        Screen.tap("More options")
        Screen.find("Refresh").onClick!!()
        // The snackbar shows while the refresh waits on it, so the screen is read before it settles.
        val shown = (1..300).any {
            // Each round idles the main looper once instead of fully settling, for up to 300 × 30
            // ms, about 9 s.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(30)
            Screen.render().contains("Snackbar \"")
        }
        assertTrue(shown)
    }

    @Test
    fun copyTitlePutsItOnClipboard() {
        Screen.tap("Copy to clipboard")
        val clipboard = RuntimeEnvironment.getApplication().getSystemService(ClipboardManager::class.java)
        assertEquals(sample.title, clipboard!!.primaryClip!!.getItemAt(0).text)
    }

    @Test
    fun chapterFoundAfterAddingToLibraryShowsInUpdatesAndOpensItsManga() {
        Screen.tap("Add to library")
        // Chapter 1 is deleted after the manga is in the library, so the refresh below finds it
        // again as new.
        val first = storedChapters().single { it.name == "Chapter 1" }
        runBlocking { Injekt.get<ChapterRepository>().removeChaptersWithIds(listOf(first.id)) }
        Thread.sleep(5)
        Screen.tap("More options")
        Screen.tap("Refresh")
        // Two back presses, settling after each, leave the details screen before Updates is
        // opened.
        repeat(2) {
            activity.onBackPressedDispatcher.onBackPressed()
            Screen.settle()
        }
        Screen.tap("Updates")
        val screen = Screen.render()
        // Updates are grouped under today's date in LocalDate's ISO year-month-day form.
        assertTrue(screen, screen.contains("Text \"${java.time.LocalDate.now()}\""))
        // The regex captures a single-digit chapter name from each row titled with this manga;
        // only the refound chapter may appear.
        assertEquals(listOf("Chapter 1"), Regex("Item \"${sample.title} (Chapter \\d)\"").findAll(screen).map { it.groupValues[1] }.toList())
        Screen.tap("${sample.title} Chapter 1")
        assertTrue(Screen.render().contains("Text \"Author ${sample.id % 5}\""))
    }

    /**
     * Resume starts another activity with the chapter id in the "chapter" extra; a missing extra
     * gives -1, which matches no stored id, so single() throws.
     */
    private fun readChapterName(): String {
        Screen.tap("Resume")
        val intent = shadowOf(activity).nextStartedActivity
        return storedChapters().single { it.id == intent.getLongExtra("chapter", -1) }.name
    }

    @Test
    fun readOpensTheOldestUnreadChapterThatPassesTheFilters() {
        assertEquals("Chapter 1", readChapterName())
        // A long press selects the row, and Mark as read comes from the selection's menu.
        Screen.longPress("Chapter 1")
        Screen.tap("More options")
        Screen.tap("Mark as read")
        assertEquals("Chapter 2", readChapterName())
        // Bookmarked only: chapter 3 is the one left to read.
        Screen.longPress("Chapter 3")
        Screen.tap("Bookmark")
        Screen.tap("Filter")
        // The bracket shows the filter's state; taps change it, so at 210 the same filter reads
        // "[x]" and then "[-]".
        Screen.tap("Bookmarked [ ]")
        Screen.tap("OK")
        assertFalse(Screen.render().contains("Item \"Chapter 2"))
        assertEquals("Chapter 3", readChapterName())
        // By number, ascending: the rows turn around.
        Screen.tap("Filter")
        Screen.tap("Bookmarked [x]")
        Screen.tap("Bookmarked [-]")
        Screen.tap("By chapter number")
        Screen.tap("By chapter number")
        Screen.tap("OK")
        val screen = Screen.render()
        // Ascending order puts the Chapter 1 row above Chapter 2.
        assertTrue(screen, screen.indexOf("Item \"Chapter 1") < screen.indexOf("Item \"Chapter 2"))
    }

    @Test
    fun addingATitleAlreadyInTheLibraryAsksFirst() = runBlocking {
        val repository = Injekt.get<MangaRepository>()
        val current = stored()
        // A copy with id -1 and another url is inserted as a second row; single() takes the one
        // row returned.
        val other = repository.insertNetworkManga(listOf(current.copy(id = -1, url = "/other"))).single()
        // Another favourite with the same details is what triggers the duplicate dialog.
        repository.update(com.zendalio.reader.domain.manga.model.MangaUpdate(other.id, favorite = true))
        Screen.tap("Add to library")
        assertTrue(Screen.render().contains("Possible duplicate"))
        // While the dialog is open nothing is saved.
        assertFalse(repository.getMangaById(current.id).favorite)
        // The confirm button is found by index, as in editInfoAddsAGenre, one past the last "Add
        // to library" text.
        Screen.tap((Screen.elements().indexOfLast { it.text() == "Add to library" } + 1).toString())
        assertTrue(repository.getMangaById(current.id).favorite)
        assertFalse(Screen.render().contains("Possible duplicate"))
    }

    @Test
    fun mergedEntryFetchesTheChaptersOfItsMembersFromTheirSources() = runBlocking {
        val repository = Injekt.get<MangaRepository>()
        val member = stored()
        val other = catalogue.mangas[4]
        // Destructured in list order: the first row is the merged entry under MergedSource's id,
        // the second points at catalogue manga 4 through its url.
        val (merged, second) = repository.insertNetworkManga(
            listOf(member.copy(id = -1, url = "/merged", source = MergedSource.MERGED_SOURCE_ID), member.copy(id = -1, url = "/manga/${other.id}")),
        )
        listOf(member, second).forEach {
            repository.insertMergedReference(
                MergedMangaReference(-1, it == member, true, 0, 0, false, merged.id, merged.url, it.id, it.url, it.source),
            )
        }
        val chapters = Injekt.get<ChapterRepository>()
        // The first member's chapters are removed, so the fetch has to create them again.
        chapters.removeChaptersWithIds(chapters.getChapterByMangaId(member.id).map { it.id })

        MergedSource().fetchChaptersForMergedManga(merged, manualFetch = false)

        assertEquals(sample.chapters, chapters.getChapterByMangaId(member.id).size)
        assertEquals(other.chapters, chapters.getChapterByMangaId(second.id).size)
        // The merged list holds both members' chapters: 3 and 5 would give 8.
        assertEquals(sample.chapters + other.chapters, chapters.getMergedChapterByMangaId(merged.id).size)
    }

    @Test
    fun fetchIntervalSetInItsDialogIsStored() {
        // The row is found by its label while no interval is set.
        Screen.tap("No update expected yet")
        Screen.type("field", "3")
        Screen.tap("OK")
        // Typing 3 stores -3; reopening the dialog shows 3 again.
        assertEquals(-3, stored().fetchInterval)
        Screen.tap("No update expected yet")
        assertTrue(Screen.render().contains("Field \"3\""))
    }

    @Test
    fun pagePreviewOpensItsPageInTheReader() {
        Screen.tap("Page previews")
        // firstNotNullOfOrNull stops at the first match; after 200 rounds it gives null and the !!
        // below throws.
        val preview = (1..200).firstNotNullOfOrNull {
            Thread.sleep(20)
            Screen.settle()
            Screen.elements().firstOrNull { it.text() == "100% 2" }
        }
        preview!!.onClick!!()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(storedChapters().single { it.name == "Chapter 1" }.id, intent.getLongExtra("chapter", -1))
        // The preview labelled "100% 2" must open the reader with page extra 1.
        assertEquals(1, intent.getIntExtra("page", -1))
    }
}
