// Stand-in for Compose UI's URI handler: opening a URI starts a view intent for it.
package androidx.compose.ui.platform

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.staticCompositionLocalOf

class AndroidUriHandler(private val context: Context) {
    fun openUri(uri: String) = context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}

val LocalUriHandler = staticCompositionLocalOf<AndroidUriHandler> { AndroidUriHandler(LocalContext.current) }
