/*
 * Tests the Source Health screen, reached through More, Settings and Data and storage: scanning
 * the installed source, cancelling a scan from its notification, and grouping and sorting
 * repository sources. The notification shadow is taken lazily from the application's
 * NotificationManager. waitFor only settles the screen in 200 ms rounds for up to 10 s and asserts
 * nothing, so callers assert afterwards.
 */
package com.zendalio.reader.ui.sourcehealth

import android.app.NotificationManager
import android.content.Context
import com.zendalio.reader.domain.source.interactor.GetSourceHealth
import com.zendalio.reader.domain.source.interactor.UpdateSourceHealth
import com.zendalio.reader.extension.ExtensionManager
import com.zendalio.reader.extension.model.Extension
import device.CatalogueServer
import device.DeviceApp
import device.Screen
import device.extension.SampleCatalogue
import device.startOnHome
import java.net.InetAddress
import java.net.ServerSocket
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import uy.kohesive.injekt.Injekt
import uy.kohesive.injekt.api.get

@RunWith(RobolectricTestRunner::class)
@Config(application = DeviceApp::class)
class SourceHealthScreenTest {

    private val catalogue = CatalogueServer()
    private val notifications by lazy {
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
    }

    @Before
    fun setUp() {
        startOnHome(catalogue)
        Screen.tap("More")
        Screen.tap("Settings")
        Screen.tap("Data and storage")
        Screen.tap("Source Health")
    }

    @After
    fun tearDown() {
        catalogue.close()
        stopKoin()
    }

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) Screen.settle(200)
    }

    @Test
    fun scanNowRecordsTheInstalledSource() {
        Screen.tap("Scan Now")
        waitFor { "1 ok" in Screen.render() }
        // The source's name must be followed directly by its Health line, and the totals must read
        // 1 ok, 0 failed.
        assertTrue(Screen.render(), Screen.render().contains("Text \"Sample Catalogue\"\nText \"Health ") && "1 ok, 0 failed" in Screen.render())
    }

    @Test
    fun cancelOnTheNotificationStopsTheScan() {
        // A socket with backlog 1 accepts connections but never answers, so the scan stays running
        // until it is cancelled.
        val silent = ServerSocket(0, 1, InetAddress.getLoopbackAddress())
        System.setProperty("device.catalogue.url", "http://127.0.0.1:${silent.localPort}")
        Screen.tap("Scan Now")
        // The scan notification is looked up by id -104.
        waitFor { notifications.getNotification(-104) != null }
        val scanning = notifications.getNotification(-104)
        assertEquals("Scanning: Sample Catalogue", scanning.extras.getString("android.title"))
        // Fires the PendingIntent of the notification's Cancel action.
        scanning.actions.single { it.title == "Cancel" }.actionIntent.send()
        Screen.settle()
        silent.close()
        waitFor { notifications.getNotification(-104) == null }
        assertNull(notifications.getNotification(-104))
        // A cancelled scan leaves no health record for the sample source.
        assertNull(runBlocking { Injekt.get<GetSourceHealth>().await(SampleCatalogue().id) })
    }

    /** Repository sources named "Foo (EN)", "Foo [v2]", "Bar" and "Baz"; "Baz" has no health recorded. */
    @Test
    fun groupsByBaseNameAndSortsMissingDataLast() {
        runBlocking {
            val update = Injekt.get<UpdateSourceHealth>()
            // Source ids follow mapIndexed below: 11 "Foo (EN)", 12 "Foo [v2]", 13 "Bar", 14
            // "Baz". Source 13 gets one success at 100 ms and one failure at 300 ms.
            update.await(12, true, 300)
            update.await(13, true, 100)
            update.await(13, false, 300, "boom")
        }
        val sources = listOf("Foo (EN)", "Foo [v2]", "Bar", "Baz").mapIndexed { i, name -> Extension.Available.Source(11L + i, "en", name, "") }
        @Suppress("UNCHECKED_CAST")
        val available = ExtensionManager::class.java.getDeclaredField("availableExtensionsMapFlow").apply { isAccessible = true }
            .get(Injekt.get<ExtensionManager>()) as MutableStateFlow<List<Extension.Available>>
        available.value = listOf(Extension.Available("Test", "test", "1", 1, 1.5, "en", false, sources, "", "", ""))
        Screen.tap("Repository")
        // Takes each name whose next line starts with "Health" or "Not", meaning one row per
        // group.
        fun names() = Regex("Text \"(\\w+)\"\nText \"(Health|Not)").findAll(Screen.render()).map { it.groupValues[1] }.toList()
        // "Foo (EN)" and "Foo [v2]" merge into "Foo", and "Baz", which has no data, comes last.
        assertEquals(listOf("Foo", "Bar", "Baz"), names())
        // Bar's two checks average (100 + 300) / 2 = 200 ms, with 1 ok, 1 failed and its last
        // error shown.
        assertTrue(Screen.render(), Screen.render().contains("Text \"Bar\"\nText \"Health 48 • 200 ms • 1 ok, 1 failed\"\nText \"Last error: boom\""))
        Screen.tap("Sort")
        Screen.tap("Response time")
        // Bar at 200 ms comes before Foo at 300 ms, and Baz without data stays last.
        assertEquals(listOf("Bar", "Foo", "Baz"), names())
        Screen.tap("Sort")
        Screen.tap("Name")
        // Sorted by name, Baz takes its alphabetical place among the others.
        assertEquals(listOf("Bar", "Baz", "Foo"), names())
    }
}
