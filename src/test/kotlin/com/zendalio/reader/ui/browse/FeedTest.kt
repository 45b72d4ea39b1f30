/*
 * Exercises the Feed tab inside Browse: adding a saved search as a feed row, the order of the
 * source picker, and when feed rows are reloaded. setUp keeps the activity returned by startOnHome
 * so tests can press back through its dispatcher. Each feed row is built through the same dialog
 * sequence: Add, pick a source, OK, pick a list, OK.
 */
package com.zendalio.reader.ui.browse

import com.zendalio.reader.ui.main.MainActivity
import device.CatalogueServer
import device.DeviceApp
import device.Screen
import device.startOnHome
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = DeviceApp::class)
class FeedTest {

    private val catalogue = CatalogueServer()
    private lateinit var activity: MainActivity

    @Before
    fun setUp() {
        activity = startOnHome(catalogue)
        Screen.tap("Browse")
    }

    @After
    fun tearDown() {
        catalogue.close()
        stopKoin()
    }

    @Test
    fun savedSearchAddedToFeedShowsItsMangaAndIsDeleted() {
        Screen.tap("Sample Catalogue")
        Screen.type("Search…", "moon")
        Screen.tap("Filter")
        Screen.tap("Save current search")
        Screen.type("Name", "Moons")
        Screen.tap("Save")
        // Back leaves the source screen and returns to Browse, where the Feed tab is.
        activity.onBackPressedDispatcher.onBackPressed()
        Screen.settle()
        Screen.tap("Feed")
        Screen.tap("Add")
        Screen.tap("Sample Catalogue (en)")
        Screen.tap("OK")
        Screen.tap("Moons")
        Screen.tap("OK")

        val moons = catalogue.mangas.filter { it.title.contains("Moon") }.map { it.title }
        val screen = Screen.render()
        assertTrue(screen, screen.contains("Sample Catalogue: Moons"))
        // The row must show every catalogue title containing Moon and no other title. Each title's
        // Item line is tested against the screen, and the result is compared in catalogue order.
        assertEquals(moons, catalogue.mangas.map { it.title }.filter { screen.contains("Item \"$it\"") })

        Screen.longPress("Sample Catalogue: Moons")
        Screen.tap("Delete")
        assertFalse(Screen.render().contains("Sample Catalogue: Moons"))
    }

    @Test
    fun sourcePickerListsPinnedSourcesFirstThenByName() {
        Screen.longPress("Second Catalogue")
        Screen.tap("Pin")
        Screen.tap("Feed")
        Screen.tap("Add")
        val screen = Screen.render()
        // The pinned Second Catalogue must come before Sample Catalogue even though it sorts after
        // it by name. The range check also fails when either entry is missing, because indexOf
        // then gives -1.
        assertTrue(screen, screen.indexOf("Second Catalogue (en)") in 0 until screen.indexOf("Sample Catalogue (en)"))
    }

    @Test
    fun rowsStayBackFromAMangaButReloadOnReturningToTheFeed() {
        Screen.tap("Feed")
        Screen.tap("Add")
        Screen.tap("Sample Catalogue (en)")
        Screen.tap("OK")
        Screen.tap("Latest")
        Screen.tap("OK")
        // Takes the first catalogue title that the Latest row shows.
        val title = catalogue.mangas.map { it.title }.first { Screen.render().contains("Item \"$it\"") }
        Screen.tap(title)
        // With the server closed, nothing can be fetched again. So the title still showing after
        // back proves the row was kept, and its absence after leaving and reopening Feed proves a
        // reload ran.
        catalogue.close()
        activity.onBackPressedDispatcher.onBackPressed()
        Screen.settle()
        assertTrue(Screen.render().contains("Item \"$title\""))

        Screen.tap("Sources")
        Screen.tap("Feed")
        assertFalse(Screen.render().contains("Item \"$title\""))
    }
}
