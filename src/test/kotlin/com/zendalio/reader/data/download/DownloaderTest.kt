/*
 * End-to-end download tests on Robolectric against a CatalogueServer. setUp starts the app on the
 * home screen and opens one sample manga. The tests then drive the UI with Screen taps or call
 * DownloadManager and Downloader directly. The helpers read the stored manga and chapters from the
 * repositories and the expected image URLs from the source. assertDownloaded compares the files
 * under the downloads folder byte for byte with what the server returns. waitFor keeps the main
 * looper running while it polls, so background work and UI callbacks can finish.
 */
package com.zendalio.reader.data.download

import android.content.Context
import android.os.Looper
import com.hippo.unifile.UniFile
import com.zendalio.reader.data.DatabaseHandler
import com.zendalio.reader.data.download.model.Download
import com.zendalio.reader.domain.chapter.model.Chapter
import com.zendalio.reader.domain.chapter.repository.ChapterRepository
import com.zendalio.reader.domain.manga.model.Manga
import com.zendalio.reader.domain.manga.repository.MangaRepository
import com.zendalio.reader.domain.source.service.SourceManager
import com.zendalio.reader.exh.util.DataSaver
import com.zendalio.reader.ui.main.MainActivity
import device.CatalogueServer
import device.DeviceApp
import device.Screen
import device.startOnHome
import device.openManga
import device.extension.StandInExtension
import eu.kanade.tachiyomi.source.model.Page
import eu.kanade.tachiyomi.source.model.SChapter
import eu.kanade.tachiyomi.source.online.HttpSource
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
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
import uy.kohesive.injekt.Injekt
import uy.kohesive.injekt.api.get
import java.io.File
import java.net.URL

@RunWith(RobolectricTestRunner::class)
@Config(application = DeviceApp::class)
class DownloaderTest {

