/*
 * Tests the tracker integration against a local TrackerServer and the catalogue: logging in
 * through settings, binding a manga, sending chapter progress, search requests and logout. setUp
 * sets the tracker URL as a system property before the app starts, so the tracker talks to the
 * local server. mangaUpdates reaches the first registered tracker, cast to BaseTracker, for direct
 * calls. trackers.lists maps a login token to entries keyed by remote id, and the tests read it to
 * see what the server received.
 */
package com.zendalio.reader.ui.manga.track

import android.os.Looper
import com.sun.net.httpserver.HttpServer
import com.zendalio.reader.data.track.BaseTracker
import com.zendalio.reader.data.track.TrackerManager
import com.zendalio.reader.domain.manga.repository.MangaRepository
import com.zendalio.reader.domain.track.interactor.TrackChapter
import com.zendalio.reader.domain.track.model.Track
import com.zendalio.reader.domain.track.repository.TrackRepository
import com.zendalio.reader.ui.main.MainActivity
import device.CatalogueServer
import device.DeviceApp
import device.Outside
import device.Screen
import device.TrackerServer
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
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
@Config(application = DeviceApp::class)
class TrackingTest {

    private val catalogue = CatalogueServer()
    private val trackers = TrackerServer()
    private val sample = catalogue.mangas[2]
    private lateinit var main: MainActivity

    /**
     * A getter, so every use looks the tracker up again in the Injekt instance of the current app.
     */
    private val mangaUpdates get() = Injekt.get<TrackerManager>().trackers.first() as BaseTracker

    @Before
    fun setUp() {
        // Set before startOnHome so the app starts with the local tracker URL.
        System.setProperty("zendalio.tracker.url", trackers.url)
        main = startOnHome(catalogue)
    }

    @After
    fun tearDown() {
        catalogue.close()
        trackers.close()
        stopKoin()
    }

    private fun waitFor(condition: () -> Boolean) {
        // Polls for up to 10 s, idling the main looper every 50 ms; the final assert checks the
        // condition once more and prints the screen if it still fails.
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        assertTrue(Screen.render(), condition())
    }

    private fun back() = Outside.back(main)

    private fun openSample() {
        openManga(sample.title)
    }

    private fun login(password: String) {
        Screen.tap("MangaUpdates")
        Screen.type("Username", "reader")
        Screen.type("Password", password)
        Screen.tap("Log in")
        // Waits for a toast of any text; callers then check which message it shows.
        waitFor { ShadowToast.getTextOfLatestToast() != null }
    }

    @Test
    fun loginSearchBindAndReadingMovesTrackedProgress() {
        Screen.tap("More")
        Screen.tap("Settings")
        Screen.tap("Tracking")
        login("wrong")
        // A wrong password leaves the dialog open, so Cancel closes it before the retry.
        assertEquals("Wrong user name or password", ShadowToast.getTextOfLatestToast())
        Screen.tap("Cancel")
        login("secret")
        assertEquals("Logged in", ShadowToast.getTextOfLatestToast())
        repeat(2) { back() }
        openSample()
        Screen.tap("Tracking")
        Screen.tap("Add tracking")
        Screen.enter(sample.title)
        waitFor { "Item \"${sample.title}\"" in Screen.render() }
        // Clicks the Item element itself, not another element with the same text.
        Screen.elements().first { it.kind == "Item" && it.text() == sample.title }.onClick!!()
        Screen.settle()
        Screen.tap("Track")
        waitFor { "Status Reading" in Screen.render() }
        val token = mangaUpdates.token.get()
        // A freshly bound track starts at chapter 0 on the server.
        assertEquals(0.0, trackers.lists[token]!!.values.single().chapter, 0.0)
        back()
        Screen.tap("Chapter 1")
        Outside.report(main)
        Screen.settle()
        // From page 1, three Next taps reach the last of chapter 1's four pages; the server entry
        // must then move to 1.0.
        repeat(3) { Screen.tap("Next") }
        waitFor { trackers.lists[token]!!.values.single().chapter == 1.0 }
        back()
        Outside.report(main)
        Screen.tap("Tracking")
        // The panel must show the Chapters label followed by 1, with only whitespace between.
        assertTrue(Screen.render(), Screen.render().contains(Regex("Chapters\"\\s+Text \"1\"")))
    }

    @Test
    fun progressIsSentOnlyForward() = runBlocking {
        openSample()
        val mangaId = Injekt.get<MangaRepository>().getAll().single().id
        mangaUpdates.login("reader", "secret")
        // Binds remote id 1002 for this manga's id; bind returns the bound track.
        val bound = mangaUpdates.bind(Track(0, mangaId, mangaUpdates.id, 1002, null, "", 3.0, 0, 0, 0.0, "", 0, 0))
        val repository = Injekt.get<TrackRepository>()
        // The local row is stored at 3.0 while the server entry stays at 0.
        repository.insert(bound.copy(lastChapterRead = 3.0))
        val entry = trackers.lists[mangaUpdates.token.get()]!![1002]!!
        // 2.0 is below the local 3.0, so nothing is sent: the server stays at 0 and the local row
        // at 3.
        Injekt.get<TrackChapter>().await(mangaId, 2.0)
        assertEquals(0.0, entry.chapter, 0.0)
        assertEquals(3.0, repository.getTracksByMangaId(mangaId).single().lastChapterRead, 0.0)
        // 5.0 is above, so both the server entry and the local row move to 5.
        Injekt.get<TrackChapter>().await(mangaId, 5.0)
        assertEquals(5.0, entry.chapter, 0.0)
        assertEquals(5.0, repository.getTracksByMangaId(mangaId).single().lastChapterRead, 0.0)
    }

    @Test
    fun searchSendsTheTitleWithTheTokenAndAnEmptyQueryNothing() = runBlocking {
        val requests = mutableListOf<String>()
        // Port 0 picks a free port; each request is recorded as method, path, Authorization header
        // and body.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/") { exchange ->
                requests += "${exchange.requestMethod} ${exchange.requestURI.path} ${exchange.requestHeaders.getFirst("Authorization")} " +
                    exchange.requestBody.readBytes().decodeToString()
                val body = """{"results":[{"record":{"series_id":7,"title":"Moon"}}]}""".toByteArray()
                exchange.sendResponseHeaders(200, body.size.toLong())
                exchange.responseBody.use { it.write(body) }
            }
            start()
        }
        System.setProperty("zendalio.tracker.url", "http://127.0.0.1:${server.address.port}")
        // Setting the token directly skips logging in.
        mangaUpdates.token.set("abc")
        assertEquals(listOf("Moon"), mangaUpdates.search("moon").map { it.title })
        assertEquals(listOf("POST /mangaupdates/series/search Bearer abc {\"search\":\"moon\"}"), requests)
        // A blank query returns empty without a request, so the count stays at 1.
        assertTrue(mangaUpdates.search(" ").isEmpty())
        assertEquals(1, requests.size)
        server.stop(0)
    }

    @Test
    fun logoutClearsTheToken() = runBlocking {
        mangaUpdates.login("reader", "secret")
        assertTrue(mangaUpdates.isLoggedIn)
        mangaUpdates.logout()
        assertFalse(mangaUpdates.isLoggedIn)
        // Logout resets the token to an empty string.
        assertEquals("", mangaUpdates.token.get())
    }
}
