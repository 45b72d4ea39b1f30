/*
 * Checks the reader's live translation and AI features against a local GeminiServer. setUp points
 * the app at the server, stores an API key, switches on the live translation preference, then
 * opens chapter 1 and waits for its first page "1.png", so every test starts in the reader.
 * Translated blocks render with the target language in brackets, and the tests search for that
 * prefix.
 */
package com.zendalio.reader.ui.reader

import android.os.Looper
import com.zendalio.reader.exh.source.ZendaLioPreferences
import com.zendalio.reader.ui.main.MainActivity
import device.CatalogueServer
import device.DeviceApp
import device.GeminiServer
import device.Outside
import device.Screen
import device.startOnHome
import device.openManga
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
import uy.kohesive.injekt.Injekt
import uy.kohesive.injekt.api.get

@RunWith(RobolectricTestRunner::class)
@Config(application = DeviceApp::class)
class AiReaderTest {

    private val catalogue = CatalogueServer()
    private val gemini = GeminiServer()
    private val sample = catalogue.mangas[2]
    private lateinit var main: MainActivity

    @Before
    fun setUp() {
        System.setProperty("zendalio.gemini.url", gemini.url)
        main = startOnHome(catalogue)
        Injekt.get<ZendaLioPreferences>().run {
            geminiApiKey().set("key")
            // Read by key with default false, then set to true.
            preferenceStore.getBoolean("pref_live_translation", false).set(true)
        }
        openManga(sample.title)
        Screen.tap("Chapter 1")
        Outside.report(main)
        Screen.settle()
        waitFor { "Text \"1.png\"" in Screen.render() }
    }

    @After
    fun tearDown() {
        catalogue.close()
        gemini.close()
        stopKoin()
    }

    private fun waitFor(condition: () -> Boolean) {
        // Allows 20 s and also settles the screen each round, since replies come over the network
        // and off the main thread.
        val end = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
            Screen.settle()
        }
        assertTrue(Screen.render(), condition())
    }

    @Test
    fun pageTranslationShowsItsBlocksAndToggles() {
        Screen.tap("Live Translation")
        // The page's two text blocks, read from the image, come back translated in reading order.
        waitFor { "[English] ${sample.title.uppercase()}" in Screen.render() }
        val screen = Screen.render()
        // Reading order puts the title block before the "PAGE 1" block.
        assertTrue(screen, screen.indexOf("[English] ${sample.title.uppercase()}") < screen.indexOf("[English] PAGE 1"))
        Screen.tap("Live Translation")
        // A second tap hides every translated block.
        assertFalse(Screen.render().contains("[English]"))
    }

    @Test
    fun aiInsightOnThePageText() {
        Screen.longPress("1.png")
        Screen.tap("AI summary")
        waitFor { "Text \"Insights\"" in Screen.render() }
        // The insight must contain the uppercase title read from the page text.
        assertTrue(Screen.render(), Screen.render().contains(sample.title.uppercase()))
    }

    @Test
    fun languageSwapExchangesSourceAndTarget() {
        val store = Injekt.get<ZendaLioPreferences>().preferenceStore
        // With the source set to Japanese, the swap makes English the source and Japanese the
        // target.
        store.getString("pref_translation_source_language", "Auto-Detect").set("Japanese")
        Screen.longPress("Live Translation")
        Screen.tap("Swap Languages")
        Screen.tap("OK")
        assertEquals("English", store.getString("pref_translation_source_language", "").get())
        assertEquals("Japanese", store.getString("pref_translation_target_language", "").get())
    }

    @Test
    fun languagePickerMenuPicksTheTargetLanguage() {
        Screen.longPress("Live Translation")
        Screen.tap("English")
        Screen.tap("Spanish (Español)")
        Screen.tap("OK")
        Screen.tap("Live Translation")
        // After picking Spanish, blocks come back prefixed "[Spanish]".
        waitFor { "[Spanish] PAGE 1" in Screen.render() }
    }
}
