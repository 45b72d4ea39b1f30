/*
 * Drives the Library tab: adding a manga from its details, removing it, editing categories, filing
 * a manga under a category, and sort, grouping and display modes. setUp keeps the home activity so
 * back() can press back through its dispatcher and settle the screen. fromDetails opens the sample
 * from Browse, runs steps on its details screen, then backs out twice and opens Library. stored()
 * and the category reads check what the screens wrote to the repositories, not only what they
 * show.
 */
package com.zendalio.reader.ui.library

import android.content.Context
import androidx.activity.ComponentActivity
import com.zendalio.reader.domain.category.repository.CategoryRepository
import com.zendalio.reader.domain.manga.repository.MangaRepository
import com.zendalio.reader.ui.main.MainActivity
import device.CatalogueServer
import device.DeviceApp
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
import org.robolectric.annotation.Config
import uy.kohesive.injekt.Injekt
import uy.kohesive.injekt.api.get

@RunWith(RobolectricTestRunner::class)
@Config(application = DeviceApp::class)
class LibraryTabTest {

    private val catalogue = CatalogueServer()
    /**
     * catalogue.mangas[2]; tests add it to the library from its details screen.
     */
    private val sample = catalogue.mangas[2]
    private lateinit var activity: ComponentActivity

    @Before
    fun setUp() {
        activity = startOnHome(catalogue)
    }

    @After
    fun tearDown() {
        catalogue.close()
        stopKoin()
    }

    /**
     * Settling after back lets the screen reach its new state before the next render or tap.
     */
    private fun back() {
        activity.onBackPressedDispatcher.onBackPressed()
        Screen.settle()
    }

    /** Opens the sample manga from browse, runs [onDetails] there, and returns to the Library tab. */
    private fun fromDetails(onDetails: () -> Unit) {
        openManga(sample.title)
        onDetails()
        back()
        back()
        Screen.tap("Library")
    }

    /** Taps the last element labelled [label]: a dialog's button rather than the top bar's. */
    private fun tapLast(label: String) = Screen.tap((Screen.elements().indexOfLast { it.text() == label } + 1).toString())

    /**
     * single() fails when the repository holds no manga or several, so it also checks that only
     * one was stored.
     */
    private fun stored() = runBlocking { Injekt.get<MangaRepository>().getAll().single() }

    @Test
    fun favouriteShowsInLibraryAndOpensDetails() {
        Screen.tap("Library")
        assertTrue(Screen.render().contains("Your library is empty"))
        fromDetails { Screen.tap("Add to library") }
        // A grid cell renders as a Box labelled with the title and a cover detail.
        assertTrue(Screen.render(), Screen.render().contains("Box \"${sample.title}\" (cover:"))
        Screen.tap(sample.title)
        assertTrue(Screen.render().contains("In library"))
    }

    @Test
    fun emptyLibraryGroupedBySourceShowsItIsEmpty() {
        Screen.tap("Library")
        Screen.tap("Display")
        Screen.tap("By source")
        // The chosen grouping is marked with a check, and an empty library still shows its empty
        // message when grouped.
        assertTrue(Screen.render().contains("By source ✓"))
        assertTrue(Screen.render().contains("Your library is empty"))
    }

    @Test
    fun removeFromLibraryClearsFavourite() {
        fromDetails { Screen.tap("Add to library") }
        // A long press enters selection mode, shown by Selected.
        Screen.longPress(sample.title)
        assertTrue(Screen.render().contains("Selected"))
        Screen.tap("Remove")
        Screen.tap("OK")
        // The manga row stays stored, since single() still finds it, but favorite is now false and
        // the library no longer lists it.
        assertFalse(stored().favorite)
        assertFalse(Screen.render().contains(sample.title))
    }

    @Test
    fun emptyCategoryNameIsRefused() {
        Screen.tap("Library")
        Screen.tap("Edit categories")
        Screen.tap("Add")
        Screen.type("field", "  ")
        // A name of spaces only leaves the button marked * required disabled, so the blank
        // category is never added.
        assertFalse(Screen.find("* required").enabled)
        Screen.type("field", "Drama")
        // The dialog's Add comes after the top bar's Add, hence tapLast.
        tapLast("Add")
        assertEquals(listOf("Drama"), runBlocking { Injekt.get<CategoryRepository>().getAll().map { it.name } })
    }

