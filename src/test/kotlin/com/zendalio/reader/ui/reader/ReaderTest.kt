/*
 * Reads the catalogue's third manga in the reader and checks page turning, saved progress, read
 * state, history, the chapter list, sharing, downloads and local CBZ archives. open taps a chapter
 * row, keeps what Outside.report returns, such as "opened ReaderActivity", then settles the
 * screen; chapter(n) reads the stored row by its name. waitFor polls for up to 10 s wherever state
 * is written off the main thread.
 */
package com.zendalio.reader.ui.reader

import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import android.os.Looper
import com.zendalio.reader.domain.chapter.model.Chapter
import com.zendalio.reader.domain.chapter.repository.ChapterRepository
import com.zendalio.reader.domain.history.repository.HistoryRepository
import com.zendalio.reader.domain.manga.repository.MangaRepository
import com.zendalio.reader.ui.main.MainActivity
import device.CatalogueServer
import device.DeviceApp
import device.Outside
import device.Screen
import device.startOnHome
import device.openManga
import kotlinx.coroutines.flow.first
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import uy.kohesive.injekt.Injekt
import uy.kohesive.injekt.api.get

@RunWith(RobolectricTestRunner::class)
@Config(application = DeviceApp::class)
class ReaderTest {

    private val catalogue = CatalogueServer()
    private val sample = catalogue.mangas[2]
    private lateinit var main: MainActivity

    @Before
    fun setUp() {
        main = startOnHome(catalogue)
        openManga(sample.title)
    }

    @After
    fun tearDown() {
        catalogue.close()
        stopKoin()
    }

    /**
     * Assumes a single stored manga; single() throws if no chapter has that name.
     */
    private fun chapter(n: Int): Chapter = runBlocking {
        val manga = Injekt.get<MangaRepository>().getAll().single()
        Injekt.get<ChapterRepository>().getChapterByMangaId(manga.id).single { it.name == "Chapter $n" }
    }

    /** Opens the chapter from its row on the details screen; returns what the device reported. */
    private fun open(n: Int): List<String> {
        Screen.tap("Chapter $n")
        return Outside.report(main).also { Screen.settle() }
    }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        assertTrue(Screen.render(), condition())
    }

    @Test
    fun pagesTurnAndSaveProgressReadStateAndHistory() {
        // Pages show as current / total; these chapters have 4 pages.
        assertEquals(listOf("opened ReaderActivity"), open(1))
        assertTrue(Screen.render(), "Text \"1 / 4\"" in Screen.render() && "Text \"1.png\"" in Screen.render())
        Screen.tap("Next")
        Screen.tap("Next")
        Screen.tap("Previous")
        assertTrue("Text \"2 / 4\"" in Screen.render())
        // Left on page 2, the chapter opens there again.
        Outside.back(main)
        Outside.report(main)
        open(1)
        waitFor { "Text \"2 / 4\"" in Screen.render() }
        // Left on "2 / 4", the stored lastPageRead is 1, so it counts from 0.
        assertEquals(1L, chapter(1).lastPageRead)
        assertFalse(chapter(1).read)
        // From page 2, two Nexts reach page 4, which marks the chapter read.
        Screen.tap("Next")
        Screen.tap("Next")
        waitFor { chapter(1).read }
        val history = runBlocking { Injekt.get<HistoryRepository>().getHistory("").first() }
        // The single history entry belongs to chapter 1.
        assertEquals(chapter(1).id, history.single().chapterId)
        // Past the last page the next chapter follows; before the first, the previous one at its end.
        Screen.tap("Next")
        waitFor { "Text \"1 / 4\"" in Screen.render() }
        Screen.tap("Previous")
        waitFor { "Text \"4 / 4\"" in Screen.render() }
    }

    @Test
    fun chapterListJumpsAndBookmarks() {
        open(1)
        Screen.tap("1.png")
        Screen.tap("Chapters")
        val elements = Screen.elements()
        // The element right after the "Chapter 2 " row is clicked directly and must bookmark
        // chapter 2.
        elements[elements.indexOfFirst { it.text().startsWith("Chapter 2 ") } + 1].onClick!!()
        waitFor { chapter(2).bookmark && "Remove bookmark" in Screen.render() }
        Screen.tap("Chapter 3")
        // After the jump the title must end in " - Chapter 3".
        waitFor { " - Chapter 3\"" in Screen.render() }
    }

    @Test
    fun pageIsSharedAndCopied() {
        open(2)
        Screen.longPress("1.png")
        Screen.tap("Share")
        val sent = Outside.report(main).single()
        // The share intent carries a stream URI from the app's content provider.
        assertTrue(sent, sent.startsWith("intent: ${Intent.ACTION_SEND} image/* stream=content://com.zendalio.reader.provider/"))
        Screen.longPress("1.png")
        Screen.tap("Copy to clipboard")
        val app = RuntimeEnvironment.getApplication()
        val uri = app.getSystemService(ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).uri
        // The clipboard holds a URI whose bytes must match in length the page fetched from
        // /image/{id}/2/1.png.
        assertEquals(catalogue.url.let { java.net.URL("$it/image/${sample.id}/2/1.png").readBytes().size }, readAll(uri).size)
    }

    private fun readAll(uri: Uri) = RuntimeEnvironment.getApplication().contentResolver.openInputStream(uri)!!.use { it.readBytes() }

    @Test
    fun downloadedChapterReadsWithTheCatalogueStopped() {
        Screen.tap("Download")
        // Downloading runs in the background, so the row is polled until it reads "Downloaded".
        waitFor { "Downloaded" in Screen.render() }
        // With the server closed, pages can come only from the download; they are named "001.png",
        // "002.png".
        catalogue.close()
        open(sample.chapters)
        assertTrue(Screen.render(), "Text \"001.png\"" in Screen.render())
        Screen.tap("Next")
        assertTrue("Text \"002.png\"" in Screen.render())
    }

    @Test
    fun cbzChapterPagesOpenInNaturalNameOrder() {
        // The archive goes under filesDir/downloads/<source name>/<title>, named after the chapter
        // with ".cbz".
        val dir = java.io.File(RuntimeEnvironment.getApplication().filesDir, "downloads/Sample Catalogue/${sample.title}").apply { mkdirs() }
        java.util.zip.ZipOutputStream(java.io.File(dir, "Chapter 1.cbz").outputStream()).use { zip ->
            listOf("10.png" to 3, "1.png" to 1, "2.png" to 2).forEach { (name, page) ->
                zip.putNextEntry(java.util.zip.ZipEntry(name))
                zip.write(java.net.URL("${catalogue.url}/image/${sample.id}/1/$page.png").readBytes())
            }
        }
        // Closing the server makes the reader use the archive alone.
        catalogue.close()
        open(1)
        waitFor { "Text \"1 / 3\"" in Screen.render() && "Text \"1.png\"" in Screen.render() }
        Screen.tap("Next")
        assertTrue(Screen.render(), "Text \"2.png\"" in Screen.render())
        Screen.tap("Next")
        assertTrue(Screen.render(), "Text \"10.png\"" in Screen.render())
        // Its row shows it downloaded, and Delete removes the archive.
        Outside.back(main)
        Outside.report(main)
        waitFor { "Downloaded" in Screen.render() }
        Screen.tap("Delete")
        Screen.tap("OK")
        // Delete asks for confirmation; the test waits until the archive file is gone.
        waitFor { !java.io.File(dir, "Chapter 1.cbz").exists() }
    }
}
