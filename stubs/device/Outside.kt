// Part of the device stand-in: what the app did outside its screen since the last look (toasts,
// clipboard text, intents it started, notifications), the activities it starts for itself, and a
// document picker that answers with a file under target/device-data/picked/.
package device

import android.app.Activity
import android.app.NotificationManager
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.ComponentActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import java.io.File

object Outside {
    private val pickers = setOf(Intent.ACTION_CREATE_DOCUMENT, Intent.ACTION_OPEN_DOCUMENT, Intent.ACTION_GET_CONTENT)
    val picked = File("target/device-data/picked")

    /** The activities the app started for itself, the newest last. */
    val activities = mutableListOf<ActivityController<out Activity>>()
    private var toasts = 0
    private var clip: String? = null
    private val notifications = mutableMapOf<Int, String>()

    /** Starts over for a new app: nothing it did before counts. */
    fun reset() {
        activities.clear()
        toasts = 0
        clip = null
        notifications.clear()
    }

    /** The activity that has the screen: the newest one the app started, else [main]. */
    fun top(main: Activity): Activity = activities.lastOrNull()?.get() ?: main

    fun back(main: Activity) {
        val top = top(main)
        if (top is ComponentActivity) top.onBackPressedDispatcher.onBackPressed() else top.finish()
        Screen.settle()
    }

    /** Lines telling what happened outside the screen since the last call. */
    fun report(main: Activity): List<String> = buildList {
        val app = RuntimeEnvironment.getApplication()
        val shown = shadowOf(app).shownToasts
        shown.drop(toasts).forEach { toast ->
            val text = ReflectionHelpers.getField<CharSequence?>(Shadow.extract(toast), "text") ?: ShadowToast.getTextOfLatestToast()
            add("toast: $text")
        }
        toasts = shown.size
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val text = clipboard.primaryClip?.takeIf { it.itemCount > 0 }?.getItemAt(0)?.coerceToText(app)?.toString()
        if (text != clip && text != null) add("clipboard: $text")
        clip = text
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val active = shadowOf(manager).activeNotifications.associate { sbn ->
            val extras = sbn.notification.extras
            sbn.id to listOfNotNull(extras.getCharSequence("android.title"), extras.getCharSequence("android.text"))
                .joinToString(": ") + sbn.notification.actions.orEmpty().joinToString("") { " [${it.title}]" }
        }
        active.forEach { (id, line) -> if (notifications[id] != line) add("notification: $line") }
        notifications.keys.filter { it !in active }.forEach { add("notification removed: ${notifications[it]}") }
        notifications.clear()
        notifications.putAll(active)
        while (true) {
            val intent = shadowOf(app).nextStartedActivity ?: break
            val own = intent.component?.packageName == app.packageName || intent.`package` == app.packageName
            when {
                own && intent.component != null -> {
                    @Suppress("UNCHECKED_CAST")
                    val type = Class.forName(intent.component!!.className) as Class<Activity>
                    activities += Robolectric.buildActivity(type, intent).setup()
                    Screen.settle()
                    add("opened ${type.simpleName}")
                }
                intent.action in pickers -> add(answerPicker(top(main), intent))
                else -> add("intent: ${describe(intent)}")
            }
        }
        activities.toList().filter { it.get().isFinishing }.forEach {
            it.pause().stop().destroy()
            activities.remove(it)
            add("closed ${it.get().javaClass.simpleName}")
        }
    }

    private fun answerPicker(activity: Activity, intent: Intent): String {
        picked.mkdirs()
        val file = if (intent.action == Intent.ACTION_CREATE_DOCUMENT) {
            File(picked, intent.getStringExtra(Intent.EXTRA_TITLE) ?: "document")
        } else {
            picked.listFiles()?.filter { it.isFile }?.maxByOrNull { it.lastModified() }
                ?: return "picker: no file in ${picked.path} to pick"
        }
        shadowOf(activity).receiveResult(intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file.absoluteFile)))
        return "picker (${intent.action?.substringAfterLast('.')}): ${file.path}"
    }

    private fun describe(intent: Intent): String {
        val inner = intent.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)
        val shown = inner ?: intent
        return listOfNotNull(
            shown.action,
            shown.type,
            shown.data?.toString(),
            shown.getStringExtra(Intent.EXTRA_TEXT)?.let { "text=$it" },
            shown.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)?.let { "stream=$it" },
        ).joinToString(" ")
    }
}
