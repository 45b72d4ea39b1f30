// Stand-in for AndroidX Core's ContextCompat (not served here): only the call the app makes.
package androidx.core.content

import android.content.Context
import android.content.Intent

object ContextCompat {
    @JvmStatic
    fun startForegroundService(context: Context, intent: Intent) {
        context.startForegroundService(intent)
    }
}
