/*
 * Checks the extension details screen. Switching the extension's source off removes it from the
 * Sources list, and switching it back on shows an NSFW warning that OK dismisses. The companion
 * sets a JVM-wide system property before any test in the class runs and clears it after all of
 * them, so the NSFW marking does not leak into other test classes.
 */
package com.zendalio.reader.ui.browse

import device.CatalogueServer
import device.DeviceApp
import device.Screen
import device.startOnHome
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = DeviceApp::class)
class ExtensionDetailsTest {

    private val catalogue = CatalogueServer()

    @After
    fun tearDown() {
        catalogue.close()
        stopKoin()
    }

    @Test
    fun sourceSwitchedOffLeavesTheSourcesAndSwitchingOnAnNsfwOneWarns() {
        val activity = startOnHome(catalogue)
        Screen.tap("Browse")
        Screen.tap("Extensions")
        Screen.tap("Reader: Sample Catalogue")
        // The source starts on. Turning it off must not warn; the warning is checked only when
        // turning it on.
        Screen.tap("[on]")
        assertFalse(Screen.render().contains("NSFW"))
        // Back goes through the activity's dispatcher, and the screen is settled before the next
        // tap reads it.
        activity.onBackPressedDispatcher.onBackPressed()
        Screen.settle()
        Screen.tap("Sources")
        // Matching only the start of the Item label catches the source row whatever follows its
        // name.
        assertFalse(Screen.render().contains("Item \"Sample Catalogue"))

        Screen.tap("Extensions")
        Screen.tap("Reader: Sample Catalogue")
        Screen.tap("[off]")
        assertTrue(Screen.render().contains("may contain NSFW (18+) content"))
        Screen.tap("OK")
        assertFalse(Screen.render().contains("may contain NSFW (18+) content"))
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun nsfwExtension() {
            System.setProperty("device.extension.nsfw", "1")
        }

        @JvmStatic
        @AfterClass
        fun reset() {
            System.clearProperty("device.extension.nsfw")
        }
    }
}
