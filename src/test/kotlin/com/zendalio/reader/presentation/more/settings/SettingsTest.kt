/*
 * Tests settings screens end to end through Screen. They cover clearing one source's entries that
 * are not in the library, backup and restore through the directory in Outside.picked, refusing a
 * file that is not a backup, passkey validation, settings search, and a time-ranged app lock.
 * openSettings navigates, toast waits for a toast, manga and chapter build rows, and lockBetween
 * writes preferences before the app starts. tearDown deletes picked files and stops Koin.
 */
package com.zendalio.reader.presentation.more.settings

import app.cash.sqldelight.db.SqlDriver
import com.zendalio.reader.domain.category.model.Category
import com.zendalio.reader.domain.category.repository.CategoryRepository
import com.zendalio.reader.domain.chapter.model.Chapter
import com.zendalio.reader.domain.chapter.repository.ChapterRepository
import com.zendalio.reader.domain.history.model.HistoryUpdate
import com.zendalio.reader.domain.history.repository.HistoryRepository
import com.zendalio.reader.domain.manga.model.Manga
import com.zendalio.reader.domain.manga.repository.MangaRepository
import device.Outside
import device.Screen
import device.startOnHome
import eu.kanade.tachiyomi.source.model.UpdateStrategy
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
import org.robolectric.shadows.ShadowToast
import uy.kohesive.injekt.Injekt
import uy.kohesive.injekt.api.get
import java.io.File
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    @After
    fun tearDown() {
        // Removing the picked files keeps one test's files out of the next test's listing, which
        // the backup test reads with single().
        Outside.picked.deleteRecursively()
        stopKoin()
    }

    private fun openSettings(vararg taps: String) {
        Screen.tap("More")
        Screen.tap("Settings")
        taps.forEach(Screen::tap)
    }

    /** The latest toast once one starting with [prefix] shows, work off the main thread done. */
    private fun toast(prefix: String): String {
        repeat(100) {
            Screen.settle()
            ShadowToast.getTextOfLatestToast()?.takeIf { it.startsWith(prefix) }?.let { return it }
            Thread.sleep(50)
        }
        return ShadowToast.getTextOfLatestToast().orEmpty()
    }

    /**
     * A favourite from source 1 titled "Title <url>", so each url gives a distinct and predictable
     * title.
     */
    private fun manga(url: String) = Manga(
        id = -1, source = 1, favorite = true, lastUpdate = 0, nextUpdate = 0, fetchInterval = 0, dateAdded = 0, viewerFlags = 0,
        chapterFlags = 0, coverLastModified = 0, url = url, title = "Title $url", artist = null, author = "Ana", description = null,
        genre = listOf("Drama"), status = 1, thumbnailUrl = null, updateStrategy = UpdateStrategy.ALWAYS_UPDATE, initialized = true,
        lastModifiedAt = 0, favoriteModifiedAt = null, version = 0, filteredScanlators = null, lastUpdateError = false, notes = "",
    )

    /**
     * Only mangaId, url and read vary, and the name is "Chapter <url>".
     */
    private fun chapter(mangaId: Long, url: String, read: Boolean) =
        Chapter(-1, mangaId, read, false, 0, 0, 0, url, "Chapter $url", 0, 1.0, null, 0, 0)

    @Test
    fun clearDatabaseDeletesOnlyTheTappedSourcesEntriesOutsideTheLibrary() {
        startOnHome()
        val repository = Injekt.get<MangaRepository>()
        runBlocking {
            // /kept is a favourite from source 1, /gone is a non-favourite from source 1, and
            // /other is a non-favourite from source 2. Clearing source 1's non-library entries
            // should delete only /gone.
            repository.insertNetworkManga(listOf(manga("/kept"), manga("/gone").copy(favorite = false), manga("/other").copy(source = 2, favorite = false)))
        }
        openSettings("Advanced", "Clear database")
        Screen.tap("non-library entries")
        toast("Entries deleted")
        // Sorting makes the comparison independent of the order getAll returns.
        assertEquals(listOf("Title /kept", "Title /other"), runBlocking { repository.getAll() }.map { it.title }.sorted())
    }

    @Test
    fun backupOfTwoMangaIsRestoredIntoAnEmptyLibrary() {
        val activity = startOnHome()
        runBlocking {
            val categoryId = Injekt.get<CategoryRepository>().insert(Category(0, "Reading", 1, 0))
            Injekt.get<MangaRepository>().insertNetworkManga(listOf(manga("/a"), manga("/b"))).forEach { m ->
                val chapters = Injekt.get<ChapterRepository>().addAll(listOf(chapter(m.id, "${m.url}/1", true), chapter(m.id, "${m.url}/2", false)))
                Injekt.get<MangaRepository>().setMangaCategories(m.id, listOf(categoryId))
                Injekt.get<HistoryRepository>().upsertHistory(HistoryUpdate(chapters[0].id, Date(1_000_000), 60_000))
            }
        }
        openSettings("Data and storage", "Create backup")
        Screen.tap("Create")
        // At least one entry that Outside.report gives for the activity must start with "picker"
        // after Create.
        assertTrue(Outside.report(activity).any { it.startsWith("picker") })
        assertEquals("Backup created", toast("Backup created"))
        // The backup must be the only file in the picked directory, and it must not be empty.
        val file = Outside.picked.listFiles()!!.single()
        assertTrue(file.length() > 0)

        Injekt.get<SqlDriver>().run {
            // Child tables are emptied first, so no remaining row points at a deleted manga,
            // chapter or category.
            listOf("history", "mangas_categories", "chapters", "mangas", "categories").forEach { execute(null, "DELETE FROM $it", 0) }
        }
        Screen.tap("Navigate up")
        Screen.tap("Restore backup")
        // report is called again after Restore backup is tapped, and its entries are not checked.
        Outside.report(activity)
        assertEquals("Restore completed", toast("Restore completed"))
        runBlocking {
            // Sorting by url lines the rows up as /a then /b.
            val library = Injekt.get<MangaRepository>().getFavorites().sortedBy { it.url }
            assertEquals(listOf("/a", "/b"), library.map { it.url })
            library.forEach { m ->
                assertEquals(listOf(true, false), Injekt.get<ChapterRepository>().getChapterByMangaId(m.id).sortedBy { it.url }.map { it.read })
                assertEquals(listOf("Reading"), Injekt.get<CategoryRepository>().getCategoriesByMangaId(m.id).map { it.name })
                assertEquals(listOf(60_000L), Injekt.get<HistoryRepository>().getHistoryByMangaId(m.id).map { it.readDuration })
            }
        }
    }

    @Test
    fun aFileThatIsNoBackupIsRefusedWithItsMessage() {
        val activity = startOnHome()
        // The directory may not exist yet. The text file is its only content, so it is what the
        // restore receives.
        Outside.picked.mkdirs()
        File(Outside.picked, "notes.txt").writeText("not a backup")
        openSettings("Data and storage", "Restore backup")
        Outside.report(activity)
        assertTrue(toast("Invalid").startsWith("Invalid backup file: "))
    }

    @Test
    fun passkeyOfTheWrongFormKeepsOkDisabledAndShowsItsError() {
        startOnHome()
        openSettings("E-Hentai", "Passkey")
        // Four digits are not a valid passkey, so OK stays disabled and the format hint shows.
        Screen.type("field", "1234")
        assertFalse(Screen.find("OK").enabled)
        assertTrue("A passkey is 32 hexadecimal digits" in Screen.render())
        // 32 hex digits in mixed case are accepted, the hint disappears, and after OK the summary
        // shows the value as typed.
        Screen.type("field", "0123456789ABCDEF0123456789abcdef")
        assertFalse("A passkey is 32" in Screen.render())
        Screen.tap("OK")
        assertTrue("Passkey 0123456789ABCDEF0123456789abcdef" in Screen.render())
    }

    @Test
    fun searchListsTheSettingsWhoseTitleHoldsTheWordAndOpensItsScreen() {
        startOnHome()
        openSettings("Search settings")
        // A query of only spaces lists no items.
        Screen.type("field", "  ")
        assertFalse("Item" in Screen.render())
        // The query is matched case-insensitively as one substring. It occurs in the model
        // setting's title but not in the API key's, where the same word is followed by another
        // letter. Each result shows its title followed by its group.
        Screen.type("field", "GEMINI m")
        val screen = Screen.render()
        assertTrue(screen, "Gemini model ZendaLio features" in screen && "Gemini API key" !in screen)
        Screen.tap("Gemini model")
        Screen.tap("gemini-2.5-pro")
        // Picking an option writes it to the app's default shared preferences under the model key.
        assertEquals("gemini-2.5-pro", RuntimeEnvironment.getApplication().getSharedPreferences("com.zendalio.reader_preferences", 0)
            .getString("pref_gemini_model", null))
    }

    /** Turns the lock on for a time range from [from] to [to] minutes from now. */
    private fun lockBetween(from: Long, to: Long) {
        val now = java.time.LocalTime.now()
        val range = listOf(from, to).joinToString("-") { now.plusMinutes(it).format(java.time.format.DateTimeFormatter.ofPattern("HH:mm")) }
        RuntimeEnvironment.getApplication().getSharedPreferences("com.zendalio.reader_preferences", 0).edit()
            .putBoolean("use_biometric_lock", true).putStringSet("biometric_time_ranges", setOf(range)).commit()
    }

    @Test
    fun appLockCoversTheAppOnStartUntilUnlocked() {
        // From in an hour, past midnight, to in half an hour: the range holds now.
        lockBetween(60, 30)
        startOnHome()
        // While locked, the library screen is not rendered.
        assertFalse("Library" in Screen.render())
        Screen.tap("Unlock")
        assertTrue("Library" in Screen.render())
    }

    @Test
    fun appLockOutsideItsTimesLetsTheAppStart() {
        // At 10:00 this gives 10:30-11:00, a range that starts later today and does not hold now.
        lockBetween(30, 60)
        startOnHome()
        assertTrue("Library" in Screen.render())
    }
}
