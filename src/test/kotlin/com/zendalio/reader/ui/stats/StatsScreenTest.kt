/*
 * Tests the Statistics screen end to end under Robolectric by launching MainActivity, seeding the
 * repositories from Injekt, and then tapping and reading the rendered UI through the Screen
 * helpers. One manga is a library favourite and one is not, and each has one read chapter. Only
 * the favourite's chapter gets two minutes of history. The test checks the default figures, then
 * the figures after turning on "Include all read entries", then the text handed to the share
 * chooser.
 */
package com.zendalio.reader.ui.stats

import android.content.Intent
import com.zendalio.reader.domain.chapter.model.Chapter
import com.zendalio.reader.domain.chapter.repository.ChapterRepository
import com.zendalio.reader.domain.history.model.HistoryUpdate
import com.zendalio.reader.domain.history.repository.HistoryRepository
import com.zendalio.reader.domain.manga.model.Manga
import com.zendalio.reader.domain.manga.model.MangaUpdate
import com.zendalio.reader.domain.manga.repository.MangaRepository
import com.zendalio.reader.ui.main.MainActivity
import device.Screen
import eu.kanade.tachiyomi.source.model.UpdateStrategy
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import uy.kohesive.injekt.Injekt
import uy.kohesive.injekt.api.get
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class StatsScreenTest {

    @After
    fun tearDown() {
        // Clears the global Koin context after each test, so a later test in the same JVM does not
        // find one still running.
        stopKoin()
    }

    /**
     * The manga is built with id -1 and favorite false, so later steps must take their ids from
     * what insertNetworkManga returns.
     */
    private fun manga(url: String, author: String) = Manga(
        id = -1, source = 1, favorite = false, lastUpdate = 0, nextUpdate = 0, fetchInterval = 0,
        dateAdded = 0, viewerFlags = 0, chapterFlags = 0, coverLastModified = 0, url = url, title = url,
        artist = null, author = author, description = null, genre = listOf("Drama"), status = 2,
        thumbnailUrl = null, updateStrategy = UpdateStrategy.ALWAYS_UPDATE, initialized = true,
        lastModifiedAt = 0, favoriteModifiedAt = null, version = 0, filteredScanlators = null,
        lastUpdateError = false, notes = "",
    )

    /**
     * The expected 5.00 pages/min is 10 pages over the 2 minutes of history, and this chapter's
     * lastPageRead of 9 has to produce those 10 pages.
     */
    private fun readChapter(mangaId: Long, url: String) = Chapter(
        id = -1, mangaId = mangaId, read = true, bookmark = false, lastPageRead = 9, dateFetch = 0,
        sourceOrder = 0, url = url, name = url, dateUpload = 0, chapterNumber = 1.0,
        scanlator = null, lastModifiedAt = 0, version = 0,
    )

    @Test
    fun statsCountLibraryAndReadingAndOptionallyReadEntriesOutsideIt() {
        // Marks onboarding as done so that MainActivity opens on home.
        RuntimeEnvironment.getApplication().getSharedPreferences("com.zendalio.reader_preferences", 0).edit()
            .putBoolean("onboarding_complete", true).commit()
        // Points the release feed at a local port that nothing listens on, so no update check
        // leaves the machine.
        System.setProperty("zendalio.release.url", "http://127.0.0.1:1/none")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        runBlocking {
            val (inLibrary, outside) = Injekt.get<MangaRepository>().insertNetworkManga(listOf(manga("/a", "Ana"), manga("/b", "Bo")))
            // Only "/a" becomes a favourite, which gives "Titles in library: 1" and keeps Bo out
            // of the default author list.
            Injekt.get<MangaRepository>().update(MangaUpdate(id = inLibrary.id, favorite = true))
            val chapters = Injekt.get<ChapterRepository>().addAll(listOf(readChapter(inLibrary.id, "/a1"), readChapter(outside.id, "/b1")))
            // The history covers only the library chapter: 120_000 ms is "0h 2m", and because the
            // entry is dated today the streak is 1 day.
            Injekt.get<HistoryRepository>().upsertHistory(HistoryUpdate(chapters[0].id, Date(), 120_000))
        }
        Screen.settle()
        Screen.tap("More")
        Screen.tap("Statistics")
        var screen = Screen.render()
        listOf("Titles in library: 1", "Completed: 1", "Total time: 0h 2m", "Speed: 5.00 pages/min", "Current streak: 1 days", "Top authors: Ana")
            .forEach { assertTrue(screen, it in screen) }

        Screen.tap("More options")
        // This counts read entries outside the library too, so Completed becomes 2 and Bo joins
        // Ana.
        Screen.tap("Include all read entries")
        screen = Screen.render()
        assertTrue(screen, "Completed: 2" in screen && "Top authors: Ana, Bo" in screen)

        Screen.tap("Share your reading journey")
        // The share goes through a chooser, so the text sits on the inner intent carried in
        // EXTRA_INTENT.
        val shared = shadowOf(activity.application).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT)!!.contains("Titles in Library: 1"))
    }
}