    @Test
    fun editorCreatesRenamesReordersAndDeletesCategories() {
        Screen.tap("Library")
        Screen.tap("Edit categories")
        listOf("Action", "Comedy").forEach {
            Screen.tap("Add")
            Screen.type("field", it)
            tapLast("Add")
        }
        // Reads the names in stored order, so a reorder shows up in the list.
        fun names() = runBlocking { Injekt.get<CategoryRepository>().getAll().sortedBy { it.order }.map { it.name } }
        assertEquals(listOf("Action", "Comedy"), names())
        Screen.tap("Rename category")
        Screen.type("field", "Drama")
        Screen.tap("OK")
        assertEquals(listOf("Drama", "Comedy"), names())
        // Taps the first enabled element with an ArrowUpward icon among its children. The swap
        // checked next shows it belonged to Comedy, the second row.
        Screen.tap(Screen.elements().indexOfFirst { n -> n.enabled && n.children.any { it.detail == "Outlined.ArrowUpward" } }.plus(1).toString())
        assertEquals(listOf("Comedy", "Drama"), names())
        Screen.tap("Delete category")
        Screen.tap("Delete")
        assertEquals(listOf("Drama"), names())
        back()
        // After returning to the library, the remaining category shows as a tab.
        assertTrue(Screen.render().contains("Tab \"Drama\""))
    }

    @Test
    fun mangaPutInCategoryShowsUnderItsTab() {
        Screen.tap("Library")
        Screen.tap("Edit categories")
        Screen.tap("Add")
        Screen.type("field", "Action")
        tapLast("Add")
        back()
        fromDetails {
            Screen.tap("Add to library")
            Screen.tap("More options")
            Screen.tap("Edit categories")
            // An unchecked category renders as [ ] followed by its name.
            Screen.tap("[ ] Action")
            Screen.tap("OK")
        }
        assertTrue(stored().favorite)
        // Once filed under Action, the manga is absent from the view shown first and appears only
        // after the Action tab is picked.
        assertFalse(Screen.render().contains("Box \"${sample.title}\" (cover:"))
        Screen.tap("Action")
        assertTrue(Screen.render().contains("Box \"${sample.title}\" (cover:"))
    }

    @Test
    fun sortGroupingAndDisplayModeChangeTheItems() {
        // mangas[1] is added after the sample, so its date added is later.
        val other = catalogue.mangas[1]
        fromDetails {
            Screen.tap("Add to library")
            // Inside fromDetails: back to the Browse list, then the other manga is opened and
            // added too.
            back()
            Screen.tap(other.title)
            Screen.tap("Add to library")
        }
        val (first, last) = listOf(sample.title, other.title).sorted()
        // True when the first title in alphabetical order appears above the other in the rendered
        // text.
        fun inOrder() = Screen.render().let { it.indexOf("\"$first\"") < it.indexOf("\"$last\"") }
        assertTrue(inOrder())
        Screen.tap("Display")
        Screen.tap("Alphabetically")
        // Tapping the sort already in use turns its direction, which reverses the order.
        assertFalse("the sort in use turns", inOrder())
        Screen.tap("Date added")
        // Date added puts the sample, added first, above the other manga.
        assertTrue(Screen.render().let { it.indexOf("\"${sample.title}\"") < it.indexOf("\"${other.title}\"") })
        Screen.tap("By source")
        // By source gives a tab per source, with the sample's source tab selected.
        assertTrue(Screen.render().contains("Tab \"Sample Catalogue\" *selected*"))
        Screen.tap("Ungrouped")
        assertTrue(Screen.render().contains("Tab \"Ungrouped\" *selected*"))
        Screen.tap("Comfortable grid")
        // Comfortable grid renders each item as a Column. List renders plain Text with no Column.
        assertTrue(Screen.render().contains("Column \"$first\""))
        Screen.tap("List")
        assertTrue(Screen.render().contains("Text \"$first\"") && !Screen.render().contains("Column \"$first\""))
    }
}
