// Stand-in for AndroidX Core's HandlerCompat (not served here).
package androidx.core.os

import android.os.Handler
import android.os.Looper

object HandlerCompat {
    @JvmStatic
    fun createAsync(looper: Looper): Handler = Handler.createAsync(looper)
}
