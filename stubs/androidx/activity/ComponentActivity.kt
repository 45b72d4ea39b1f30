// Stand-in for AndroidX Activity (not served here): an Activity that hosts a Composition and sends
// the back key to the innermost composed back handler.
package androidx.activity

import android.app.Activity
import android.os.Bundle
import androidx.compose.runtime.Composition

open class ComponentActivity : Activity() {
    internal var composition: Composition? = null

    val onBackPressedDispatcher = OnBackPressedDispatcher(this)

    /** What each pending request code hands its result to. */
    internal val resultCallbacks = HashMap<Int, (Int, android.content.Intent?) -> Unit>()

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: android.content.Intent?) {
        resultCallbacks.remove(requestCode)?.invoke(resultCode, data)
        androidx.compose.runtime.Composition.invalidate()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() = onBackPressedDispatcher.onBackPressed()

    override fun onDestroy() {
        composition?.dispose()
        super.onDestroy()
    }
}

class OnBackPressedDispatcher(private val activity: Activity) {
    fun onBackPressed() {
        val handler = (activity as? ComponentActivity)?.composition?.backHandlers?.lastOrNull()
        if (handler != null) handler() else activity.finish()
    }
}
