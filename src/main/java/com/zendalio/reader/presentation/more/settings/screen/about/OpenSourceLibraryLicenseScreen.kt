package com.zendalio.reader.presentation.more.settings.screen.about

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalUriHandler
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.currentOrThrow
import com.zendalio.reader.AppLambda0
import com.zendalio.reader.i18n.MR
import com.zendalio.reader.presentation.components.AppBar
import com.zendalio.reader.presentation.core.components.material.Scaffold
import com.zendalio.reader.presentation.core.i18n.stringResource
import com.zendalio.reader.presentation.util.Screen

/** One library the app uses: its licence, and a link to its website. */
class OpenSourceLibraryLicenseScreen(val name: String, val website: String, val license: String) : Screen() {

    @Composable
    override fun Content() {
        val navigator = LocalNavigator.currentOrThrow
        val uriHandler = LocalUriHandler.current
        Scaffold(topBar = { AppBar(title = name, navigateUp = { navigator.pop() }) }) {
            Column {
                Text(license)
                TextButton(onClick = { AppLambda0(29, uriHandler, this@OpenSourceLibraryLicenseScreen).invoke() }) { Text(stringResource(MR.strings.website)) }
            }
        }
    }

    companion object {
        /** The libraries the app is built on, with their licences. */
        val libraries = listOf(
            OpenSourceLibraryLicenseScreen("Kotlin", "https://kotlinlang.org", "Apache License 2.0"),
            OpenSourceLibraryLicenseScreen("kotlinx.coroutines", "https://github.com/Kotlin/kotlinx.coroutines", "Apache License 2.0"),
            OpenSourceLibraryLicenseScreen("kotlinx.serialization", "https://github.com/Kotlin/kotlinx.serialization", "Apache License 2.0"),
            OpenSourceLibraryLicenseScreen("OkHttp", "https://square.github.io/okhttp/", "Apache License 2.0"),
            OpenSourceLibraryLicenseScreen("Jsoup", "https://jsoup.org", "MIT License"),
            OpenSourceLibraryLicenseScreen("Koin", "https://insert-koin.io", "Apache License 2.0"),
            OpenSourceLibraryLicenseScreen("Injekt", "https://github.com/kohesive/injekt", "MIT License"),
            OpenSourceLibraryLicenseScreen("SQLDelight", "https://github.com/sqldelight/sqldelight", "Apache License 2.0"),
            OpenSourceLibraryLicenseScreen("RxJava", "https://github.com/ReactiveX/RxJava", "Apache License 2.0"),
        )
    }
}
