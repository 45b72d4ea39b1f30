/*
 * Starts MainActivity directly with Robolectric, without the application class the browse tests
 * set. It checks onboarding, the home tabs, the stored version marker, the update screen fed by a
 * local release feed, the app lock shown before that screen, the update package download, the
 * theme's AMOLED choice and version comparison. start() sets the release URL property to a feed
 * server before building the activity, so the release check sees the chosen version, and it
 * returns the settled screen text. Tests write the default shared preferences before start to skip
 * onboarding or turn on the lock.
 */
package com.zendalio.reader.ui.main

import android.content.Context
import android.provider.Settings
import org.robolectric.RuntimeEnvironment
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composition
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import com.zendalio.reader.domain.release.interactor.GetApplicationRelease
import com.zendalio.reader.domain.ui.model.AppTheme
import device.ReleaseFeedServer
import device.Screen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    /**
     * Feed serving release 1.2.1; start() uses it when no version is given.
     */
    private val feed = ReleaseFeedServer("1.2.1")

    @After
    fun tearDown() {
        feed.close()
        stopKoin()
    }

    private lateinit var activity: MainActivity

    private fun start(releaseVersion: String? = null): String {
        // A given version gets its own feed server; otherwise the default feed is used.
        val server = releaseVersion?.let(::ReleaseFeedServer) ?: feed
        System.setProperty("zendalio.release.url", server.url)
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Screen.settle()
        return Screen.render()
    }

    /**
     * commit() writes synchronously, so the flag is in place before the activity is built.
     */
    private fun markOnboarded() {
        RuntimeEnvironment.getApplication()
            .getSharedPreferences("com.zendalio.reader_preferences", Context.MODE_PRIVATE)
            .edit().putBoolean("onboarding_complete", true).commit()
    }

    @Test
    fun firstStartShowsOnboardingThenHomeWhoseTabsSwitch() {
        assertTrue(start().contains("Welcome!"))
        Screen.tap("Next")
        Screen.tap("Get started")
        val home = Screen.render()
        // All five nav items must be present. Each label is the assertion message, so a failure
        // names the missing tab.
        listOf("Library", "Updates", "History", "Browse", "More").forEach { assertTrue(it, home.contains("NavItem \"$it\" (")) }
        assertTrue(home.contains("NavItem \"Library\" (Outlined.CollectionsBookmark) *selected*"))

        Screen.tap("Updates")
        assertTrue(Screen.render().contains("NavItem \"Updates\" (Outlined.NewReleases) *selected*"))
    }

    @Test
    fun permissionStepShowsItsRows() {
        val screen = start()
        // The exact rendered lines, including element numbers [1] and [2], are matched, so row
        // order and text both count.
        assertTrue(screen, screen.contains("Text \"Notification permission\"\nText \"Get notified for library updates and more.\"\n[1] Checkbox \"[ ]\""))
        assertTrue(screen, screen.contains("Text \"Ignore battery optimization\"\nText \"Lets library updates and downloads run in the background.\"\n[2] Switch \"[off]\""))
        Screen.tap("2")
        // Element 2 is the battery switch, and tapping it starts the system request to ignore
        // battery optimization.
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, shadowOf(activity).nextStartedActivity.action)
    }

    @Test
    fun laterStartSkipsOnboarding() {
        markOnboarded()
        val screen = start()
        assertFalse(screen.contains("Welcome!"))
        assertTrue(screen.contains("NavItem \"Library\" (Outlined.CollectionsBookmark) *selected*"))
    }

    @Test
    fun startStoresTheLastVersionMarker() {
        markOnboarded()
        start()
        val preferences = RuntimeEnvironment.getApplication().getSharedPreferences("com.zendalio.reader_preferences", Context.MODE_PRIVATE)
        // 0 is the fallback, so a marker that was never written fails the check.
        assertEquals(121, preferences.getInt("last_version_code", 0))
    }

    @Test
    fun newerReleaseShowsTheUpdateScreenWhichCanBeDismissed() {
        markOnboarded()
        // A 1.3.0 feed counts as newer, so the update screen shows v1.3.0. Not now returns to
        // home.
        assertTrue(start("1.3.0").contains("v1.3.0"))
        Screen.tap("Not now")
        assertTrue(Screen.render().contains("NavItem \"Library\" (Outlined.CollectionsBookmark) *selected*"))
    }

    @Test
    fun appLockComesBeforeTheUpdateScreen() {
        markOnboarded()
        RuntimeEnvironment.getApplication().getSharedPreferences("com.zendalio.reader_preferences", Context.MODE_PRIVATE)
            .edit().putBoolean("use_biometric_lock", true).commit()
        val screen = start("1.3.0")
        // With the lock on, the unlock screen shows and the update screen's Download does not,
        // until Unlock is tapped.
        assertTrue(screen, "Unlock" in screen && "Download" !in screen)
        Screen.tap("Unlock")
        assertTrue(Screen.render().contains("v1.3.0"))
    }

    @Test
    fun acceptedUpdateDownloadsItsPackage() {
        markOnboarded()
        start("1.3.0")
        Screen.tap("Download")
        val app = RuntimeEnvironment.getApplication()
        // The package lands as update.apk in the external cache, or in the internal cache when
        // there is no external one.
        val file = java.io.File(app.externalCacheDir ?: app.cacheDir, "update.apk")
        val notifications = org.robolectric.Shadows.shadowOf(app.getSystemService(android.app.NotificationManager::class.java))
        // Done once any active notification's text extra reads Download complete. It is polled for
        // up to ten seconds because the download finishes asynchronously.
        fun done() = notifications.activeNotifications.any { it.notification.extras.getCharSequence("android.text") == "Download complete" }
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) Thread.sleep(50)
        assertTrue(done())
        // The file holds exactly what the feed server served as the package.
        assertEquals("package reader-v1.3.0.apk", file.readText())
        assertTrue(Screen.render().contains("NavItem \"Library\" (Outlined.CollectionsBookmark) *selected*"))
    }

    @Test
    fun backGoesToTheEarlierOnboardingStepThenLeavesIt() {
        start()
        Screen.tap("Next")
        activity.onBackPressedDispatcher.onBackPressed()
        Screen.settle()
        // The first back returns from the second step to the first, whose Next button shows. The
        // second back leaves onboarding for home.
        assertTrue(Screen.render().contains("Button \"Next\""))
        activity.onBackPressedDispatcher.onBackPressed()
        Screen.settle()
        assertTrue(Screen.render().contains("NavItem \"Library\" (Outlined.CollectionsBookmark) *selected*"))
    }

    @Test
    fun themeBodyTakesTheAmoledChoiceUnlessItsDefaultBitIsSet() {
        var dark: Boolean? = null
        // Content that records whether the theme's color scheme is dark.
        val content = ComposableLambdaImpl(0, true, { dark = MaterialTheme.colorScheme.isDark })
        fun themed(defaults: Int) =
            Composition { MainActivityComposeLambda1(AppTheme.DEFAULT, true, content, 0, defaults).invoke(currentComposer, 0) }.apply { compose(); dispose() }
        // With mask 0 the true argument is used and the scheme is dark. Mask 2 sets that
        // argument's default bit, so true is ignored and the scheme is light.
        themed(0)
        assertEquals(true, dark)
        themed(2)
        assertEquals(false, dark)
    }

    @Test
    fun versionsCompareByNumericParts() {
        // Versions compare part by part as numbers. A leading v is ignored, 9 is below 10, 1.2 is
        // older than 1.2.1, and equal or older versions give false.
        assertTrue(GetApplicationRelease.isNewVersion("1.2.1", "v1.3.0"))
        assertTrue(GetApplicationRelease.isNewVersion("1.2.9", "1.2.10"))
        assertTrue(GetApplicationRelease.isNewVersion("1.2", "1.2.1"))
        assertFalse(GetApplicationRelease.isNewVersion("1.2.1", "v1.2.1"))
        assertFalse(GetApplicationRelease.isNewVersion("1.2.1", "1.1.9"))
        assertEquals(false, GetApplicationRelease.isNewVersion("2.0.0", "1.9.9"))
    }
}
