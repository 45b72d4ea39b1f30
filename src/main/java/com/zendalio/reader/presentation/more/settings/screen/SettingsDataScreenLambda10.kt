/*
 * Opens one of three fixed web pages through the Compose uri handler, with classId choosing which
 * page.
 */
package com.zendalio.reader.presentation.more.settings.screen

import androidx.compose.ui.platform.AndroidUriHandler

// classId selects which help link is opened
class SettingsDataScreenLambda10(val uriHandler: AndroidUriHandler, val classId: Int) : () -> Unit {

    override fun invoke() {
        // Only ids 0 and 1 are matched; any other value, negative included, opens the third page.
        when (classId) {
            0 -> uriHandler.openUri("https://reader.example/docs/faq/storage")
            1 -> uriHandler.openUri("https://dontkillmyapp.com/")
            else -> uriHandler.openUri("https://reader.example/docs/guides/tracking")
        }
    }
}