    private val catalogue = CatalogueServer()
    /**
     * The sample's title names both the manga opened in setUp and its folder on disk.
     */
    private val sample = catalogue.mangas[2]
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        startOnHome(catalogue)
        openManga(sample.title)
    }

    @After
    fun tearDown() {
        // Closes the server before stopping Koin, so the next test starts from nothing.
        catalogue.close()
        stopKoin()
    }

    /**
     * single: only the opened sample is stored, so exactly one manga exists.
     */
    private fun manga(): Manga = runBlocking { Injekt.get<MangaRepository>().getAll().single() }

    private fun chapter(name: String): Chapter =
        runBlocking { Injekt.get<ChapterRepository>().getChapterByMangaId(manga().id).single { it.name == name } }

    /**
     * The cast assumes the sample's source is an HttpSource.
     */
    private fun source() = Injekt.get<SourceManager>().get(manga().source) as HttpSource

    /**
     * Asks the source for the chapter's pages and keeps their image URLs, which must all be set.
     */
    private fun pageUrls(chapter: Chapter) =
        runBlocking { source().getPageList(SChapter.create().also { it.url = chapter.url }).map { it.imageUrl!! } }

    /**
     * Expected layout under filesDir: downloads, then the source name, the manga title and the
     * chapter name.
     */
    private fun chapterDir(name: String) = File(app.filesDir, "downloads/Sample Catalogue/${sample.title}/$name")

    private fun waitFor(condition: () -> Boolean) {
        // Polls for up to 15 seconds.
        val end = System.currentTimeMillis() + 15_000
        while (!condition() && System.currentTimeMillis() < end) {
            // Runs pending main-thread work, so posted UI and download callbacks proceed while the
            // test polls.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        // Checks once more after the loop, so a timeout fails as an assertion.
        assertTrue(condition())
    }

    private fun assertDownloaded(name: String) {
        val urls = pageUrls(chapter(name))
        // Page files are numbered from 001.png in page order, and nothing else is in the folder;
        // 12 pages give 001.png to 012.png. Each file must equal the bytes at its URL.
        assertEquals(urls.indices.map { "%03d.png".format(it + 1) }, chapterDir(name).list()!!.sorted())
        urls.forEachIndexed { i, url -> assertArrayEquals(URL(url).readBytes(), File(chapterDir(name), "%03d.png".format(i + 1)).readBytes()) }
    }

    @Test
    fun downloadFromDetailsScreenWritesPageImages() {
        Screen.tap("Download")
        waitFor { "Downloaded" in Screen.render() }
        // Download on the details screen fetched the chapter numbered sample.chapters.
        assertDownloaded("Chapter ${sample.chapters}")
        Screen.tap("Delete")
        Screen.tap("OK")
        // Deleting removes the whole chapter folder.
        waitFor { !chapterDir("Chapter ${sample.chapters}").exists() }
    }

    @Test
    fun refreshDownloadsNewChaptersOfLibraryManga() {
        Screen.tap("Add to library")
        // Removing Chapter 1 from the database makes it new again on the next refresh.
        runBlocking { Injekt.get<ChapterRepository>().removeChaptersWithIds(listOf(chapter("Chapter 1").id)) }
        Screen.tap("More options")
        Screen.tap("Refresh")
        waitFor { chapterDir("Chapter 1").exists() }
        assertDownloaded("Chapter 1")
        // Chapter 2 was already known, so refresh leaves it undownloaded.
        assertTrue(!chapterDir("Chapter 2").exists())
    }

    @Test
    fun savedQueueIsRestoredOnStart() {
        val chapter = chapter("Chapter 1")
        val store = DownloadStore(app)
        // Writes a queue entry by hand in the store's JSON form, keyed by chapter id, as an
        // earlier run would leave it.
        store.preferences.edit().putString("${chapter.id}", "{\"mangaId\":${manga().id},\"chapterId\":${chapter.id},\"order\":0}").commit()
        // Building a new DownloadManager restores the saved queue and starts it.
        DownloadManager(app)
        waitFor { chapterDir("Chapter 1").exists() }
        assertDownloaded("Chapter 1")
        // A finished download is removed from the store.
        assertTrue(store.preferences.all.isEmpty())
    }

    @Test
    fun chunkedDownloadResumesFromSavedProgress() {
        val downloader = Injekt.get<DownloadManager>().downloader
        val handler = Injekt.get<DatabaseHandler>()
        val chapter = chapter("Chapter 1")
        val url = pageUrls(chapter).first()
        val image = URL(url).readBytes()
        // Two chunks split at half: for a 1000-byte image, chunk 0 covers bytes 0 to 499 and chunk
        // 1 covers 500 to 999.
        val half = image.size / 2L
        // An earlier run finished chunk 0 and 10 bytes of chunk 1; their bytes on disk are kept as they are.
        val tmpDir = File(app.cacheDir, "resume").apply { mkdirs() }
        // A zero-filled temp file of full size, so any resumed write over a finished range would
        // show up.
        File(tmpDir, "001.tmp").writeBytes(ByteArray(image.size))
        runBlocking {
            // Progress equal to half marks chunk 0 as complete.
            handler.await { updateChunkProgressWithStatus(url, Downloader.Chunk(0, 0, half - 1), chapter.id, half) }
            // Only 10 bytes of chunk 1 count as done.
            handler.await { updateChunkProgressWithStatus(url, Downloader.Chunk(1, half, image.size - 1L), chapter.id, 10) }
        }
        val page = Page(0, imageUrl = url)
        runBlocking { downloader.getOrDownloadImage(page, Download(source(), manga(), chapter), UniFile.fromFile(tmpDir), DataSaver.NoOp) }
        // Page index 0 uses 001.tmp, which is written out as 001.png when complete.
        val written = File(tmpDir, "001.png").readBytes()
        // The first byte still to fetch: 500 + 10 = 510 in the 1000-byte example.
        val resumedAt = half.toInt() + 10
        // Bytes marked done stay zero, which shows they were not fetched again.
        assertArrayEquals(ByteArray(resumedAt), written.copyOfRange(0, resumedAt))
        // Everything after them matches the server's image.
        assertArrayEquals(image.copyOfRange(resumedAt, image.size), written.copyOfRange(resumedAt, image.size))
        assertEquals(100, page.progress)
        // The URL's chunk progress rows are cleared once the image is complete.
        assertTrue(runBlocking { handler.awaitList { loadExistingChunkProgress(url) } }.isEmpty())
    }
}
