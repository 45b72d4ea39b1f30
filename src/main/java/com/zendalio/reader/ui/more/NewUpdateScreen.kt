/*
 * Shows a new release from the Release it is built with: its version and changelog, a way to open
 * the release page in the browser, and a way back. Declining pops this screen off the navigator.
 */
package com.zendalio.reader.ui.more

import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.currentOrThrow
import com.zendalio.reader.domain.release.model.Release
import com.zendalio.reader.presentation.more.NewUpdateScreen
import com.zendalio.reader.presentation.util.Screen
import okhttp3.CertificatePinnerLambda0

class NewUpdateScreen(private val release: Release) : Screen() {

    val versionName: String get() = release.version
    val downloadLink: String get() = release.downloadLink

    @Suppress("UNCHECKED_CAST")
    @Composable
    override fun Content() {
        val navigator = LocalNavigator.currentOrThrow
        val context = LocalContext.current
        // This call goes to the imported presentation composable of the same name, which draws the
        // screen; this class only supplies the values and callbacks.
        NewUpdateScreen(
            versionName = versionName,
            changelogInfo = release.info,
            onOpenInBrowser = { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(release.releaseLink))) },
            onRejectUpdate = navigator::pop,
            onAcceptUpdate = CertificatePinnerLambda0(context, this, navigator, 20) as () -> Unit,
        )
    }
}
