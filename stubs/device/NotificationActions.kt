// Part of the device stand-in: taps an action of a posted notification (the `action LABEL`
// command), as a user would in the notification shade.
package device

import android.app.NotificationManager
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

fun tapNotificationAction(label: String) {
    val manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)
    val action = shadowOf(manager).activeNotifications.flatMap { it.notification.actions.orEmpty().toList() }
        .firstOrNull { it.title.toString().equals(label, ignoreCase = true) } ?: error("No notification action \"$label\"")
    action.actionIntent.send()
    Screen.settle()
}
