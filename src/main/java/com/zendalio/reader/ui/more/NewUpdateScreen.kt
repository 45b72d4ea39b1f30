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

class NewUpdateScreen(private val release: Release) : Screen() {

    @Composable
    override fun Content() {
        val navigator = LocalNavigator.currentOrThrow
        val context = LocalContext.current
        NewUpdateScreen(
            versionName = release.version,
            changelogInfo = release.info,
            onOpenInBrowser = { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(release.releaseLink))) },
            onRejectUpdate = navigator::pop,
            onAcceptUpdate = {
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(release.downloadLink)))
                navigator.pop()
            },
        )
    }
}
