// The device stand-in: boots App and MainActivity under Robolectric, starts the stand-in servers,
// prints the screen as text and reads commands from standard input:
//   tap N|LABEL, long N|LABEL, type N|LABEL TEXT, enter N|LABEL, back, wait [MS], screen, quit, action LABEL
// After each command it prints what the app did outside its screen (see Outside).
// Preferences and other app data are kept in target/device-data between starts.
package device

import android.app.QueuedWork
import android.os.Looper
import com.zendalio.reader.App
import com.zendalio.reader.ui.main.MainActivity
import device.extension.StandInExtension
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import java.time.Duration
import kotlin.system.exitProcess

object Device {
    @JvmStatic
    fun main(args: Array<String>) {
        System.setProperty(DeviceApp.SESSION, "true")
        val result = JUnitCore.runClasses(Session::class.java)
        result.failures.forEach { println(it.trace) }
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }
}

/**
 * App on the device stand-in: the stand-in extension is installed, and in a session the app's data
 * is brought back from the last start before the app opens any of it.
 */
class DeviceApp : App() {
    override fun onCreate() {
        StandInExtension.install(this)
        if (System.getProperty(SESSION) != null) Session.saved.takeIf { it.isDirectory }?.copyRecursively(dataDir, overwrite = true)
        super.onCreate()
    }

    companion object {
        const val SESSION = "device.session"
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = DeviceApp::class)
class Session {

    @Test
    fun run() {
        ReleaseFeedServer(System.getProperty("device.release.version", "1.2.1")).use { feed ->
            System.setProperty("zendalio.release.url", feed.url)
            val catalogue = CatalogueServer()
            System.setProperty("device.catalogue.url", catalogue.url)
            System.setProperty("zendalio.gemini.url", GeminiServer().url)
            val repos = ExtensionRepoServer()
            val trackers = TrackerServer()
            System.setProperty("zendalio.tracker.url", trackers.url)
            println("Extension repository: ${repos.indexUrl()}")
            Outside.reset()
            val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
            val input = System.`in`.bufferedReader()
            Screen.settle()
            while (true) {
                Outside.report(controller.get()).forEach(::println)
                print("\n== screen ==\n" + Screen.render() + "> ")
                System.out.flush()
                val line = input.readLine()?.trim() ?: break
                val (command, rest) = line.split(' ', limit = 2).let { it[0] to it.getOrElse(1) { "" } }
                try {
                    when (command) {
                        "tap" -> Screen.tap(rest)
                        "long" -> Screen.longPress(rest)
                        "type" -> rest.split(' ', limit = 2).let { Screen.type(it[0], it.getOrElse(1) { "" }) }
                        "enter" -> Screen.enter(rest)
                        "action" -> tapNotificationAction(rest)
                        "back" -> Outside.back(controller.get())
                        "wait" -> {
                            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(rest.toLongOrNull() ?: 1000))
                            Screen.settle()
                        }
                        "screen", "" -> Unit
                        "quit" -> break
                        else -> println("unknown command: $command")
                    }
                } catch (e: Exception) {
                    println("error: ${e.message}")
                }
                if (controller.get().isFinishing) {
                    println("(the app closed)")
                    break
                }
            }
            catalogue.close()
            repos.close()
            trackers.close()
            // Background work settles first; a file that goes while it is copied is left out.
            Screen.settle()
            QueuedWork.waitToFinish()
            saved.deleteRecursively()
            RuntimeEnvironment.getApplication().dataDir.copyRecursively(saved, overwrite = true) { _, e ->
                if (e is NoSuchFileException) OnErrorAction.SKIP else throw e
            }
        }
    }

    companion object {
        val saved = File("target/device-data")
    }
}
