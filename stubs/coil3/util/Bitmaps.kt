// Stand-in for the function R8 merged onto Coil's BitmapsKt (AndroidX Core's startForegroundService).
package coil3.util

import android.content.Context
import android.content.Intent

object BitmapsKt {
    fun startForegroundService(context: Context, intent: Intent) = context.startForegroundService(intent)
}
