/*
 * Drives the Browse tab under Robolectric against a local catalogue server. It checks paging of a
 * source's popular list, switching to latest, title search with a genre filter, pinning and
 * disabling a source, and saving a search and picking it again. Each test starts on the home
 * screen with the catalogue wired in, then opens Browse. Teardown closes the server and clears the
 * global Koin context so the next test starts from nothing shared.
 */
package com.zendalio.reader.ui.browse

import android.content.Context
import com.zendalio.reader.ui.main.MainActivity
import device.CatalogueServer
import device.DeviceApp
import device.Screen
import device.startOnHome
import device.extension.StandInExtension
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
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = DeviceApp::class)
class BrowseSourcesTest {

    /**
     * JUnit builds a new instance for each test method, so each test gets its own catalogue, which
     * tearDown closes.
     */
    private val catalogue = CatalogueServer()

    @Before
    fun setUp() {
        startOnHome(catalogue)
        Screen.tap("Browse")
    }

    @After
    fun tearDown() {
        catalogue.close()
        stopKoin()
    }

    /**
     * Collects the quoted label of every Text or Item line in the rendered screen, in screen
     * order, and keeps only labels that are catalogue titles, so buttons and headers drop out. For
     * example, a line Item "X" yields X only if some catalogue manga is titled X.
     */
    private fun titles() = Regex("(?:Text|Item) \"(.*)\"").findAll(Screen.render()).map { it.groupValues[1] }
        .filter { title -> catalogue.mangas.any { it.title == title } }.toList()

    @Test
    fun sourceShowsPopularPagesThenLatest() {
        Screen.tap("Sample Catalogue")
        // The first page holds the first ten catalogue entries in catalogue order. More appends a
        // second page, for twenty in all.
        assertEquals(catalogue.mangas.take(10).map { it.title }, titles())
        Screen.tap("More")
        assertEquals(20, titles().size)

        Screen.tap("Latest")
        // Latest replaces the list with the ten most recently updated entries, newest first.
        assertEquals(catalogue.mangas.sortedByDescending { it.updated }.take(10).map { it.title }, titles())
    }

    @Test
    fun searchByTitleWithGenreFilter() {
        Screen.tap("Sample Catalogue")
        Screen.type("Search…", "silent")
        Screen.tap("Search")
        assertEquals(catalogue.mangas.filter { it.title.startsWith("Silent") }.map { it.title }, titles())

        Screen.tap("Filter")
        Screen.tap(CatalogueServer.GENRES[0])
        // Filter shows twice once the filter view is open. Screen elements are numbered from 1, so
        // the index of the later one plus one taps it, which applies the picked genre.
        Screen.tap((Screen.elements().indexOfLast { it.text() == "Filter" } + 1).toString())
        assertEquals(
            catalogue.mangas.filter { it.title.startsWith("Silent") && it.genre == CatalogueServer.GENRES[0] }.map { it.title },
            titles(),
        )
    }

    @Test
    fun pinnedSourceGoesUnderPinnedAndDisabledSourceLeaves() {
        Screen.longPress("Sample Catalogue")
        Screen.tap("Pin")
        // The whole Text line is matched so that the word Pinned inside some other label does not
        // count.
        assertTrue(Screen.render().contains("Text \"Pinned\""))

        Screen.longPress("Sample Catalogue")
        Screen.tap("Disable")
        assertFalse(Screen.render().contains("Sample Catalogue"))
    }

    @Test
    fun savedSearchKeepsQueryAndFiltersAndIsPickedAgain() {
        Screen.tap("Sample Catalogue")
        Screen.type("Search…", "moon")
        Screen.tap("Filter")
        Screen.tap(CatalogueServer.GENRES[1])
        Screen.tap("Save current search")
        Screen.type("Name", "Moons")
        Screen.tap("Save")
        // Going back to Popular drops the query and genre, so the list is a single first page of
        // ten again.
        Screen.tap("Popular")
        assertEquals(10, titles().size)

        Screen.tap("Filter")
        Screen.tap("Moons")
        // Picking the saved search restores both the genre and the query, and the query still
        // shows typed as "moon" in the search field.
        val expected = catalogue.mangas.filter { it.title.contains("Moon") && it.genre == CatalogueServer.GENRES[1] }.map { it.title }
        assertEquals(expected, titles())
        assertTrue(Screen.render().contains("Field \"moon\""))
    }
}
