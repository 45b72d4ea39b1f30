/*
 * Runs a global search for a title that both catalogues carry. It checks that both source sections
 * appear with one row each holding the title, then opens the second hit's details.
 */
package com.zendalio.reader.ui.browse

import device.CatalogueServer
import device.DeviceApp
import device.Screen
import device.startOnHome
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = DeviceApp::class)
class GlobalSearchTest {

    private val catalogue = CatalogueServer()

    @After
    fun tearDown() {
        catalogue.close()
        stopKoin()
    }

    @Test
    fun findsTitleOnBothSourcesAndOpensIt() {
        startOnHome(catalogue)
        Screen.tap("Browse")
        Screen.tap("Global search")
        // A title from the second catalogue; the assertions below expect the first catalogue to
        // list it as well.
        val title = catalogue.secondMangas[0].title
        Screen.type("Search…", title)
        Screen.tap("Search")
        val screen = Screen.render()
        assertTrue(screen, screen.contains("Text \"Sample Catalogue\"") && screen.contains("Text \"Second Catalogue\""))
        // The search field also shows the typed title, so Field elements are skipped. Exactly two
        // hits must remain, one per source.
        val rows = Screen.elements().withIndex().filter { it.value.kind != "Field" && it.value.text() == title }
        assertEquals(2, rows.size)

        // Screen elements are numbered from 1, hence index + 1. The second hit opens a details
        // screen offering Add to library.
        Screen.tap((rows[1].index + 1).toString())
        assertTrue(Screen.render().contains("Add to library"))
    }
}
