/*
 * Tests the Browse Extensions tab against a local catalogue server and a local extension-repo
 * server. setUp starts the app with trusted = false and opens the tab. The tests cover adding and
 * deleting repos, trusting the installed extension, listing available extensions from a repo
 * index, and opening an extension's details. addRepo and back are shared helpers. tearDown closes
 * both servers and stops Koin.
 */
package com.zendalio.reader.ui.browse

import android.content.Context
import com.zendalio.reader.ui.main.MainActivity
import device.CatalogueServer
import device.DeviceApp
import device.ExtensionRepoServer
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = DeviceApp::class)
class BrowseExtensionsTest {

    private val catalogue = CatalogueServer()
    private val repos = ExtensionRepoServer()
    private lateinit var activity: MainActivity

    @Before
    fun setUp() {
        // trusted = false makes the installed sample extension start as Untrusted, which the trust
        // test checks first.
        activity = startOnHome(catalogue, trusted = false)
        Screen.tap("Browse")
        Screen.tap("Extensions")
    }

    @After
    fun tearDown() {
        catalogue.close()
        repos.close()
        stopKoin()
    }

    /** Adds the stand-in repository on the repos screen, where an empty field can't be added. */
    private fun addRepo() {
        Screen.tap("Extension repos")
        Screen.tap("Add repo")
        // With the field empty, the Add button is disabled and labelled "* required".
        assertTrue(Screen.render(), Screen.render().contains("Button \"* required\" (disabled)"))
        Screen.type("Repo URL", repos.indexUrl())
        Screen.tap("Add")
        // The header counts the repos, so "1 repo" confirms the add before going back.
        assertTrue(Screen.render(), Screen.render().contains("Text \"1 repo\""))
        back()
    }

    private fun back() {
        activity.onBackPressedDispatcher.onBackPressed()
        Screen.settle()
    }

    @Test
    fun invalidRepoUrlIsRefusedAndAnAddedRepoCanBeDeleted() {
        Screen.tap("Extension repos")
        Screen.tap("Add repo")
        Screen.type("Repo URL", "https://example.com/repo.json")
        Screen.tap("Add")
        // A URL that is not a repo index is refused. The field's label then carries the error,
        // which is why the next type targets "Invalid repo URL".
        assertTrue(Screen.render().contains("Invalid repo URL, error"))
        Screen.type("Invalid repo URL", repos.indexUrl())
        Screen.tap("Add")
        Screen.tap("Delete repo")
        // Computes the position one past the last element whose text is Delete and taps using that
        // number as text.
        Screen.tap((Screen.elements().indexOfLast { it.text() == "Delete" } + 1).toString())
        assertTrue(Screen.render().contains("Text \"0 repos\""))
    }

    @Test
    fun untrustedExtensionIsTrustedAfterTrustAndItsSourceListed() {
        assertTrue(Screen.render().contains("Text \"Untrusted\""))
        Screen.tap("Reader: Sample Catalogue")
        // Cancel leaves the extension untrusted.
        Screen.tap("Cancel")
        assertTrue(Screen.render().contains("Text \"Untrusted\""))
        Screen.tap("Reader: Sample Catalogue")
        Screen.tap("Trust")
        // The check is case-sensitive, so the lowercase "trust" in "Untrusted" would not match. It
        // passes only once no text containing "Trust" is left on screen.
        assertFalse(Screen.render().contains("Trust"))

        Screen.tap("Sources")
        assertTrue(Screen.render().contains("Item \"Sample Catalogue"))
    }

    @Test
    fun extensionIsTrustedOnceARepoWithItsKeyIsAdded() {
        // The repo serves the same signing key, so adding it is enough to trust the extension.
        addRepo()
        assertFalse(Screen.render().contains("Untrusted"))
        assertTrue(Screen.render().contains("Text \"Installed\""))
    }

    @Test
    fun availableExtensionsComeFromTheIndexWithoutInstalledOnes() {
        addRepo()
        val screen = Screen.render()
        // The Available header is followed by the index entry's name, its language and version
        // line, and its 18+ marker, as consecutive lines.
        assertTrue(screen, screen.contains("Text \"Available\"\nText \"Reader: Moonlit Scans\"\nText \"Japanese • 1.5.3\"\nText \"18+\""))
        // The sample extension appears only once, so the installed one is not listed again under
        // Available.
        assertEquals(screen, 1, Regex("Reader: Sample Catalogue").findAll(screen).count())
    }

    @Test
    fun installedExtensionOpensItsDetails() {
        Screen.tap("Reader: Sample Catalogue")
        Screen.tap("Trust")
        // A second tap, now that the extension is trusted, opens its details.
        Screen.tap("Reader: Sample Catalogue")
        val screen = Screen.render()
        listOf("Extension info", "device.extension.sample", "1.5.1", "English", "Sample Catalogue").forEach { assertTrue(it, screen.contains(it)) }
        // This extension shows no 18+ marker.
        assertFalse(screen.contains("18+"))
    }
}
